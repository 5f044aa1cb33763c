package medialisteners;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/**
 * Tints the icon of the selected tab with the selected colour and the icon of the tab left with
 * the unselected one.
 */
public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final int selectedColor;
    public final int unselectedColor;

    public TabColorListener(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Drawable icon = tab.getIcon();
        if (icon != null) {
            // SRC_IN keeps the icon's shape and replaces its colours with the given one. A tab
            // with no icon is skipped.
            icon.setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Drawable icon = tab.getIcon();
        if (icon != null) {
            icon.setColorFilter(this.unselectedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Reselecting keeps the selected tint already applied, so nothing is done.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
