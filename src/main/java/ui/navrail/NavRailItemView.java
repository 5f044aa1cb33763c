/*
 * A NavigationBarItemView for a navigation rail: it supplies the rail item layout and icon margin
 * resources to the superclass and adjusts the measured height after normal measurement.
 */
package ui.navrail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarItemView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

public final class NavRailItemView extends NavigationBarItemView {
    public NavRailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so getMeasuredHeight below reflects the content's own
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Unspecified height: grow to at least the offered size
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            // Example: content measured at 56 px with an unspecified spec of size 80 gives a
            // height of 80; the width and its state flags are kept as measured.
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), size));
        }
    }
}
