package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value a LiveData delivers to a Kotlin lambda. The kind number names the observing
 * screen only; every kind behaves the same.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The lambda's result is dropped, and a null value is passed on as it is.
        this.function.invoke(value);
    }
}
