/*
 * Updates a five-star rating dialog when a star is tapped: the listener's fixed step picks a
 * rating from 1 to 5, stores it in the shared RateUsState, and repaints all five stars, the layout
 * tint, the message text and the emoji image to match. The step is set at construction, so the
 * rating chosen depends only on which listener instance receives the click. Every drawable, color
 * and string is looked up through the activity currently held by activityHolder, which is read
 * again before each lookup.
 */
package app.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import helpers.ActivityHolder;
import androidx.core.content.ContextCompat;
import rating.RateUsState;


public final class RateUsStarListener implements View.OnClickListener {
    /**
     * 0 to 3 give ratings 1 to 4; any other value, 4 or negative included, falls to the default
     * branch and gives 5.
     */
    public final int step;
    /**
     * Receives the chosen rating; this listener only writes it and never reads it.
     */
    public final RateUsState rateState;
    public final AppCompatImageView star1;
    /**
     * Source of the context for every resource lookup; its activity field is cast to Activity each
     * time it is read.
     */
    public final ActivityHolder activityHolder;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;
    public final AppCompatImageView star4;
    public final AppCompatImageView star5;
    /**
     * Layout whose background tint list is set on every click.
     */
    public final RelativeLayout ratingLayout;
    public final AppCompatTextView messageText;
    public final AppCompatImageView emojiImage;

    /**
     * Argument order differs from field order: activityHolder sits between star1 and star2, and
     * step comes last, so callers must match this order exactly.
     */
    public RateUsStarListener(RateUsState rateState, AppCompatImageView star1, ActivityHolder activityHolder, AppCompatImageView star2, AppCompatImageView star3, AppCompatImageView star4, AppCompatImageView star5, RelativeLayout ratingLayout, AppCompatTextView messageText, AppCompatImageView emojiImage, int step) {
        this.step = step;
        this.rateState = rateState;
        this.star1 = star1;
        this.activityHolder = activityHolder;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingLayout = ratingLayout;
        this.messageText = messageText;
        this.emojiImage = emojiImage;
    }

    @Override
    public final void onClick(View it) {
        Activity activity;
        // Example: step 2 stores rating 3, fills star3, star4 and star5, empties star1 and star2,
        // shows the exit_upset text and the ic_emoji_ufff image.
        switch (this.step) {
            case 0:
                // The rating is stored before any view is touched, so it is recorded even when the
                // holder has no activity.
                rateState.rating = 1;
                // If the holder yields null, each view gets null instead of a resource, which
                // clears that drawable, tint or text rather than leaving the previous one showing.
                activity = (Activity) activityHolder.activity;
                // Step 0 fills only star1 and leaves star2 to star5 unfilled.
                star1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                ratingLayout.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = (Activity) activityHolder.activity;
                // Ratings 1 to 3 show the exit_upset text; ratings 4 and 5 show exit_thanks.
                messageText.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = (Activity) activityHolder.activity;
                // Each rating has its own emoji: ic_emoji_sad2, ic_emoji_sad, ic_emoji_ufff,
                // ic_emoji_happy and ic_emoji_happy_love for ratings 1 to 5.
                emojiImage.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_sad2) : null);
                break;

            case 1:
                // Ratings 2 to 5 fill the last stars, counting back from star5: for rating 2,
                // star4 and star5 are filled and star1 to star3 are unfilled.
                rateState.rating = 2;
                activity = (Activity) activityHolder.activity;
                star1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                ratingLayout.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = (Activity) activityHolder.activity;
                messageText.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = (Activity) activityHolder.activity;
                emojiImage.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_sad) : null);
                break;

            case 2:
                // Rating 3 fills star3, star4 and star5.
                rateState.rating = 3;
                activity = (Activity) activityHolder.activity;
                star1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                ratingLayout.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = (Activity) activityHolder.activity;
                messageText.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = (Activity) activityHolder.activity;
                emojiImage.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_ufff) : null);
                break;

            case 3:
                // Rating 4 leaves only star1 unfilled and is the first rating to switch the text
                // to exit_thanks.
                rateState.rating = 4;
                activity = (Activity) activityHolder.activity;
                star1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.star_unfil_for_dialog) : null);
                activity = (Activity) activityHolder.activity;
                star2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                ratingLayout.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = (Activity) activityHolder.activity;
                messageText.setText(activity != null ? activity.getString(R.string.exit_thanks) : null);
                activity = (Activity) activityHolder.activity;
                emojiImage.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_happy) : null);
                break;

            // Handles step 4 as well as any value outside 0 to 3.
            default:
                // Rating 5 fills all five stars.
                rateState.rating = 5;
                activity = (Activity) activityHolder.activity;
                star1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                star5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_starfill) : null);
                activity = (Activity) activityHolder.activity;
                // The tint is the same rate_us_color for every step, so only the stars, text and
                // emoji tell the ratings apart.
                ratingLayout.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = (Activity) activityHolder.activity;
                messageText.setText(activity != null ? activity.getString(R.string.exit_thanks) : null);
                activity = (Activity) activityHolder.activity;
                emojiImage.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_happy_love) : null);
                break;
        }
    }
}
