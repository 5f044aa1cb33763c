package ads.status;

import androidx.recyclerview.widget.t1_2;

import app.ui.adapters.ContentAdapter;

import premium.PermissionBottomSheetBinding;

/**
 * Holder for one status cell; keeps its adapter so bind code can reach the click listener.
 */
public final class StatusViewHolder extends t1_2 {
    public final ContentAdapter adapter;
    public final PermissionBottomSheetBinding binding;

    public StatusViewHolder(ContentAdapter adapter, PermissionBottomSheetBinding binding) {
        // The binding root becomes the item view handed to t1_2, so the binding must exist before
        // construction.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
