package app.ui.media;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store producer of a fragment-scoped view model (viewModels with an owner producer): the
 * lazy owner's ViewModelStore. The kind number names the calling tab only.
 */
final class OwnerStoreProducer implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int kind;

    OwnerStoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner must be a ViewModelStoreOwner, or this cast throws. The view model lives as
        // long as that store.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
