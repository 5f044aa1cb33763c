package app.ui.media;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The CreationExtras producer of a fragment-scoped view model: the lazy owner's default extras,
 * or none when the owner has no default factory. The kind number names the calling tab only.
 */
final class OwnerExtrasProducer implements Function0<CreationExtras> {
    public final Lazy owner;
    public final int kind;

    OwnerExtrasProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final CreationExtras invoke() {
        // The lazy owner is resolved here, when extras are first needed, not at construction.
        Object value = this.owner.getValue();
        // An owner without defaults gives the factory empty extras.
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
