package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The body of the lazy owner of a fragment-scoped view model: calls the owner producer once and
 * returns its ViewModelStoreOwner. The kind number names the calling screen only.
 */
public final class FragmentLambda implements Function0<ViewModelStoreOwner> {
    /**
     * kind is never read in invoke.
     */
    public final int kind;
    public final Function0 ownerProducer;

    public FragmentLambda(int kind, Function0 ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Calls the producer on every invoke; running it once relies on the Lazy that wraps this.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
