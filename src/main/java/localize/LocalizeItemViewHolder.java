package localize;

import androidx.recyclerview.widget.RecyclerView;

import premiumoffer.LocalizeItemBinding;

/**
 * Holds one language row.
 */
public final class LocalizeItemViewHolder extends RecyclerView.ViewHolder {
    public final LocalizeItemBinding binding;

    public LocalizeItemViewHolder(LocalizeItemBinding binding) {
        // itemView is the row binding's root.
        super(binding.getRoot());
        this.binding = binding;
    }
}
