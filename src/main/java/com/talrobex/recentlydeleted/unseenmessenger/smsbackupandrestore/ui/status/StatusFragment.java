/*
 * Shows a two-tab status screen. onCreateView applies the saved app language, inflates the layout
 * and builds a TabPagerBinding. onViewCreated then fills the ViewPager2 with a RecentFragment and
 * a SavedStatusFragment, links the pager to the TabLayout, sets up the shared header, and
 * registers a navigation observer and a back callback. Both view callbacks read the activity field
 * that onAttach sets, so onAttach must run first. Each time the view is created a permission check
 * runs and can show a PermissionBottomSheet. Leaving for the dashboard goes through
 * navigateToNewDash, which is also reached when an ad closes.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.status;

import utils.ActivityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backpress.ScreenBackCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;

import navigation.NavigationFacade;

import app.recent.RecentFragment;

import viewmodel.FragmentViewModelFactory;

import app.savedstatus.SavedStatusFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;


import app.ads.AdEventListener;

import permission.dialog.PermissionBottomSheet;

import premium.ChatRowBinding;
import premium.TabPagerBinding;

import java.util.List;
import java.util.Locale;

import runtime.KotlinRuntime;

import androidx.navigation.NavDestination;

import ads.FragmentViewModelProvider;
import ads.TabPagerAdapter;

import kotlin.jvm.internal.Reflection;

import analytics.AdStatics;

import statuslisteners.NavigationListener;
import statuslisteners.ViewClickListener;

import tabs.TabConfigurator;

import com.google.android.material.tabs.TabLayoutMediator;

import switches.CheckedChangeListener;

import observers.LiveDataObserver;

/**
 * Implements AdEventListener so that an ad being shown or closed either passes a flag to the view
 * model or triggers dashboard navigation.
 */
public final class StatusFragment extends Fragment implements AdEventListener {
   public static final int INITIAL_STATE = 0;
   /**
    * Set in onCreateView and cleared in onDestroyView; onViewCreated uses it without a null check,
    * so it is only usable between those two calls.
    */
   public TabPagerBinding binding;
   /**
    * Created on first need by showPermissionDialog and then kept, so later calls reuse the same
    * sheet instance.
    */
   public PermissionBottomSheet permissionDialog;
   /**
    * Assigned in onAttach; each view callback throws an uninitialized-property exception if it is
    * still null.
    */
   public Activity activity;
   /**
    * Lazy holder for the AppViewModel, read through getViewModel.
    */
   public final ViewModelLazy viewModelLazy = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
         new FragmentViewModelProvider(this, 13), new FragmentViewModelFactory(this, 19), new FragmentViewModelProvider(this, 14));
   
   /**
    * Replaced on every onViewCreated, so each new view gets its own adapter.
    */
   public TabPagerAdapter pagerAdapter;
   public final NavigationListener navigationListener = new NavigationListener(this, 1);

   public final AppViewModel getViewModel() {
      return (AppViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Returns early when the sheet is already added and visible, so repeated calls in one view
    * lifetime don't stack it. Otherwise it shows the sheet in the child fragment manager under the
    * sheet's own tag, which is null for a sheet that has never been added. An
    * IllegalStateException, such as one thrown after state is saved, or any other exception from
    * show is printed and swallowed.
    */
   public final void showPermissionDialog() {
      if (permissionDialog != null && permissionDialog.isAdded() && permissionDialog.isVisible()) {
         return;
      }

      if (permissionDialog == null) {
         permissionDialog = new PermissionBottomSheet();
      }

      try {
         Log.d("TAG25858", "showPermissionDialog: ");
         if (permissionDialog != null) {
            DialogFragment dialog = permissionDialog;
            FragmentManager fm = getChildFragmentManager();
            Fragment f = permissionDialog;
            dialog.show(fm, f != null ? f.getTag() : null);
         }
      } catch (IllegalStateException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Goes to the dashboard once the ad closes; navigateToNewDash ignores the call if this screen
    * is hidden or no longer current.
    */
   @Override
   public final void onAdClosed() {
      navigateToNewDash();
   }

   /**
    * Passes true to the view model's status-navigation handler as soon as an ad is shown.
    */
   @Override
   public final void onAdShow() {
      getViewModel().onStatusNavigation(true);
   }

   @Override
   public final void onAttach(Context context) {
      KotlinRuntime.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The cast assumes the host context is an Activity; any other context throws
      // ClassCastException here.
      this.activity = (Activity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinRuntime.checkNotNullParameter(inflater, "inflater");
      Activity currentActivity = this.activity;
      Locale locale = null;
      if (currentActivity == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      // Apply the saved app language before inflating the layout
      String languageName = AppPreferences.getInstance().preferences.getString("languageName", "en");
      if (languageName != null) {
         locale = new Locale(languageName);
      }

      if (locale != null) {
         // Locale.setDefault changes the default for the whole process, not just this screen; the
         // resources' configuration is copied and the copy is the one changed.
         Locale.setDefault(locale);
         Configuration configuration = new Configuration(currentActivity.getResources().getConfiguration());
         configuration.setLocale(locale);
         androidx.datastore.preferences.protobuf.i_2.w(currentActivity, currentActivity.getResources(), configuration);
      }

      View view = inflater.inflate(R.layout.fragment_status, container, false);
      int id = R.id.header;
      View headerView = d_2.y(R.id.header, view);
      if (headerView != null) {
         ChatRowBinding header = ChatRowBinding.bind(headerView);
         id = R.id.statusTabLayout;
         TabLayout statusTabLayout = (TabLayout) d_2.y(R.id.statusTabLayout, view);
         if (statusTabLayout != null) {
            id = R.id.statusViewPager;
            ViewPager2 statusViewPager = (ViewPager2) d_2.y(R.id.statusViewPager, view);
            if (statusViewPager != null) {
               // The cast relies on the layout's root being a ConstraintLayout, which also becomes
               // the binding's root.
               ConstraintLayout constraintLayout = (ConstraintLayout)view;
               this.binding = new TabPagerBinding(constraintLayout, header, statusTabLayout, statusViewPager);
               KotlinRuntime.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
               return constraintLayout;
            }
         }
      }

      // Reached when any check found nothing. For example, if the header is present but
      // statusTabLayout is not, id is R.id.statusTabLayout and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroyView() {
      // Cleared before super.onDestroyView; the static NewDashFragment.firstClickDone is also set
      // to true every time this view is destroyed.
      this.binding = null;
      NewDashFragment.firstClickDone = true;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      KotlinRuntime.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      if (savedInstanceState != null) {
         savedInstanceState.clear();
      }

      // List order fixes page positions: position 0 is RecentFragment and position 1 is
      // SavedStatusFragment.
      List fragments = KotlinRuntime.listOf(new Fragment[]{new RecentFragment(), new SavedStatusFragment()});
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      KotlinRuntime.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      Lifecycle lifecycle = this.getLifecycle();
      KotlinRuntime.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      // Using the child fragment manager and this fragment's lifecycle ties the page fragments to
      // this fragment rather than to the activity.
      this.pagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle, fragments);
      this.binding.viewPager.setAdapter(this.pagerAdapter);
      TabConfigurator tabConfigurator = new TabConfigurator(this, 6);
      TabLayout tabLayout = this.binding.tabLayout;
      ViewPager2 viewPager = this.binding.viewPager;
      TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
      mediator.attach();
      Activity currentActivity = this.activity;
      if (currentActivity == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      AdStatics.logScreen(currentActivity, "status_fragment");
      // Observing with the view lifecycle owner removes the observer when the view is destroyed,
      // so recreating the view doesn't pile up observers.
      this.getViewModel().getStatusNavigate().observe(this.getViewLifecycleOwner(), new LiveDataObserver(23, new NavigationListener(this, 0)));
      // On API 30 and above a stored preference decides whether to ask. Below that, the sheet is
      // shown if either external-storage permission check returns a non-zero result, meaning the
      // permission is not granted.
      if (Build.VERSION.SDK_INT >= 30) {
         if (!AppPreferences.getInstance().getPermissionAboveAndroidQ()) {
            this.showPermissionDialog();
         }
      } else {
         Context permissionContext = this.activity;
         if (permissionContext == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("activity");
            throw null;
         }

         if (permissionContext.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0 || permissionContext.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            this.showPermissionDialog();
         }
      }

      SwitchMaterial switchMain = (SwitchMaterial) this.binding.contentBinding.toggleView;
      KotlinRuntime.checkNotNullExpressionValue(switchMain, "switchMain");
      // 0 is View.VISIBLE and 8 is View.GONE; the premium animation shows only when no purchase is
      // recorded.
      switchMain.setVisibility(0);
      if (!AppPreferences.getInstance().getIsAppPurchased()) {
         LottieAnimationView premium = (LottieAnimationView) this.binding.contentBinding.premiumView;
         KotlinRuntime.checkNotNullExpressionValue(premium, "premium");
         premium.setVisibility(0);
      } else {
         LottieAnimationView premium = (LottieAnimationView) this.binding.contentBinding.premiumView;
         KotlinRuntime.checkNotNullExpressionValue(premium, "premium");
         premium.setVisibility(8);
      }

      ((SwitchMaterial) this.binding.contentBinding.toggleView).setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
      ((SwitchMaterial) this.binding.contentBinding.toggleView).setChecked(AppPreferences.getInstance().getCheckWhatsapp());
      TextView titleText = this.binding.contentBinding.titleText;
      Context titleContext = this.activity;
      if (titleContext == null) {
         KotlinRuntime.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      titleText.setText(titleContext.getString(R.string.status_saver));
      this.binding.contentBinding.avatarImage.setOnClickListener(new ViewClickListener(this, 0));
      ((LottieAnimationView) this.binding.contentBinding.premiumView).setOnClickListener(new ViewClickListener(this, 1));
      LottieAnimationView icon = (LottieAnimationView) this.binding.contentBinding.mainView;
      KotlinRuntime.checkNotNullExpressionValue(icon, "icon");
      ActivityUtils.animate(icon);
      ((LottieAnimationView) this.binding.contentBinding.mainView).setOnClickListener(new ViewClickListener(this, 2));
      // Tied to the view lifecycle, so the callback is removed with the view and a new one is
      // added on the next onViewCreated.
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      KotlinRuntime.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 12));
   }

   /**
    * Runs only while the fragment is added and visible, and only while statusFragment is still the
    * current destination. For example, if an ad closes after the user has already moved on, the
    * destination differs and nothing happens. Any exception from navigate is printed, not
    * rethrown.
    */
   public final void navigateToNewDash() {
      if (this.isVisible() && this.isAdded()) {
         NavDestination currentDestination = NavigationFacade.findNavController(this).getCurrentDestination();
         if (currentDestination != null && currentDestination.getId() == R.id.statusFragment) {
            try {
               NavigationFacade.findNavController(this).navigate(R.id.action_statusFragment_to_newDashFragment, (Bundle)null);
            } catch (IllegalStateException e) {
               e.printStackTrace();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }
}
