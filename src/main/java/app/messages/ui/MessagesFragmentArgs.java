/*
 * Holds the two navigation arguments for the messages screen: the sender id and the app type name.
 * fromBundle reads them from a Bundle and rejects a missing or null value with
 * IllegalArgumentException, and the class compares and hashes them as a value pair.
 */
package app.messages.ui;

import android.os.Bundle;

import k8.t0_2;

import androidx.navigation.NavArgs;

public final class MessagesFragmentArgs implements NavArgs {
    public final String senderId;
    public final String valueType;

    public MessagesFragmentArgs(String str, String str2) {
        this.senderId = str;
        this.valueType = str2;
    }

    /**
     * Both keys are required. A missing key and a key present with a null value are reported with
     * different messages, and senderId is checked before valueType.
     */
    public static final MessagesFragmentArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        t0_2.t(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any values are read.
        bundle.setClassLoader(MessagesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("senderId")) {
            str = bundle.getString("senderId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"senderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"senderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("valueType")) {
            str2 = bundle.getString("valueType");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"valueType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"valueType\" is missing and does not have an android:defaultValue");
        }
        return new MessagesFragmentArgs(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagesFragmentArgs)) {
            return false;
        }
        MessagesFragmentArgs messagesFragmentArgs = (MessagesFragmentArgs) obj;
        if (!t0_2.e(this.senderId, messagesFragmentArgs.senderId)) {
            return false;
        }
        if (!t0_2.e(this.valueType, messagesFragmentArgs.valueType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the senderId hash plus the valueType hash. For
        // example, with senderId "a" (hash 97) and valueType "b" (hash 98) the result is 97 × 31 +
        // 98 = 3105.
        return this.valueType.hashCode() + (this.senderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces MessagesFragmentArgs(senderId=..., valueType=...), with both values printed as
        // they are.
        StringBuilder sb2 = new StringBuilder("MessagesFragmentArgs(senderId=");
        sb2.append(this.senderId);
        sb2.append(", valueType=");
        return sb2.append(this.valueType).append(')').toString();
    }
}
