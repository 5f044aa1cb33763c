/*
 * Hosts the media screen: four pages (images, videos, audio, documents) in a pager under a tab
 * strip, a header with title, switch and premium icon, and an optional collapsible banner ad. The
 * host is saved in onAttach, onCreateView sets the saved language and inflates the layout into a
 * binding, and onViewCreated wires the pager, tabs, banner, header listeners and back handling
 * before checking permissions. The binding lives only between onCreateView and onDestroyView. The
 * banner is kept in a static field on BannerManager, so it can outlive this view until
 * onDestroyView destroys it. Ad callbacks and the permission sheet both run through methods of
 * this class.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.media;

import utils.ActivityUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backpress.ScreenBackCallback;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;

import navigation.NavigationFacade;

import bd.k_2;

import viewmodel.FragmentViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;
import app.dialogs.MessengerApp;


import app.ads.AdEventListener;
import app.ads.BannerManager;

import app.ui.media.AudioMediaObserver;
import app.ui.media.DocumentsFragment;
import app.ui.media.ImagesFragment;
import app.ui.media.VideosFragment;

import permission.dialog.PermissionBottomSheet;

import premium.AnimationBinding;
import premium.ChatRowBinding;
import premium.ContentPagerBinding;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import k8.t0_2;

import medialisteners.MediaClickListener;
import medialisteners.MediaFragmentListener;
import medialisteners.TabColorListener;

import switches.CheckedChangeListener;

import tabs.TabConfigurator;

import ads.TabPagerAdapter;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

import analytics.AdStatics;

public final class MediaFragment extends Fragment implements AdEventListener {
    /**
     * Shared by every instance and defaulting to Whatsapp; onViewCreated checks the header switch
     * only when this is Whatsapp.
     */
    public static MessengerApp selectedApp = MessengerApp.Whatsapp;
    public Activity activity;
    public ContentPagerBinding binding;
    public PermissionBottomSheet permissionDialog;
    public TabPagerAdapter pagerAdapter;

    /**
     * Resolved on first use through getValue in getViewModel, so the AppViewModel is built lazily
     * rather than at construction.
     */
    public final ViewModelLazy viewModel = e_2.q(
            this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new x1_2(this, 13),
            new FragmentViewModelFactory(this, 6),
            new x1_2(this, 14)
    );
    public final MediaFragmentListener mediaListener = new MediaFragmentListener(this, 0);

    /**
     * Navigates only while this fragment is shown and the controller still sits on mediaFragment,
     * so a late call (for example onAdClosed after the screen has already moved on) does nothing
     * instead of firing the action from a destination that lacks it.
     */
    public final void navigateToNewDash() {
        if (!isVisible() || !isAdded()) return;
        NavDestination currentLevel = NavigationFacade.findNavController(this).getCurrentDestination();
        if (currentLevel == null || currentLevel.getId() != R.id.mediaFragment) {
            return;
        }
        // Navigation failures are logged rather than thrown, so an ad callback cannot crash the
        // host.
        try {
            NavigationFacade.findNavController(MediaFragment.this)
                    .navigate(R.id.action_mediaFragment_to_newDashFragment, null);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) viewModel.getValue();
    }

    /**
     * Reads the secure setting that lists enabled notification listeners; when it is null the
     * result is false, otherwise the setting and this app's NotificationService component name are
     * handed to k_2.P0 for the decision.
     */
    public final boolean isNotificationListenerEnabled() {
        ComponentName cn = new ComponentName(requireActivity(), (Class<?>) NotificationService.class);
        String flat = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        return flat != null && k_2.P0(flat, cn.flattenToString(), false);
    }

    /**
     * Keeps one PermissionBottomSheet per fragment instance, creating it only on first need, and
     * returns early while that sheet is already added and visible so repeated checks do not stack
     * sheets.
     */
    public final void showPermissionDialog() {
        Fragment fragment = permissionDialog;
        if (fragment != null && fragment.isAdded()) {
            Fragment fragment2 = permissionDialog;
            if (fragment2 != null && fragment2.isVisible()) {
                return;
            }
        }
        if (permissionDialog == null) {
            permissionDialog = new PermissionBottomSheet();
        }
        // Shows on the child fragment manager; failures such as showing after state is saved are
        // caught and printed so onViewCreated can finish.
        try {
            Log.d("TAG25858", "showPermissionDialog: ");
            PermissionBottomSheet permissionBottomSheet = permissionDialog;
            if (permissionBottomSheet != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment fragment1 = permissionDialog;
                permissionBottomSheet.show(fragmentManager, fragment1 != null ? fragment1.getTag() : null);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ad callbacks: showing an ad tells the view model about media navigation, and closing it
     * tries the guarded move to the dashboard.
     */
    @Override
    public void onAdShow() {
        getViewModel().onMediaNavigation(true);
    }

    @Override
    public void onAdClosed() {
        navigateToNewDash();
    }

    /**
     * The context is cast to Activity and kept for the color, preference and string lookups; a
     * host that is not an Activity fails here with ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        t0_2.t(context, "context");
        super.onAttach(context);
        Activity fragmentActivity = (Activity) context;
        activity = fragmentActivity;
    }

    @Override
    public View onCreateView(LayoutInflater lInflatera, ViewGroup viewgroup, Bundle bundle) {
        t0_2.t(lInflatera, "inflater");
        // The activity is expected to be set by onAttach; if it is null, t0_2.w0 is called with
        // the field name and the method ends by throwing.
        Activity mActivity = activity;
        if (mActivity == null) {
            t0_2.w0("activity");
            throw null;
        }
        // The saved language name, "en" by default, becomes the default locale before inflation,
        // so strings in the inflated layout use it.
        String language = AppPreferences.getInstance().preferences.getString("languageName", "en");
        Locale locale = language != null ? new Locale(language) : null;
        if (locale != null) {
            Locale.setDefault(locale);
            Configuration config = new Configuration(mActivity.getResources().getConfiguration());
            config.setLocale(locale);
            // Apply the saved app language to the activity's resources
            i_2.w(mActivity, mActivity.getResources(), config);
        }

        // Each required child is looked up in turn, and id is set before each lookup; when one is
        // missing, id still holds that view's id. For example, a layout without mediaTabLayout
        // falls through with id equal to R.id.mediaTabLayout, and the exception names that view.
        final View root = lInflatera.inflate(R.layout.fragment_media, viewgroup, false);

        int id = R.id.bannerAd;
        final FrameLayout bannerAd = (FrameLayout) d_2.y(R.id.bannerAd, root);
        if (bannerAd != null) {
            id = R.id.bannerAdLayout;
            final ConstraintLayout bannerAdLayout = (ConstraintLayout) d_2.y(R.id.bannerAdLayout, root);
            if (bannerAdLayout != null) {
                id = R.id.banner_loading;
                final View bannerLoadingView = d_2.y(R.id.banner_loading, root);
                if (bannerLoadingView != null) {
                    final AnimationBinding animationBinding = AnimationBinding.bindAnimation(bannerLoadingView);
                    id = R.id.header;
                    final View headerView = d_2.y(R.id.header, root);
                    if (headerView != null) {
                        final ChatRowBinding title = ChatRowBinding.bind(headerView);
                        id = R.id.mediaTabLayout;
                        final TabLayout topTabs = (TabLayout) d_2.y(R.id.mediaTabLayout, root);
                        if (topTabs != null) {
                            id = R.id.mediaViewPager;
                            final ViewPager2 viewPager = (ViewPager2) d_2.y(R.id.mediaViewPager, root);
                            if (viewPager != null) {
                                // Only when all six views are found is the binding built and the
                                // root returned; any other path reaches the throw below.
                                final ConstraintLayout root2 = (ConstraintLayout) root;
                                binding = new ContentPagerBinding(root2, bannerAd, animationBinding, title, topTabs, viewPager, 0);
                                t0_2.s(root2, "getRoot(...)");
                                return root2;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // the first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // The collapsible banner is torn down whenever one is held, under any config.
        // BannerManager.mediaCollapsible is static, so a banner left here would outlive this view
        // and be reused on return, because onViewCreated loads a new banner only while it is null.
        int isMediaAdConfig = AppPreferences.getInstance().preferences.getInt("isMediaAdConfig", 2);
        // When the config is 3 but no banner is held, nothing is torn down, because the inner null
        // check skips the block.
        if (isMediaAdConfig == 3 || BannerManager.mediaCollapsible != null) {
            try {
                if (BannerManager.mediaCollapsible != null) {
                    Log.d("TAG123", "dashboardAdView destroy: ");
                    BaseAdView baseAdView = BannerManager.mediaCollapsible;
                    if (baseAdView != null) {
                        baseAdView.destroy();
                    }
                    BannerManager.mediaCollapsible = null;
                    ContentPagerBinding contentPagerBinding = binding;
                    t0_2.q(contentPagerBinding);
                    FrameLayout frameLayout = contentPagerBinding.headerFrame;
                    t0_2.s(frameLayout, "bannerAd");
                    // The banner container is hidden (GONE) once its ad is destroyed.
                    frameLayout.setVisibility(8);
                }
            } catch (NullPointerException e) {
                Log.d("TAG123", "NullPointerException: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Set on every view teardown, before the binding is cleared.
        NewDashFragment.firstClickDone = true;
        super.onDestroyView();
        // Cleared after super so nothing keeps the destroyed view tree; later code must not read
        // binding until the next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        t0_2.t(view, "view");
        super.onViewCreated(view, bundle);
        // The saved state is emptied after super, so nothing from it is available later in this
        // method.
        if (bundle != null) {
            bundle.clear();
        }

        // Page order here fixes the tab positions: 0 images, 1 videos, 2 audio, 3 documents.
        List mediaFragments = t0_2.U(new Fragment[]{
                new ImagesFragment(),
                new VideosFragment(),
                new AudioMediaObserver(),
                new DocumentsFragment()
        });

        FragmentManager childFragmentManager = getChildFragmentManager();
        t0_2.s(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        t0_2.s(lifecycle, "<get-lifecycle>(...)");
        // Child pages are tied to the child fragment manager and this fragment's lifecycle.
        pagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle, mediaFragments);

        ContentPagerBinding contentPagerBinding = binding;
        t0_2.q(contentPagerBinding);
        contentPagerBinding.viewPager.setAdapter(pagerAdapter);

        ContentPagerBinding contentPagerBinding2 = binding;
        t0_2.q(contentPagerBinding2);
        ContentPagerBinding contentPagerBinding3 = binding;
        t0_2.q(contentPagerBinding3);
        TabConfigurator tabStrategy = new TabConfigurator(this,4);
        // Attaching creates one tab per adapter page and keeps tab and page selection in step; it
        // must run before tab 0 is read below.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(contentPagerBinding2.tabLayout, contentPagerBinding3.viewPager, tabStrategy);
        tabLayoutMediator.attach();

        Activity activity = this.activity;
        Activity activity2 = null;
        if (activity == null) {
            t0_2.w0("activity");
            throw null;
        }
        int color = ContextCompat.getColor(activity, R.color.app_color);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            t0_2.w0("activity");
            throw null;
        } else {
            activity2 = activity3;
        }
        int color2 = ContextCompat.getColor(activity2, R.color.tab_unselected_color);
        ContentPagerBinding contentPagerBinding4 = binding;
        t0_2.q(contentPagerBinding4);
        // Tint the first tab's icon as selected
        TabLayout.Tab firstTab = contentPagerBinding4.tabLayout.getTabAt(0);
        if (firstTab != null) {
            Drawable drawable = firstTab.getIcon();
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        ContentPagerBinding contentPagerBinding5 = binding;
        t0_2.q(contentPagerBinding5);
        TabLayout tabLayout = contentPagerBinding5.tabLayout;
        // Receives the selected color (app_color) and the unselected color for later tab switches.
        TabColorListener tabColorListener = new TabColorListener(color, color2);
        tabLayout.addOnTabSelectedListener(tabColorListener);

        ContentPagerBinding contentPagerBinding6 = binding;
        t0_2.q(contentPagerBinding6);
        // A new banner is requested only when none is held, so returning while one survives reuses
        // it. It uses the stored ad unit string (empty by default), the loading view, the media ad
        // config (2 by default) and the top/bottom flag (false by default), tagged "Media".
        if (BannerManager.mediaCollapsible == null) {
            BannerManager bannerManager = new BannerManager();
            Activity activity4 = this.activity;
            if (activity4 == null) {
                t0_2.w0("activity");
                throw null;
            }
            FrameLayout frameLayout = contentPagerBinding6.headerFrame;
            t0_2.s(frameLayout, "bannerAd");
            String str = AppPreferences.getInstance().preferences.getString("setMediaBanner", "");
            t0_2.q(str);
            ConstraintLayout root = contentPagerBinding6.headerLoading.root;
            t0_2.s(root, "getRoot(...)");
            int isMediaAdConfig = AppPreferences.getInstance().preferences.getInt("isMediaAdConfig", 2);
            Boolean dashBannerTopBottom = AppPreferences.getInstance().preferences.getBoolean("setDashBannerTopBottom", false);
            t0_2.s(dashBannerTopBottom, "getDashBannerTopBottom(...)");
            bannerManager.showBanner(activity4, frameLayout, str, root, isMediaAdConfig, "Media",dashBannerTopBottom);
        }

        Activity activity5 = this.activity;
        if (activity5 == null) {
            t0_2.w0("activity");
            throw null;
        }
        AdStatics.logScreen(activity5, "media_fragment");

        // The observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and a new one is added on each view creation.
        LiveData liveDataBoolean = getViewModel().getMediaNavigate();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MediaFragmentListener mediaFragmentListener = new MediaFragmentListener(this, 1);
        liveDataBoolean.observe(viewLifecycleOwner, new LiveDataObserver(7, mediaFragmentListener));

        ContentPagerBinding contentPagerBinding7 = binding;
        t0_2.q(contentPagerBinding7);
        TextView titleText = contentPagerBinding7.contentBinding.titleText;
        Context context = activity;
        if (context == null) {
            t0_2.w0("activity");
            throw null;
        }
        titleText.setText(context.getString(R.string.media));

        ContentPagerBinding contentPagerBinding8 = binding;
        t0_2.q(contentPagerBinding8);
        SwitchMaterial switchMain = (SwitchMaterial) contentPagerBinding8.contentBinding.toggleView;
        t0_2.s(switchMain, "switchMain");
        // The switch is always shown here; the premium animation is shown (VISIBLE) only when
        // nothing has been purchased and hidden (GONE) otherwise.
        switchMain.setVisibility(0);
        boolean itemCount = AppPreferences.getInstance().getIsAppPurchased();
        if (!itemCount) {
            ContentPagerBinding contentPagerBinding9 = binding;
            t0_2.q(contentPagerBinding9);
            LottieAnimationView premium = (LottieAnimationView) contentPagerBinding9.contentBinding.premiumView;
            t0_2.s(premium, "premium");
            premium.setVisibility(0);
        } else {
            ContentPagerBinding contentPagerBinding10 = binding;
            t0_2.q(contentPagerBinding10);
            LottieAnimationView premium2 = (LottieAnimationView) contentPagerBinding10.contentBinding.premiumView;
            t0_2.s(premium2, "premium");
            premium2.setVisibility(8);
        }

        ContentPagerBinding contentPagerBinding11 = binding;
        t0_2.q(contentPagerBinding11);
        // Indices 0, 1 and 2 select which action each MediaClickListener runs, for the avatar, the
        // premium animation and the main icon respectively.
        contentPagerBinding11.contentBinding.avatarImage.setOnClickListener(new MediaClickListener(this, 0));
        ContentPagerBinding contentPagerBinding12 = binding;
        t0_2.q(contentPagerBinding12);
        ((LottieAnimationView) contentPagerBinding12.contentBinding.premiumView).setOnClickListener(new MediaClickListener(this, 1));
        ContentPagerBinding contentPagerBinding13 = binding;
        t0_2.q(contentPagerBinding13);
        LottieAnimationView icon = (LottieAnimationView) contentPagerBinding13.contentBinding.mainView;
        t0_2.s(icon, "icon");
        ActivityUtils.animateIcon(icon);
        ContentPagerBinding contentPagerBinding14 = binding;
        t0_2.q(contentPagerBinding14);
        ((LottieAnimationView) contentPagerBinding14.contentBinding.mainView).setOnClickListener(new MediaClickListener(this, 2));

        ContentPagerBinding contentPagerBinding15 = binding;
        t0_2.q(contentPagerBinding15);
        ((SwitchMaterial) contentPagerBinding15.contentBinding.toggleView).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        ContentPagerBinding contentPagerBinding16 = binding;
        t0_2.q(contentPagerBinding16);
        SwitchMaterial toggleView = (SwitchMaterial) contentPagerBinding16.contentBinding.toggleView;
        MessengerApp messengerApp = selectedApp;
        toggleView.setChecked(messengerApp == MessengerApp.Whatsapp);

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        t0_2.s(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // The back callback is tied to the view lifecycle and is removed with the view.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner2, new ScreenBackCallback(this, 6));

        // On API 30 and above the storage grant comes from a stored preference flag instead of
        // runtime permissions; either branch also requires the notification listener, and any
        // missing part opens the sheet.
        if (Build.VERSION.SDK_INT >= 30) {
            boolean storagePermission = AppPreferences.getInstance().getPermissionAboveAndroidQ();
            if ((!storagePermission || !isNotificationListenerEnabled())) {
                showPermissionDialog();
            }
            return;
        }
        // Below API 30 the sheet opens if read or write storage permission is not granted or the
        // listener is not enabled.
        boolean hasWriteStoragePermission = requireActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED;
        boolean hasReadStoragePermission =
                requireActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                        == android.content.pm.PackageManager.PERMISSION_GRANTED;

        if (!hasWriteStoragePermission || !hasReadStoragePermission || !isNotificationListenerEnabled()) {
            showPermissionDialog();
        }
    }
}
