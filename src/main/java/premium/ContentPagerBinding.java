/*
 * View binding for a screen built from a ConstraintLayout root holding a header FrameLayout with
 * its AnimationBinding, a nested ChatRowBinding, a TabLayout and a ViewPager2. Each reference is
 * assigned once in the constructor from the argument of the same role, and getRoot hands back the
 * root. Nothing here looks views up or checks them, so the caller decides which inflated views are
 * bound.
 */
package premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentPagerBinding implements ViewBinding {

    @NonNull
    public final AnimationBinding headerLoading;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ChatRowBinding contentBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout headerFrame;

    public ContentPagerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout headerFrame, @NonNull AnimationBinding headerLoading, @NonNull ChatRowBinding contentBinding, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, int variant) {
        this.root = root;
        this.headerFrame = headerFrame;
        this.headerLoading = headerLoading;
        this.contentBinding = contentBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
