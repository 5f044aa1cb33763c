/*
 * Turns a tap on one of five star images into a rating. Each listener holds all five views plus
 * the index of its own star. It stores a rating in NavigationFacade.selectedRating, where
 * RateOrExitListener reads it, and redraws the row so the stars up to the tapped one show the
 * filled drawable. Every listener in a row must get the same five views in the same order, or the
 * fill lands on the wrong images.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import navigation.NavigationFacade;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

public final class StarRatingListener implements View.OnClickListener {

    /**
     * Indexes 0 to 3 map to ratings 1 to 4. Any other value, negatives included, falls to the
     * default case and gives 5.
     */
    public final int index;
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;
    public final AppCompatImageView star4;
    public final AppCompatImageView star5;

    public StarRatingListener(
            AppCompatImageView star1,
            AppCompatImageView star2,
            AppCompatImageView star3,
            AppCompatImageView star4,
            AppCompatImageView star5,
            int index
    ) {
        this.index = index;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View view) {

        // Stores the chosen star count and fills the stars up to it
        switch (index) {
            case 0:
                NavigationFacade.selectedRating = 1;
                setStarImage(R.drawable.ic_filled_star, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon);
                break;
            case 1:
                NavigationFacade.selectedRating = 2;
                setStarImage(R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon);
                break;
            // Example: index 2 sets the rating to 3 and fills star1 to star3, leaving star4 and
            // star5 unfilled.
            case 2:
                NavigationFacade.selectedRating = 3;
                setStarImage(R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_unfilled_icon, R.drawable.ic_unfilled_icon);
                break;
            case 3:
                NavigationFacade.selectedRating = 4;
                setStarImage(R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_unfilled_icon);
                break;
            default:
                NavigationFacade.selectedRating = 5;
                setStarImage(R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star, R.drawable.ic_filled_star);
                break;
        }
    }

    /**
     * Sets all five drawables on every call, so choosing a lower rating after a higher one also
     * clears stars that were filled before.
     */
    private void setStarImage(int star1Res, int star2Res, int star3Res, int star4Res, int star5Res) {
        star1.setImageResource(star1Res);
        star2.setImageResource(star2Res);
        star3.setImageResource(star3Res);
        star4.setImageResource(star4Res);
        star5.setImageResource(star5Res);
    }
}
