package com.google.android.material.datepicker;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import appupdate.UpdateManager;
import app.dialogs.PopupViews;

/**
 * Not a library class: the dashboard's in-app update helper. d is its install-state listener
 * (PopupViews on the dashboard root), e() the update manager, made on first use; launcher starts
 * the flexible update flow.
 */
public final class d_2 {
    public final Activity activity;
    public final ActivityResultLauncher launcher;
    public final ConstraintLayout root;
    public final Object d;
    private UpdateManager manager;

    public d_2(Activity activity, ActivityResultLauncher launcher, ConstraintLayout root) {
        this.activity = activity;
        this.launcher = launcher;
        this.root = root;
        // The listener is built last, after root is set, because PopupViews is handed this.
        this.d = new PopupViews(root, this);
    }

    /** Null without an activity, or when the Play update service cannot be reached. */
    public final UpdateManager e() {
        // The manager is built once. A failed attempt leaves it null, so the next call tries
        // again.
        if (manager == null && activity != null) {
            try {
                manager = new UpdateManager(activity);
            } catch (RuntimeException e) {
                // The failure is only logged, and callers get null and must check for it.
                e.printStackTrace();
            }
        }
        return manager;
    }
}
