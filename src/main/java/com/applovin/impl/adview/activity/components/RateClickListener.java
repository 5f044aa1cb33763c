package com.applovin.impl.adview.activity.components;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import helpers.ActivityHolder;
import rating.RateUsState;
import util.NavigationHelper;

/**
 * The rate button of the star rate-us dialog: four or five stars open the store page, one to three
 * open the feedback mail; with no star chosen it only closes the dialog. The dialog closes in
 * every case.
 */
public final class RateClickListener implements View.OnClickListener {
    public final RateUsState state;
    public final ActivityHolder activityHolder;
    public final Dialog dialog;
    public final int kind;

    public RateClickListener(RateUsState state, ActivityHolder activityHolder, Dialog dialog, int kind) {
        this.state = state;
        this.activityHolder = activityHolder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // With no activity held, nothing opens, but the dialog still closes below.
        Activity activity = (Activity) activityHolder.activity;
        if (activity != null) {
            // 4 or 5 stars open the store page, and 1 to 3 open the feedback mail. 0 means no star
            // was chosen.
            if (state.rating >= 4) {
                NavigationHelper.openStorePage(activity);
            } else if (state.rating > 0) {
                NavigationHelper.handleLowRating(activity);
            }
        }
        // Outside the activity check, so the dialog closes in every case.
        dialog.dismiss();
    }
}
