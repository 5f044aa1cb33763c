package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A material alert dialog builder under the names the permission dialogs use.
 */
public final class DialogBuilder extends MaterialAlertDialogBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Each setter returns this builder rather than the parent type, so calls chain without casting
     * back.
     */
    public DialogBuilder dialogTitle(CharSequence title) {
        setTitle(title);
        return this;
    }

    public DialogBuilder dialogMessage(CharSequence message) {
        setMessage(message);
        return this;
    }

    /**
     * With a null listener, a click only dismisses the dialog.
     */
    public DialogBuilder positiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public DialogBuilder negativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
