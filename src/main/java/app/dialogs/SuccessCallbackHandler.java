/*
 * Play services success listener that passes the task's result straight to the stored Kotlin
 * callback; kind changes nothing, as both branches invoke the callback the same way.
 */
package app.dialogs;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackHandler implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    public SuccessCallbackHandler(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0 -> {
                this.callback.invoke(obj);
            }
            default -> {
                this.callback.invoke(obj);
            }
        }
    }
}
