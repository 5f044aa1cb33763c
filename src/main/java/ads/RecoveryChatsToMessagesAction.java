/*
 * Navigation directions for the recovery-chats-to-messages action: a fixed action id plus a Bundle
 * that carries senderId and valueType under keys of the same names. Equality and hashing use only
 * the two strings.
 */
package ads;

import android.os.Bundle;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class RecoveryChatsToMessagesAction implements NavDirections {
    public final int actionId;
    public final String senderId;
    public final String valueType;

    /**
     * Neither argument is checked for null here, but hashCode dereferences both, so callers pass
     * non-null strings, as navigateToMessages does.
     */
    public RecoveryChatsToMessagesAction(String senderId, String valueType) {
        this.senderId = senderId;
        this.valueType = valueType;
        this.actionId = R.id.action_recoveryChatsFragment_to_messagesFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call.
        Bundle bundle = new Bundle();
        bundle.putString("senderId", this.senderId);
        bundle.putString("valueType", this.valueType);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryChatsToMessagesAction)) {
            return false;
        }
        RecoveryChatsToMessagesAction recoveryChatsToMessagesAction = (RecoveryChatsToMessagesAction) obj;
        return Intrinsics.areEqual(this.senderId, recoveryChatsToMessagesAction.senderId) && Intrinsics.areEqual(this.valueType, recoveryChatsToMessagesAction.valueType);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as senderId.hashCode() * 31 + valueType.hashCode(). For senderId
        // "a" (97) and valueType "b" (98), that is 97 * 31 + 98 = 3105.
        return this.valueType.hashCode() + (this.senderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionRecoveryChatsFragmentToMessagesFragment(senderId=");
        sb.append(this.senderId);
        sb.append(", valueType=");
        return sb.append(this.valueType).append(')').toString();
    }
}
