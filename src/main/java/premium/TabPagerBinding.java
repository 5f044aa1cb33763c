/*
 * View binding holding a ConstraintLayout root, a nested ChatRowBinding, a TabLayout and a
 * ViewPager2, with getRoot returning the root. Two constructors set the same four fields and
 * differ only in argument order.
 */
package premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ChatRowBinding contentBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the ChatRowBinding second, right after the root.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull ChatRowBinding contentId, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.contentBinding = contentId;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * This form takes contentBinding last instead of second. Java picks between the two
     * constructors by argument types, so the position of the ChatRowBinding in a call decides
     * which one runs; both end in the same state.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ChatRowBinding contentBinding) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentBinding = contentBinding;
    }
}
