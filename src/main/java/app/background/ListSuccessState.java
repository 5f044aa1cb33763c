/*
 * Success UI state that wraps a list result; the field is typed Object, but the only constructor
 * accepts a List, so it holds a List or null.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;

import java.util.List;

import k8.t0_2;

public final class ListSuccessState implements UiState {

    public final Object data;

    public ListSuccessState(List list) {
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSuccessState)) {
            return false;
        }
        ListSuccessState listSuccessState = (ListSuccessState) obj;
        if (!t0_2.e(this.data, listSuccessState.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // A null list hashes to 0; otherwise the list's own hash is used, so two lists with equal
        // contents give equal hashes.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Success(data=...) and relies on the list's own toString for the contents.
        return "Success(data=" + this.data + ")";
    }
}
