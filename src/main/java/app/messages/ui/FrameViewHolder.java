/*
 * View holder for one adapter row whose view comes from a binding's root view, which must be a
 * FrameLayout.
 */
package app.messages.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.t1_2;

import app.ui.adapters.ContentAdapter;

import premium.NativeAdBinding;

public final class FrameViewHolder extends t1_2 {
    /**
     * Constant 0, declared here as a view-type value for this holder.
     */
    public static final int VIEW_TYPE = 0;

    public final ContentAdapter handler;

    public final NativeAdBinding binding;

    public FrameViewHolder(ContentAdapter contentAdapter, NativeAdBinding nativeAdBinding) {
        // The root view is cast to FrameLayout, so a binding whose root is another view type fails
        // here with ClassCastException.
        super((FrameLayout) nativeAdBinding.rootView);
        this.handler = contentAdapter;
        this.binding = nativeAdBinding;
    }
}
