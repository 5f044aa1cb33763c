package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/**
 * Not a Glide class. The binding classes call y(id, view) as androidx ViewBindings.findChildViewById.
 * The same class is also the app's billing helper (members a, b, c, d, e, I, D, H, X, Z, N); those
 * members are written with the billing code.
 */
public final class d_2 {

    /**
     * ViewBindings.findChildViewById: the view with this id among the children of rootView, or
     * null when rootView is not a ViewGroup or no child has the id.
     */
    public static View y(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
