/*
 * Builds the dashboard screen. It inflates and checks its layout into a binding, then sets up,
 * from values in AppPreferences, ad placements, an in-app update check, a premium popup or
 * subscription prompt, and the tile click listeners. handleAdFlow uses the stored
 * dash_ad_condition to either navigate to actionName at once or first show an interstitial, the
 * premium screen or a reward dialog; ad callbacks return through onAdClosed to navigateNext. The
 * binding exists from onCreateView to onDestroyView, which releases the banner and the update
 * listener that initialize registered. Several static fields keep their values across fragment
 * instances for the life of the process.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backpress.ScreenBackCallback;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import navigation.NavigationFacade;

import viewmodel.FragmentViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.tasks.Task;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import util.NavigationHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialogs.AppPreferences;
import app.dialogs.DialogActionListener;
import core.DialogResultListener;
import core.DialogShowListener;
import app.dialogs.PopupDialog;
import app.dialogs.SuccessCallbackHandler;
import app.dispatch.ActionRunnable;
import app.premium.TrialToggleListener;
import app.ads.AdClosedCallback;
import app.ads.AdEventListener;
import app.ads.BannerManager;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdManager;
import analytics.AdStatics;
import config.AdConfig;
import appupdate.ListenerRegistry;
import appupdate.UpdateManager;
import premium.AnimationBinding;
import premium.OnboardingBinding;
import premium.SubscriptionDialogBinding;
import app.heartbeat.AppPrefs;
import kotlin.Lazy;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import update.UpdateInfoCallback;

import java.util.Locale;

import androidx.navigation.Navigation;
import util.ObjectEncoder;
import util.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import newdash.NewDashListener;
import newdash.NewDashClickListener;
import newdash.DialogDismissListener;
import newdash.AdLoadingHandler;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Reflection;

import observers.LiveDataObserver;

/**
 * The fragment is its own ad listener: handleAdFlow passes this to the interstitial helper, and
 * the ad callbacks below either navigate or notify the view model.
 */
public final class NewDashFragment extends Fragment implements AdEventListener, DialogShowListener, AdClosedCallback, DialogResultListener {
   public boolean dashReady;
   /**
    * Static, so it stays set after the fragment is recreated. When the stored first-click flag is
    * already cleared, handleAdFlow uses it to let the first tap of each process through without an
    * ad.
    */
   public static boolean firstClickDone;
   /**
    * Static counter for case 2 of handleAdFlow. 0 means the premium screen has not yet been shown
    * in this process; each showing resets it to 1, and each direct navigation raises it by one
    * until it reaches the stored premiumCounter.
    */
   public static int premiumPromptCount;
   /**
    * Set before the interstitial preload starts, so later initialize calls in the same process
    * skip the preload even if that first load fails.
    */
   public static boolean initDone;
   /**
    * Non-null only between onCreateView and onDestroyView. Every method checks it for null except
    * onDestroyView, which requires it.
    */
   public OnboardingBinding binding;
   /**
    * Taken from the attach context in onAttach. Each step that needs it checks for null and skips
    * itself instead of failing.
    */
   public Activity activity;
   /**
    * Built in initialize only when an activity is attached; it holds permissionLauncher so it can
    * request a permission when shown.
    */
   public ObjectEncoder subscriptionHelper;
   public final ViewModelLazy viewModelLazy;
   /**
    * Read from the "callFrom" argument in initialize; the value "splash" selects a different
    * screen name for the screen log.
    */
   public String callFrom;
   /**
    * The navigation target used by navigateNext and passed as the "action" argument to the premium
    * screen and the reward dialog; the constructor sets it empty and no method of this class
    * changes it.
    */
   public String actionName;
   /**
    * Built in initialize around the root view and updateResultLauncher; onResume and onDestroyView
    * do their update work only when it is non-null.
    */
   public com.google.android.material.datepicker.d_2 appUpdateManager;
   /**
    * A single PopupDialog, created on first getValue and then reused for both show and reshow.
    */
   public final Lazy premiumDialogLazy;
   /**
    * Receives IntentSender results, is handed to the update helper in initialize, and reports
    * results to NewDashListener with index 0.
    */
   public final ActivityResultLauncher updateResultLauncher;
   /**
    * Permission request launcher, given to subscriptionHelper; results go to NewDashListener with
    * index 1.
    */
   public final ActivityResultLauncher permissionLauncher;
   /**
    * Passed as the completion callback when case 1 of handleAdFlow shows an interstitial.
    */
   public final AdLoadingHandler purchaseCallback;

   /**
    * Both launchers are registered in the constructor because registerForActivityResult must be
    * called before the fragment reaches the created state; a later call throws
    * IllegalStateException.
    */
   public NewDashFragment() {
      this.viewModelLazy = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new x1_2(this, 20), new FragmentViewModelFactory(this, 8), new x1_2(this, 21));
      this.actionName = "";
      this.premiumDialogLazy = LazyKt.lazy(PopupDialog::new);
      ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new NewDashListener(this, 0));
      // registerForActivityResult is declared non-null, so this check guards only against a broken
      // platform contract.
      Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
      this.updateResultLauncher = resultLauncher;
      ActivityResultLauncher requestLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NewDashListener(this, 1));
      Intrinsics.checkNotNullExpressionValue(requestLauncher, "registerForActivityResult(...)");
      this.permissionLauncher = requestLauncher;
      this.purchaseCallback = new AdLoadingHandler(this, 0);
   }

   /**
    * Resolves the lazy holder from the constructor on first call; the cast holds because that
    * holder was created for AppViewModel.
    */
   public final AppViewModel getViewModel() {
      return (AppViewModel)this.viewModelLazy.getValue();
   }

   /**
    * Navigates with actionName, but only while this screen is the current destination and visible.
    * A repeated call after navigation has already left the screen therefore does nothing.
    */
   public final void navigateNext() {
      try {
         View view = this.getView();
         NavController navController;
         if (view != null) {
            // findNavController throws IllegalStateException when the view has no NavController;
            // the catch below absorbs it.
            navController = Navigation.findNavController(view);
         } else {
            navController = null;
         }

         if (navController != null) {
            NavDestination destination = navController.getCurrentDestination();
            // Checking the current destination stops a second callback, such as an ad close
            // arriving after a tap already navigated, from firing the action again from another
            // destination.
            if (destination != null && destination.getId() == R.id.newDashFragment && this.isVisible()) {
               NavigationHelper.navigate(navController, this.actionName);
            }
         }
      } catch (IllegalStateException exception) {
         // Errors are printed and then swallowed, so a failed navigation leaves the user on the
         // dashboard without a crash.
         exception.printStackTrace();
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Premium users always navigate directly. For other users the stored condition decides; any
    * value outside 0 to 3 reaches the empty default, so the call neither navigates nor shows
    * anything.
    */
   public final void handleAdFlow() {
      if (AppPreferences.get().isPremium()) {
         this.navigateNext();
      } else {
         // 0: navigate directly, 1: interstitial ad, 2: premium screen, 3: reward dialog
         switch (AppPreferences.get().prefs.getInt("dash_ad_condition", 0)) {
            case 0:
               this.navigateNext();
               return;
            case 1: {
               if (AppPreferences.get().isPremium()) {
                  this.navigateNext();
                  return;
               } else {
                  // Case 1 trace: with the stored flag still true, this tap clears it, sets
                  // firstClickDone and shows an ad tagged "FirstClick". With the flag already
                  // false, the first tap in the process only sets firstClickDone and navigates;
                  // every later tap shows an untagged ad.
                  boolean firstClick = AppPreferences.get().getIsFirstClickNew();
                  AdLoadingHandler callback = this.purchaseCallback;
                  boolean showFirstClick = false;
                  if (firstClick) {
                     // The stored flag is consumed once and persisted, so the "FirstClick" tag is
                     // used on at most one tap across app restarts.
                     PrefsHelper.putBoolean(AppPreferences.get().prefs, "setIsFirstClickNew", false);
                     firstClickDone = true;
                     showFirstClick = true;
                  }

                  if (!firstClickDone) {
                     firstClickDone = true;
                     this.navigateNext();
                     return;
                  } else {
                     Activity adActivity = this.activity;
                     if (adActivity != null) {
                        AppPrefs adHelper = new AppPrefs();
                        String counter = AppPreferences.get().getCounterInt();
                        Intrinsics.checkNotNullExpressionValue(counter, "getCounterInt(...)");
                        // The ad is shown with this fragment as listener and purchaseCallback as
                        // callback, and the method returns without navigating; onward navigation
                        // is left to those callbacks.
                        adHelper.showAd(adActivity, this, counter, showFirstClick ? "FirstClick" : "", callback);
                        return;
                     }

                     // No activity means no ad can be shown, so the tap goes straight through.
                     this.navigateNext();
                     return;
                  }
               }
            }
            case 2: {
               // Case 2 trace with premiumCounter 3: tap one shows the premium screen (count 1),
               // taps two and three navigate (count 2, then 3), and tap four fails 3 < 3 and shows
               // the premium screen again. A premiumCounter of 0 or 1 shows the premium screen on
               // every tap.
               int promptCount = premiumPromptCount;
               if (promptCount != 0 && promptCount < AppPreferences.get().prefs.getInt("premiumCounter", 0)) {
                  ++premiumPromptCount;
                  this.navigateNext();
                  return;
               }

               try {
                  // Set before navigating, so even if navigation throws, the next tap is counted
                  // as following a premium showing.
                  premiumPromptCount = 1;
                  NavController navController = NavigationFacade.findNavController(this);
                  Bundle arguments = new Bundle();
                  // The premium screen receives "launcher" as its caller and the pending action,
                  // so it has what it needs to continue to the original target.
                  arguments.putString("callFrom", "launcher");
                  arguments.putString("action", this.actionName);
                  navController.navigate(R.id_2.action_newDashFragment_to_premiumFragment, arguments);
                  return;
               } catch (IllegalStateException exception) {
                  exception.printStackTrace();
                  return;
               } catch (Exception exception) {
                  exception.printStackTrace();
                  return;
               }
            }
            case 3: {
               // Case 3 builds a reward dialog. Without an activity it returns and nothing is
               // shown.
               Activity dialogActivity = this.activity;
               if (dialogActivity != null) {
                  String action = this.actionName;
                  AppViewModel model = this.getViewModel();
                  Intrinsics.checkNotNullParameter(action, "value");
                  Dialog dialog = new Dialog(dialogActivity);
                  // Feature 1 is Window.FEATURE_NO_TITLE, -2 is WRAP_CONTENT, gravity 17 is
                  // Gravity.CENTER, and a ColorDrawable of 0 is fully transparent, so only the
                  // inflated layout's own background is visible.
                  dialog.requestWindowFeature(1);
                  dialog.setCancelable(true);
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setLayout(-2, -2);
                  }

                  if (window != null) {
                     window.setGravity(17);
                  }

                  if (window != null) {
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  // missingId is updated before each lookup, so if any required view is absent,
                  // the exception below names that exact id.
                  View dialogView = LayoutInflater.from(dialogActivity).inflate(R.layout.reward_ad_dialog, null, false);
                  int missingId = R.id_2.adButton;
                  View adButton = (RelativeLayout)com.bumptech.glide.d_2.y(R.id_2.adButton, dialogView);
                  if (adButton != null) {
                     missingId = R.id_2.backBtnText;
                     // Some views are only checked for presence and not kept; their text comes
                     // from the layout.
                     if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.backBtnText, dialogView) != null) {
                        missingId = R.id_2.buyBtn;
                        View buyButton = (RelativeLayout)com.bumptech.glide.d_2.y(R.id_2.buyBtn, dialogView);
                        if (buyButton != null) {
                           missingId = R.id_2.buyBtnText;
                           if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.buyBtnText, dialogView) != null) {
                              missingId = R.id_2.lockImg;
                              if ((LottieAnimationView)com.bumptech.glide.d_2.y(R.id_2.lockImg, dialogView) != null) {
                                 missingId = R.id_2.text03;
                                 if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.text03, dialogView) != null) {
                                    missingId = R.id_2.titleText01;
                                    TextView titleFirst = (AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.titleText01, dialogView);
                                    if (titleFirst != null) {
                                       missingId = R.id_2.titleText02;
                                       TextView titleSecond = (AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.titleText02, dialogView);
                                       if (titleSecond != null) {
                                          // Content is set only after every lookup succeeds, so
                                          // the dialog is never shown with a partial layout.
                                          dialog.setContentView((ConstraintLayout)dialogView);
                                          titleFirst.setText(dialogActivity.getString(R.string.here_is_reward));
                                          titleSecond.setText(dialogActivity.getString(R.string.to_get_your_reward));
                                          // The buy button begins shaking before the dialog
                                          // appears.
                                          Animation shake = AnimationUtils.loadAnimation(dialogActivity, R.anim.shake);
                                          Intrinsics.checkNotNullExpressionValue(shake, "loadAnimation(...)");
                                          buyButton.startAnimation(shake);
                                          dialog.show();
                                          // Both listeners receive the dialog, so each can dismiss
                                          // it, and the action, so each can continue to the same
                                          // target.
                                          buyButton.setOnClickListener(new TrialToggleListener(dialogActivity, this, action, dialog, 1));
                                          adButton.setOnClickListener(new DialogActionListener(dialogActivity, action, model, this, dialog, 0));
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Reached only when a lookup returned null; it throws with the resource name, so
                  // a mismatch between layout and code fails immediately.
                  String resourceName = dialogView.getResources().getResourceName(missingId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }
               return;
            }
            default:
         }
      }
   }

   /**
    * Must run after onCreateView because it reads binding; with a null binding it skips all ad,
    * view and listener setup. isRestored true skips only the one-time popup and subscription block
    * at the end.
    */
   public final void initialize(boolean isRestored) {
      // The interstitial preload runs at most once per process and only while no interstitial is
      // cached in AdConfig.
      if (AdConfig.interstitialAd == null && !initDone) {
         initDone = true;
         // True exactly when the counter string is non-empty; an empty counter skips the preload
         // but still sets initDone.
         if (!Intrinsics.areEqual(AppPreferences.get().getCounterInt().toString(), "")
               || AppPreferences.get().getCounterInt().toString().length() > 0) {
            Activity adActivity = this.activity;
            if (adActivity != null) {
               InterstitialAdLoader.loadInterstitialAd(adActivity, AppPreferences.get().getCounterInt().toString());
            }
         }
      }

      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Without arguments, callFrom keeps its previous value, which starts as null. areEqual
         // accepts null, so in that case the screen is logged as dash_new_all.
         String from = arguments.getString("callFrom", "");
         if (from != null) {
            this.callFrom = from;
         }
      }

      if (Intrinsics.areEqual(this.callFrom, "splash")) {
         Activity screenActivity = this.activity;
         if (screenActivity != null) {
            AdStatics.logScreen(screenActivity, "dash_new_splash");
         }
      } else {
         Activity screenActivity = this.activity;
         if (screenActivity != null) {
            AdStatics.logScreen(screenActivity, "dash_new_all");
         }
      }

      OnboardingBinding rootBinding = this.binding;
      com.google.android.material.datepicker.d_2 updateHelper;
      ConstraintLayout root;
      if (rootBinding != null && (root = rootBinding.root) != null) {
         // The helper needs the root view. Without a binding, appUpdateManager becomes null, and
         // the update checks in onResume and onDestroyView are skipped.
         updateHelper = new com.google.android.material.datepicker.d_2(this.activity, this.updateResultLauncher, root);
      } else {
         updateHelper = null;
      }

      this.appUpdateManager = updateHelper;
      // Listener registration and the update info query happen only when InAppUpdate is nonzero;
      // the helper itself is built either way.
      if (AppPreferences.get().prefs.getInt("InAppUpdate", 0) != 0) {
         com.google.android.material.datepicker.d_2 currentHelper = this.appUpdateManager;
         if (currentHelper != null) {
            UpdateManager manager = currentHelper.e();
            if (manager != null) {
               // Register the install-state listener with the update manager
               InstallStateUpdatedListener listener = (InstallStateUpdatedListener)currentHelper.d;
               // The manager is locked before its registry, the same order onDestroyView uses when
               // removing the listener, so the two can never wait on each other.
               synchronized (manager) {
                  ListenerRegistry registry = manager.registry;
                  synchronized (registry) {
                     registry.logger.log("registerListener");
                     // The listener comes from the helper; a null value throws here instead of
                     // being added to the registry.
                     if (listener == null) {
                        throw new NullPointerException("Registered Play Core listener should not be null.");
                     }
                     registry.listeners.add(listener);
                     // The registry is refreshed after each change so its state reflects the new
                     // listener set.
                     registry.refresh();
                  }
               }
            }

            // Update info is requested after the listener is registered, and the result goes to a
            // success handler built around the same helper.
            UpdateManager infoManager = currentHelper.e();
            Task task;
            if (infoManager != null) {
               task = infoManager.getUpdateInfo();
            } else {
               task = null;
            }

            if (task != null) {
               androidx.room.d_2 successAction = new androidx.room.d_2(currentHelper, 8);
               task.addOnSuccessListener(new SuccessCallbackHandler(1, successAction));
            }
         }
      }

      Log.d("TAG123", "initialize: ");
      Activity helperActivity = this.activity;
      ObjectEncoder helper;
      if (helperActivity != null) {
         ActivityResultLauncher launcher = this.permissionLauncher;
         // The launcher is checked before being stored because show may later use it to request a
         // permission.
         Intrinsics.checkNotNullParameter(launcher, "requestPermissionLauncher");
         helper = new ObjectEncoder();
         helper.activity = helperActivity;
         helper.launcher = launcher;
         helper.name = "Subscribed";
      } else {
         helper = null;
      }

      this.subscriptionHelper = helper;
      // getViewLifecycleOwner throws when there is no view, so observation happens only while
      // added and visible. An observer tied to the view lifecycle is removed automatically when
      // the view is destroyed.
      if (this.isAdded() && this.isVisible()) {
         LiveData newDashNavigate = this.getViewModel().getNewDashNavigate();
         LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
         AdLoadingHandler navigateCallback = new AdLoadingHandler(this, 1);
         newDashNavigate.observe(viewLifecycleOwner, new LiveDataObserver(12, navigateCallback));
      }

      // Ad layout choice, defaulting to 1: 1 is a native ad in the lower layout, 2 and 3 are a
      // banner, 4 is a native ad in the top layout, and any other value shows no ad.
      switch (AppPreferences.get().prefs.getInt("isNewDashAdConfig", 1)) {
         case 1: {
            OnboardingBinding nativeBinding = this.binding;
            if (nativeBinding != null) {
               AppPreferences prefs = AppPreferences.get();
               // getNewDashNativeLarge chooses both the frame and its matching loading view,
               // secondFrame with fifthLoading when true and firstFrame with fourthLoading when
               // false, and the same flag is passed on to showAd.
               boolean large = prefs.getNewDashNativeLarge();
               FrameLayout largeFrame = nativeBinding.secondFrame;
               Intrinsics.checkNotNullExpressionValue(largeFrame, "nativeAdLarge");
               FrameLayout smallFrame = nativeBinding.firstFrame;
               Intrinsics.checkNotNullExpressionValue(smallFrame, "nativeAd");
               FrameLayout adFrame = large ? largeFrame : smallFrame;
               boolean largeLoading = prefs.getNewDashNativeLarge();
               ConstraintLayout largeLoadingRoot = nativeBinding.fifthLoading.root;
               Intrinsics.checkNotNullExpressionValue(largeLoadingRoot, "getRoot(...)");
               ConstraintLayout smallLoadingRoot = nativeBinding.fourthLoading.root;
               Intrinsics.checkNotNullExpressionValue(smallLoadingRoot, "getRoot(...)");
               ConstraintLayout loadingLayout = largeLoading ? largeLoadingRoot : smallLoadingRoot;
               Activity adActivity = this.activity;
               if (adActivity != null) {
                  NativeAdManager nativeAdManager = new NativeAdManager();
                  ConstraintLayout adsLayout = nativeBinding.firstPage;
                  Intrinsics.checkNotNullExpressionValue(adsLayout, "adsLayout");
                  // The ad unit id defaults to empty, and the colours default to black background
                  // and white text when unset.
                  String nativeId = prefs.prefs.getString("setNewDashNative", "");
                  String nativeColor = prefs.prefs.getString("setNewDashNativeColor", "#000000");
                  Intrinsics.checkNotNullExpressionValue(nativeColor, "getNewDashNativeColor(...)");
                  String nativeTextColor = prefs.prefs.getString("setNewDashNativeTextColor", "#ffffff");
                  Intrinsics.checkNotNullExpressionValue(nativeTextColor, "getNewDashNativeTextColor(...)");
                  nativeAdManager.showAd("newDash", adActivity, adsLayout, adFrame, nativeId, loadingLayout, nativeColor, nativeTextColor, prefs.getNewDashNativeLarge());
               }
            }
            break;
         }
         // Configs 2 and 3 share this path. The raw config value is passed to showBanner, and
         // onDestroyView additionally hides the banner frame for 3.
         case 2:
         case 3: {
            OnboardingBinding bannerBinding = this.binding;
            if (bannerBinding != null) {
               Activity adActivity = this.activity;
               if (adActivity != null) {
                  BannerManager bannerManager = new BannerManager();
                  FrameLayout bannerFrame = bannerBinding.thirdFrame;
                  // Unlike the native paths, a missing banner frame, id or loading view throws
                  // here instead of skipping the ad.
                  Intrinsics.checkNotNull(bannerFrame);
                  String bannerId = AppPreferences.get().prefs.getString("setNewDashBanner", "");
                  Intrinsics.checkNotNull(bannerId);
                  OnboardingBinding loadingBinding = this.binding;
                  ConstraintLayout bannerLoading;
                  AnimationBinding loading;
                  if (loadingBinding != null && (loading = loadingBinding.thirdLoading) != null) {
                     bannerLoading = loading.root;
                  } else {
                     bannerLoading = null;
                  }

                  Intrinsics.checkNotNull(bannerLoading);
                  bannerManager.showBanner(adActivity, bannerFrame, bannerId, bannerLoading, AppPreferences.get().prefs.getInt("isNewDashAdConfig", 1), "newDash", false);
               }
            }
            break;
         }
         // Config 4 uses fourthFrame with sixthLoading when the large flag is set, and bottomFrame
         // with seventhLoading otherwise. If any of these views is missing, the target becomes
         // null and the ad is skipped.
         case 4: {
            AppPreferences prefs = AppPreferences.get();
            OnboardingBinding topBinding = this.binding;
            FrameLayout topFrame;
            if (topBinding != null && (topFrame = topBinding.fourthFrame) != null) {
               FrameLayout bottomFrame = topBinding.bottomFrame;
               if (bottomFrame != null) {
                  if (!prefs.getNewDashNativeLarge()) {
                     topFrame = bottomFrame;
                  }
               } else {
                  topFrame = null;
               }
            } else {
               topFrame = null;
            }

            OnboardingBinding loadingBinding = this.binding;
            ConstraintLayout topLoading;
            AnimationBinding largeLoading;
            if (loadingBinding != null && (largeLoading = loadingBinding.sixthLoading) != null && (topLoading = largeLoading.root) != null) {
               AnimationBinding smallLoading = loadingBinding.seventhLoading;
               if (smallLoading != null) {
                  ConstraintLayout smallLoadingRoot = smallLoading.root;
                  if (smallLoadingRoot != null) {
                     if (!prefs.getNewDashNativeLarge()) {
                        topLoading = smallLoadingRoot;
                     }
                  } else {
                     topLoading = null;
                  }
               } else {
                  topLoading = null;
               }
            } else {
               topLoading = null;
            }

            Activity adActivity = this.activity;
            if (adActivity != null) {
               OnboardingBinding adsBinding = this.binding;
               if (adsBinding != null) {
                  ConstraintLayout adsLayoutTop = adsBinding.secondPage;
                  // All three views must exist; otherwise config 4 shows nothing and does not fall
                  // back to another placement.
                  if (adsLayoutTop != null && topFrame != null && topLoading != null) {
                     NativeAdManager nativeAdManager = new NativeAdManager();
                     String nativeId = prefs.prefs.getString("setNewDashNative", "");
                     String nativeColor = prefs.prefs.getString("setNewDashNativeColor", "#000000");
                     Intrinsics.checkNotNullExpressionValue(nativeColor, "getNewDashNativeColor(...)");
                     String nativeTextColor = prefs.prefs.getString("setNewDashNativeTextColor", "#ffffff");
                     Intrinsics.checkNotNullExpressionValue(nativeTextColor, "getNewDashNativeTextColor(...)");
                     nativeAdManager.showAd("newDash", adActivity, adsLayoutTop, topFrame, nativeId, topLoading, nativeColor, nativeTextColor, prefs.getNewDashNativeLarge());
                  }
               }
            }
            break;
         }
         default:
      }

      OnboardingBinding viewBinding = this.binding;
      if (viewBinding != null) {
         boolean premium = AppPreferences.get().isPremium();
         View animationView = viewBinding.secondAnimation;
         // Premium users do not see the second animation; 8 is View.GONE.
         if (premium) {
            Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
            animationView.setVisibility(8);
         }

         LottieAnimationView adIcon = viewBinding.firstAnimation;
         Intrinsics.checkNotNullExpressionValue(adIcon, "adIcon");
         int animationRes;
         // The stored app config, defaulting to 5, selects the icon animation. For example, an
         // unset value plays R.raw.screen, and any value outside 1 to 7 plays R.raw.speedo.
         switch (AppPreferences.get().prefs.getInt("setAppConfig", 5)) {
            case 1:
               animationRes = R.raw.live_camera_street_view;
               break;
            case 2:
               animationRes = R.raw.broken;
               break;
            case 3:
               animationRes = R.raw.invoice;
               break;
            case 4:
               animationRes = R.raw.photo;
               break;
            case 5:
               animationRes = R.raw.screen;
               break;
            case 6:
               animationRes = R.raw.remote;
               break;
            case 7:
               animationRes = R.raw.live;
               break;
            default:
               animationRes = R.raw.speedo;
         }

         adIcon.setAnimation(animationRes);
         adIcon.playAnimation();
         // Each tile gets a listener of the same class, told apart by an index from 0 to 7; both
         // animation views are clickable as well.
         NewDashClickListener chatsListener = new NewDashClickListener(this, 0);
         viewBinding.thirdPage.setOnClickListener(chatsListener);
         NewDashClickListener statusListener = new NewDashClickListener(this, 1);
         viewBinding.skipLayout.setOnClickListener(statusListener);
         NewDashClickListener galleryListener = new NewDashClickListener(this, 2);
         viewBinding.fourthPage.setOnClickListener(galleryListener);
         NewDashClickListener repeaterListener = new NewDashClickListener(this, 3);
         viewBinding.footerPage.setOnClickListener(repeaterListener);
         NewDashClickListener settingListener = new NewDashClickListener(this, 4);
         viewBinding.buttonLayout.setOnClickListener(settingListener);
         NewDashClickListener mediaListener = new NewDashClickListener(this, 5);
         viewBinding.fifthPage.setOnClickListener(mediaListener);
         adIcon.setOnClickListener(new NewDashClickListener(this, 6));
         animationView.setOnClickListener(new NewDashClickListener(this, 7));
         // requireActivity throws if the fragment is detached. The callback is tied to the view
         // lifecycle, so it is removed with the view and does not pile up when the view is
         // recreated.
         OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
         LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
         dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 7));
      }

      if (!isRestored) {
         // Popup trace: only a non-premium user whose stored count is exactly 2 gets the popup.
         // The count is written as 3 first, so the popup is not offered again unless the count is
         // set back to 2.
         if (!AppPreferences.get().isPremium() && AppPreferences.get().prefs.getInt("DashboardPopup", 0) == 2) {
            AppPreferences prefs = AppPreferences.get();
            int popupCount = prefs.prefs.getInt("DashboardPopup", 0) + 1;
            prefs.prefs.edit().putInt("DashboardPopup", popupCount).apply();
            Log.d("TAG12211", "initDialog: ");
            // Inflated with no parent; the popup dialog receives the bound layout.
            SubscriptionDialogBinding dialogBinding = SubscriptionDialogBinding.bind(this.getLayoutInflater().inflate(R.layout.custom_dialog_premium, null));
            Activity dialogActivity = this.activity;
            if (dialogActivity != null) {
               ((PopupDialog)this.premiumDialogLazy.getValue()).show(dialogBinding, dialogActivity, new DialogDismissListener(this), e_2.u(this));
            }

            ((PopupDialog)this.premiumDialogLazy.getValue()).reshow();
         } else if (!AdConfig.premiumShown) {
            Log.d("TAG123", "initDialog: else ");
            ObjectEncoder subscription = this.subscriptionHelper;
            if (subscription != null) {
               subscription.show();
            }
         }

         // Cleared after either branch, including for premium users, so first-time status ends
         // with the first non-restored initialize.
         PrefsHelper.putBoolean(AppPreferences.get().prefs, "FirstTimeUser", false);
      }
   }

   @Override
   public final void onAdClosed() {
      this.navigateNext();
   }

   @Override
   public final void onAdShow() {
      this.getViewModel().onNewDashNavigation(true);
   }

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.activity = (Activity)context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Activity hostActivity = this.activity;
      if (hostActivity != null) {
         // Defaults to "en" when no language is stored.
         String language = AppPreferences.get().prefs.getString("languageName", "en");
         Locale locale;
         if (language != null) {
            locale = new Locale(language);
         } else {
            locale = null;
         }

         if (locale != null) {
            // Locale.setDefault changes the default for the whole process, not just this screen.
            Locale.setDefault(locale);
            Configuration configuration = hostActivity.getResources().getConfiguration();
            Configuration localized = new Configuration(configuration);
            localized.setLocale(locale);
            i_2.w(hostActivity, hostActivity.getResources(), localized);
         }
      }

      // Inflated without a parent, with the container unused; the fragment manager attaches the
      // returned view.
      View rootView = this.getLayoutInflater().inflate(R.layout.fragment_new_dash, null, false);
      // The same missingId pattern as the reward dialog: the id of the view being looked up is
      // recorded first, so the failure message names it.
      int missingId = R.id_2.ad_icon;
      LottieAnimationView adIcon = (LottieAnimationView)com.bumptech.glide.d_2.y(R.id_2.ad_icon, rootView);
      if (adIcon != null) {
         missingId = R.id_2.adsLayout;
         ConstraintLayout adsLayout = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.adsLayout, rootView);
         if (adsLayout != null) {
            missingId = R.id_2.adsLayoutTop;
            ConstraintLayout adsLayoutTop = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.adsLayoutTop, rootView);
            if (adsLayoutTop != null) {
               missingId = R.id_2.animationView;
               LottieAnimationView animationView = (LottieAnimationView)com.bumptech.glide.d_2.y(R.id_2.animationView, rootView);
               if (animationView != null) {
                  missingId = R.id_2.bannerAd;
                  FrameLayout bannerAd = (FrameLayout)com.bumptech.glide.d_2.y(R.id_2.bannerAd, rootView);
                  if (bannerAd != null) {
                     missingId = R.id_2.banner_loading;
                     View bannerLoadingView = com.bumptech.glide.d_2.y(R.id_2.banner_loading, rootView);
                     if (bannerLoadingView != null) {
                        // Included layouts are bound as nested bindings and not kept as plain
                        // views; the binding method varies by include.
                        AnimationBinding bannerLoading = AnimationBinding.bindAnimation(bannerLoadingView);
                        missingId = R.id_2.chats;
                        ConstraintLayout chats = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.chats, rootView);
                        if (chats != null) {
                           missingId = R.id_2.gallery;
                           ConstraintLayout gallery = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.gallery, rootView);
                           if (gallery != null) {
                              // The image and text views are only checked for presence, so that a
                              // missing view fails here rather than later.
                              missingId = R.id_2.imageView4;
                              if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView4, rootView) != null) {
                                 missingId = R.id_2.imageView5;
                                 if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView5, rootView) != null) {
                                    missingId = R.id_2.imageView6;
                                    if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView6, rootView) != null) {
                                       missingId = R.id_2.imageView7;
                                       if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView7, rootView) != null) {
                                          missingId = R.id_2.imageView8;
                                          if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView8, rootView) != null) {
                                             missingId = R.id_2.imageView9;
                                             if ((AppCompatImageView)com.bumptech.glide.d_2.y(R.id_2.imageView9, rootView) != null) {
                                                missingId = R.id_2.media;
                                                ConstraintLayout media = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.media, rootView);
                                                if (media != null) {
                                                   missingId = R.id_2.nativeAd;
                                                   FrameLayout nativeAd = (FrameLayout)com.bumptech.glide.d_2.y(R.id_2.nativeAd, rootView);
                                                   if (nativeAd != null) {
                                                      missingId = R.id_2.nativeAdLarge;
                                                      FrameLayout nativeAdLarge = (FrameLayout)com.bumptech.glide.d_2.y(R.id_2.nativeAdLarge, rootView);
                                                      if (nativeAdLarge != null) {
                                                         missingId = R.id_2.nativeAdLargeTop;
                                                         FrameLayout nativeAdLargeTop = (FrameLayout)com.bumptech.glide.d_2.y(R.id_2.nativeAdLargeTop, rootView);
                                                         if (nativeAdLargeTop != null) {
                                                            missingId = R.id_2.nativeAdLoading;
                                                            View nativeLoadingView = com.bumptech.glide.d_2.y(R.id_2.nativeAdLoading, rootView);
                                                            if (nativeLoadingView != null) {
                                                               AnimationBinding nativeAdLoading = AnimationBinding.bindAnimationSecondary(nativeLoadingView);
                                                               missingId = R.id_2.nativeAdLoadingLarge;
                                                               View nativeLoadingLargeView = com.bumptech.glide.d_2.y(R.id_2.nativeAdLoadingLarge, rootView);
                                                               if (nativeLoadingLargeView != null) {
                                                                  AnimationBinding nativeAdLoadingLarge = AnimationBinding.bindAnimationTertiary(nativeLoadingLargeView);
                                                                  missingId = R.id_2.nativeAdLoadingLargeTop;
                                                                  View nativeLoadingLargeTopView = com.bumptech.glide.d_2.y(R.id_2.nativeAdLoadingLargeTop, rootView);
                                                                  if (nativeLoadingLargeTopView != null) {
                                                                     AnimationBinding nativeAdLoadingLargeTop = AnimationBinding.bindAnimationTertiary(nativeLoadingLargeTopView);
                                                                     missingId = R.id_2.nativeAdLoadingTop;
                                                                     View nativeLoadingTopView = com.bumptech.glide.d_2.y(R.id_2.nativeAdLoadingTop, rootView);
                                                                     if (nativeLoadingTopView != null) {
                                                                        AnimationBinding nativeAdLoadingTop = AnimationBinding.bindAnimationSecondary(nativeLoadingTopView);
                                                                        missingId = R.id_2.nativeAdTop;
                                                                        FrameLayout nativeAdTop = (FrameLayout)com.bumptech.glide.d_2.y(R.id_2.nativeAdTop, rootView);
                                                                        if (nativeAdTop != null) {
                                                                           missingId = R.id_2.repeater;
                                                                           ConstraintLayout repeater = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.repeater, rootView);
                                                                           if (repeater != null) {
                                                                              missingId = R.id_2.setting;
                                                                              ConstraintLayout setting = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.setting, rootView);
                                                                              if (setting != null) {
                                                                                 missingId = R.id_2.status;
                                                                                 ConstraintLayout status = (ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.status, rootView);
                                                                                 if (status != null) {
                                                                                    missingId = R.id_2.textView4;
                                                                                    if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView4, rootView) != null) {
                                                                                       missingId = R.id_2.textView5;
                                                                                       if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView5, rootView) != null) {
                                                                                          missingId = R.id_2.textView6;
                                                                                          if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView6, rootView) != null) {
                                                                                             missingId = R.id_2.textView7;
                                                                                             if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView7, rootView) != null) {
                                                                                                missingId = R.id_2.textView8;
                                                                                                if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView8, rootView) != null) {
                                                                                                   missingId = R.id_2.textView9;
                                                                                                   if ((AppCompatTextView)com.bumptech.glide.d_2.y(R.id_2.textView9, rootView) != null) {
                                                                                                      missingId = R.id_2.toolbar;
                                                                                                      if ((ConstraintLayout)com.bumptech.glide.d_2.y(R.id_2.toolbar, rootView) != null) {
                                                                                                         ConstraintLayout root = (ConstraintLayout)rootView;
                                                                                                         // Binding is created only after every required view
                                                                                                         // is found. Views checked only for presence are not
                                                                                                         // kept.
                                                                                                         // Passed in the order initialize reads them: firstFrame nativeAd, secondFrame
                                                                                                         // nativeAdLarge, thirdFrame bannerAd; skipLayout the status tile, footerPage
                                                                                                         // the repeater tile.
                                                                                                         this.binding = new OnboardingBinding(root, adIcon, adsLayout, adsLayoutTop, animationView, nativeAd, bannerLoading, chats, gallery, media, nativeAdLarge, bannerAd, nativeAdLargeTop, nativeAdLoading, nativeAdLoadingLarge, nativeAdLoadingLargeTop, nativeAdLoadingTop, nativeAdTop, status, setting, repeater);
                                                                                                         return root;
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. The NullPointerException names the missing resource,
      // and no binding is created.
      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      int adConfig = AppPreferences.get().prefs.getInt("isNewDashAdConfig", 1);
      OnboardingBinding currentBinding = this.binding;
      View bannerFrame;
      if (currentBinding != null) {
         bannerFrame = currentBinding.thirdFrame;
      } else {
         bannerFrame = null;
      }

      // Requires a live binding; with a null binding checkNotNull throws NullPointerException
      // before any cleanup.
      Intrinsics.checkNotNull(bannerFrame);
      if (adConfig == 3) {
         // Config 3 also hides the frame, so no empty banner area stays visible while the view is
         // torn down.
         bannerFrame.setVisibility(8);
      }

      Log.d("TrackItem", "destroyBanner: ");
      // The banner is shared through a static field, so it is destroyed and cleared; the next view
      // then loads a new banner instead of reusing a destroyed one.
      BaseAdView bannerView = BannerManager.newDashBanner;
      if (bannerView != null) {
         bannerView.destroy();
      }

      BannerManager.newDashBanner = null;
      com.google.android.material.datepicker.d_2 updateHelper = this.appUpdateManager;
      if (updateHelper != null) {
         UpdateManager manager = updateHelper.e();
         if (manager != null) {
            InstallStateUpdatedListener listener = (InstallStateUpdatedListener)updateHelper.d;
            // Same lock order as registration in initialize. The same listener object from the
            // helper is removed, which balances its addition there.
            synchronized (manager) {
               ListenerRegistry registry = manager.registry;
               synchronized (registry) {
                  registry.logger.log("unregisterListener");
                  if (listener == null) {
                     throw new NullPointerException("Unregistered Play Core listener should not be null.");
                  }
                  registry.listeners.remove(listener);
                  registry.refresh();
               }
            }
         }
      }

      // Cleared so that later callbacks, which check binding for null, do not touch views that
      // have been destroyed.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      super.onResume();
      OnboardingBinding currentBinding = this.binding;
      if (currentBinding != null) {
         ConstraintLayout root = currentBinding.root;
         if (root != null) {
            com.google.android.material.datepicker.d_2 updateHelper = this.appUpdateManager;
            if (updateHelper != null) {
               UpdateManager manager = updateHelper.e();
               if (manager != null) {
                  Task task = manager.getUpdateInfo();
                  if (task != null) {
                     // The callback receives the current root view and the helper, so the result
                     // is shown against the live layout.
                     UpdateInfoCallback callback = new UpdateInfoCallback(4, root, updateHelper);
                     task.addOnSuccessListener(new SuccessCallbackHandler(0, callback));
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentManager parentFragmentManager = this.getParentFragmentManager();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      parentFragmentManager.setFragmentResultListener("PREMIUM_BACK", viewLifecycleOwner, new NewDashListener(this, 2));
      view.post(new ActionRunnable(this, 26));
   }
}
