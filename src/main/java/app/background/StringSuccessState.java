/*
 * Success state for the text-repeater UI that wraps one string result; the field is typed Object,
 * but the only constructor accepts a String.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiStateForTextRepeater;

import k8.t0_2;

public final class StringSuccessState implements UiStateForTextRepeater {

    public final Object data;

    public StringSuccessState(String str) {
        this.data = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringSuccessState)) {
            return false;
        }
        StringSuccessState stringSuccessState = (StringSuccessState) obj;
        if (!t0_2.e(this.data, stringSuccessState.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null string hashes to 0; otherwise the string's own hash is used.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the same Success(data=...) format as the list-based success state, so log output
        // alone does not show which of the two produced it.
        return "Success(data=" + this.data + ")";
    }
}
