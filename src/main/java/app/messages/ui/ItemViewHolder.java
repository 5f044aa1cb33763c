/*
 * View holder that keeps the adapter and binding it was built from, using the binding's
 * getRootLayout view as the row view.
 */
package app.messages.ui;

import androidx.recyclerview.widget.t1_2;

import app.ui.adapters.ContentAdapter;

import premium.NativeAdBinding;

public final class ItemViewHolder extends t1_2 {

    public final ContentAdapter handler;

    public final NativeAdBinding binding;

    public ItemViewHolder(ContentAdapter contentAdapter, NativeAdBinding nativeAdBinding) {
        super(nativeAdBinding.getRootLayout());
        this.handler = contentAdapter;
        this.binding = nativeAdBinding;
    }
}
