package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import ads.TabPagerAdapter;

import app.gallery.GalleryImagesFragment;
import app.gallery.GalleryVideosFragment;

import java.util.Arrays;

import premium.ChatRowBinding;
import premium.TabPagerBinding;

/**
 * The gallery: WhatsApp images and videos in two tabs; the header's back arrow leaves the screen.
 * tabOpened records that a tab has been shown.
 */
public final class GalleryFragment extends Fragment {
    public static boolean tabOpened;
    public TabPagerBinding binding;
    public TabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        // id always holds the view being looked up, so the error below names the first one
        // missing.
        int id = R.id.header;
        View headerView = d_2.y(id, view);
        if (headerView != null) {
            ChatRowBinding header = ChatRowBinding.bind(headerView);
            id = R.id.statusTabLayout;
            TabLayout tabLayout = (TabLayout) d_2.y(id, view);
            if (tabLayout != null) {
                id = R.id.statusViewPager;
                ViewPager2 viewPager = (ViewPager2) d_2.y(id, view);
                if (viewPager != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new TabPagerBinding(root, header, tabLayout, viewPager);
                    return root;
                }
            }
        }
        // Reached only when the header, the tab layout or the pager is missing from
        // fragment_status.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page order fixes the tab labels below: position 0 is images, 1 is videos.
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle(),
                Arrays.asList(new GalleryImagesFragment(), new GalleryVideosFragment()));
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? "Images" : "Videos")).attach();
        this.binding.contentBinding.titleText.setText("Gallery");
        this.binding.contentBinding.toggleView.setVisibility(View.GONE);
        // The header's avatar image serves as the back arrow.
        this.binding.contentBinding.avatarImage.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views, so it is dropped with the view and rebuilt in onCreateView.
        this.binding = null;
    }
}
