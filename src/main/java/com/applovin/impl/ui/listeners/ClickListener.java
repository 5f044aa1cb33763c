package com.applovin.impl.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Not an AppLovin class: a screen's click lambda (fragment, kind). Kind 9 is the how-to-use
 * screen's forward button, which leaves the guide for the screen it was opened from.
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Pops the top entry of the navigation back stack that holds fragment, so the user returns
        // to the screen below it.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
