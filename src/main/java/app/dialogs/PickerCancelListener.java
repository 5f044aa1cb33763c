/*
 * Click listener that gets an action object from the picker through e() and runs its a() method,
 * doing nothing when e() returns null.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.datepicker.d_2;

import n7.e_2;

public final class PickerCancelListener implements View.OnClickListener {
    public final d_2 picker;
    public final int kind;

    public PickerCancelListener(d_2 picker, int i) {
        this.kind = i;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        // Both values of kind lead to the same steps, so any kind acts exactly like 0.
        switch (kind) {
            case 0: {
                e_2 action = picker.e();
                if (action != null) {
                    action.a();
                }
                break;
            }
            default: {
                e_2 action2 = picker.e();
                if (action2 != null) {
                    action2.a();
                }
                break;
            }
        }
    }
}
