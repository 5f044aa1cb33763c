/*
 * Holds one VoiceAdapter row. The binding's root layout becomes the item view, and the adapter and
 * binding are kept for binding and for ProgressUpdater.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.t1_2;

import premium.NativeAdBinding;

public final class VoiceViewHolder extends t1_2 {
    public static final int DEFAULT_TYPE = 0;
    public final VoiceAdapter adapter;
    public final NativeAdBinding binding;

    public VoiceViewHolder(VoiceAdapter adapter, NativeAdBinding binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
