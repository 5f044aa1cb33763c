/*
 * Builds the settings screen. Before inflating the layout, it applies the stored language to the
 * host activity, then collects the layout's rows into a SettingBinding. In onViewCreated it
 * attaches a click listener to each row, sets up the shared header and registers a back-press
 * callback. The Activity captured in onAttach and the binding created in onCreateView are used by
 * the later callbacks, and the binding only exists between onCreateView and onDestroyView. A
 * lazily obtained AppViewModel holds navigation and ad-loading state; openAd asks AppPrefs to show
 * an ad, and the AdEventListener callbacks either notify the view model or move to the dashboard.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.setting;

import utils.ActivityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import backpress.ScreenBackCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import repeatlisteners.LazyProvider;

import androidx.activity.OnBackPressedDispatcher;

import navigation.NavigationFacade;

import viewmodel.FragmentViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;

import app.heartbeat.AppPrefs;

import kotlin.Lazy;

import java.util.Locale;

import k8.t0_2;

import androidx.navigation.NavDestination;

import app.ads.AdEventListener;

import ads.FragmentViewModelProvider;

import app.background.StringSuccessState;

import kotlin.jvm.internal.Reflection;

import analytics.AdStatics;

import observers.LiveDataObserver;

import app.setting.listener.SettingObserver;
import app.setting.listener.SettingClickListener;

import databinding.SettingBinding;
import premium.ChatRowBinding;

public final class SettingFragment extends Fragment implements AdEventListener {

    /**
     * Set in onAttach; every later use checks for null and throws, so the lifecycle methods below
     * rely on onAttach having run first.
     */
    public Activity activity;

    /**
     * Non-null only from the end of a successful onCreateView until onDestroyView clears it, so
     * code that runs outside that window must not touch it.
     */
    public SettingBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * As a ViewModelLazy, the AppViewModel is resolved on the first getValue call and the same
     * instance is returned after that.
     */
    public final ViewModelLazy appViewModelLazy = e_2.q(
            this,
            Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new FragmentViewModelProvider(this, 9),
            new FragmentViewModelFactory(this, 17),
            new FragmentViewModelProvider(this, 10)
    );
    /**
     * Every access to the shared view model in this fragment goes through here, so the first call
     * creates or looks up the instance.
     */
    public final AppViewModel getAppViewModel() {
        ViewModelLazy viewModelLazy = this.appViewModelLazy;
        return (AppViewModel) viewModelLazy.getValue();
    }

    /**
     * Its value is cast to AppPreferences in onViewCreated to decide whether the header's premium
     * animation is shown.
     */
    public final Lazy premiumStateLazy = t0_2.S(new LazyProvider(this, 10));

    /**
     * Built with the integer 1, while the navigation observer in onViewCreated is a separate
     * SettingObserver built with 0; this instance is the one handed to showAd in openAd.
     */
    public final SettingObserver adListener = new SettingObserver(this, 1);

    @Override
    public final void onAttach(Context context) {
        // The cast below throws ClassCastException if the fragment is attached to a context that
        // is not an Activity.
        t0_2.t(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t0_2.t(inflater, "inflater");

        Activity activity = this.activity;
        // The activity is needed to rewrite its resource configuration, so a fragment that was
        // never attached fails here instead of inflating.
        if (activity == null) {
            t0_2.w0("activity");
            throw null;
        } else {
            // Apply the saved app language before inflating the layout
            String string = AppPreferences.getInstance().preferences.getString("languageName", "en");
            Locale locale;
            // A null stored value leaves the locale null, which skips the whole reconfiguration
            // and keeps the current language.
            if (string != null) {
                // For example, a stored "fr" gives new Locale("fr"). That becomes the JVM default
                // and is also set on a copy of the activity's configuration.
                locale = new Locale(string);
            } else {
                locale = null;
            }
            if (locale != null) {
                Locale.setDefault(locale);
                // Copying through the Configuration constructor leaves the activity's current
                // configuration object unchanged until the copy is handed on with the new locale.
                Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                configuration.setLocale(locale);
                androidx.datastore.preferences.protobuf.i_2.w(activity, activity.getResources(), configuration);
            }

            View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
            // id always holds the last view that was looked up, so when a lookup returns null,
            // control falls out of the nested ifs with id still naming the missing view.
            int id = R.id.feedback;
            AppCompatImageView imageView = (AppCompatImageView) d_2.y(R.id.feedback, rootView);
            if (imageView != null) {
                id = R.id.header;
                View headerView = d_2.y(id, rootView);
                if (headerView != null) {
                    ChatRowBinding header = ChatRowBinding.bind(headerView);
                    id = R.id.howToUseFragment;
                    ConstraintLayout howToUseFragment = (ConstraintLayout) d_2.y(id, rootView);
                    if (howToUseFragment != null) {
                        id = R.id.howtouse;
                        AppCompatImageView iconView = (AppCompatImageView) d_2.y(id, rootView);
                        if (iconView != null) {
                            id = R.id.imgMsg;
                            // imageView, iconView and footerIcon are reused for several lookups.
                            // Those views only have to exist; they are not stored in the binding.
                            imageView = (AppCompatImageView) d_2.y(id, rootView);
                            if (imageView != null) {
                                id = R.id.language;
                                iconView = (AppCompatImageView) d_2.y(id, rootView);
                                if (iconView != null) {
                                    id = R.id.languageFragment;
                                    ConstraintLayout languageFragment = (ConstraintLayout) d_2.y(id, rootView);
                                    if (languageFragment != null) {
                                        id = R.id.moreapps;
                                        AppCompatImageView moreAppsIcon = (AppCompatImageView) d_2.y(id, rootView);
                                        if (moreAppsIcon != null) {
                                            id = R.id.navCheckUpdate;
                                            ConstraintLayout navCheckUpdate = (ConstraintLayout) d_2.y(id, rootView);
                                            if (navCheckUpdate != null) {
                                                id = R.id.navFeedback;
                                                ConstraintLayout navFeedback = (ConstraintLayout) d_2.y(id, rootView);
                                                if (navFeedback != null) {
                                                    id = R.id.navMoreApps;
                                                    ConstraintLayout navMoreApps = (ConstraintLayout) d_2.y(id, rootView);
                                                    if (navMoreApps != null) {
                                                        id = R.id.navPriPolicy;
                                                        ConstraintLayout navPriPolicy = (ConstraintLayout) d_2.y(id, rootView);
                                                        if (navPriPolicy != null) {
                                                            id = R.id.navRateUs;
                                                            ConstraintLayout navRateUs = (ConstraintLayout) d_2.y(id, rootView);
                                                            if (navRateUs != null) {
                                                                id = R.id.navShareApp;
                                                                ConstraintLayout navShareApp = (ConstraintLayout) d_2.y(id, rootView);
                                                                if (navShareApp != null) {
                                                                    id = R.id.premiumFragment;
                                                                    ConstraintLayout premiumFragment = (ConstraintLayout) d_2.y(id, rootView);
                                                                    if (premiumFragment != null) {
                                                                        id = R.id.privacypolicy;
                                                                        // If this lookup succeeds but the updates view below
                                                                        // is missing, the exception names updates, because
                                                                        // id was reassigned before each lookup.
                                                                        AppCompatImageView footerIcon = (AppCompatImageView) d_2.y(id, rootView);
                                                                        if (footerIcon != null) {
                                                                            id = R.id.rateus;
                                                                            AppCompatImageView rateUsIcon = (AppCompatImageView) d_2.y(id, rootView);
                                                                            if (rateUsIcon != null) {
                                                                                id = R.id.shares;
                                                                                AppCompatImageView sharesIcon = (AppCompatImageView) d_2.y(id, rootView);
                                                                                if (sharesIcon != null) {
                                                                                    id = R.id.txtMsg;
                                                                                    AppCompatTextView messageText = (AppCompatTextView) d_2.y(id, rootView);
                                                                                    if (messageText != null) {
                                                                                        id = R.id.updates;
                                                                                        footerIcon = (AppCompatImageView) d_2.y(id, rootView);
                                                                                        if (footerIcon != null) {
                                                                                            // The layout's root element must be a
                                                                                            // ConstraintLayout, or this cast throws
                                                                                            // ClassCastException.
                                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                            // Only the header and the ten clickable rows are
                                                                                            // kept; all other views looked up above only had to
                                                                                            // be present.
                                                                                            this.binding = new SettingBinding(root, header, howToUseFragment, languageFragment, navCheckUpdate, navFeedback, navMoreApps, navPriPolicy, navRateUs, navShareApp, premiumFragment);
                                                                                            t0_2.s(root, "getRoot(...)");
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

            // Reached only when one lookup returned null. For example, a layout without navRateUs
            // leaves id equal to R.id.navRateUs, and the message ends with that view's resource
            // name.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        t0_2.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The bundle is emptied only after the superclass call has received it, so this screen
        // keeps no saved entries beyond that point.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }

        Activity activity = this.activity;
        if (activity == null) {
            t0_2.w0("activity");
            throw null;
        } else {
            // Records one analytics event, named settings_fragment, each time the view is created.
            AdStatics.logEvent(activity, "settings_fragment");
            LiveData settingNavigate = getAppViewModel().getSettingNavigate();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            SettingObserver navigateObserver = new SettingObserver(this, 0);
            // Observing with the view lifecycle owner ties the navigation observer to this view
            // instance, so recreating the view does not leave the previous observer active.
            settingNavigate.observe(viewLifecycleOwner, new LiveDataObserver(21, navigateObserver));

            SettingBinding settingBinding = this.binding;
            t0_2.q(settingBinding);
            // Each row gets its own SettingClickListener built with a distinct integer: 3 through
            // 11 for the rows here, and 0 through 2 for the header controls further down.
            SettingClickListener clickListener = new SettingClickListener(this, 3);
            settingBinding.howToUseFragment.setOnClickListener(clickListener);

            // The binding field is read again before each use instead of being cached in a local
            // variable.
            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 4);
            settingBinding.languageFragment.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 5);
            settingBinding.premiumFragment.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 6);
            settingBinding.navRateUs.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 7);
            settingBinding.navFeedback.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 8);
            settingBinding.navShareApp.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 9);
            settingBinding.navPriPolicy.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 10);
            settingBinding.navMoreApps.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            clickListener = new SettingClickListener(this, 11);
            settingBinding.navCheckUpdate.setOnClickListener(clickListener);

            settingBinding = this.binding;
            t0_2.q(settingBinding);
            TextView titleView = settingBinding.header.titleText;
            Context context = this.activity;
            // This check repeats the earlier null test on the same field, with the same exception
            // in the else branch.
            if (context != null) {
                titleView.setText(context.getString(R.string.setting));

                settingBinding = this.binding;
                t0_2.q(settingBinding);
                // The header's switch is hidden on this screen, because the header layout is
                // shared with other screens.
                View headerItem = (SwitchMaterial) settingBinding.header.toggleView;
                t0_2.s(headerItem, "switchMain");
                headerItem.setVisibility(View.GONE);

                Object premiumState = this.premiumStateLazy.getValue();
                t0_2.s(premiumState, "getValue(...)");
                // The premium animation shows only when the preferences report the user as not
                // premium; otherwise it is hidden, so the header reflects the state each time the
                // view is created.
                if (!((AppPreferences) premiumState).isPremium()) {
                    settingBinding = this.binding;
                    t0_2.q(settingBinding);
                    LottieAnimationView premiumView = (LottieAnimationView) settingBinding.header.premiumView;
                    t0_2.s(premiumView, "premium");
                    premiumView.setVisibility(View.VISIBLE);
                } else {
                    settingBinding = this.binding;
                    t0_2.q(settingBinding);
                    LottieAnimationView premiumView = (LottieAnimationView) settingBinding.header.premiumView;
                    t0_2.s(premiumView, "premium");
                    premiumView.setVisibility(View.GONE);
                }

                settingBinding = this.binding;
                t0_2.q(settingBinding);
                settingBinding.header.avatarImage.setOnClickListener(new SettingClickListener(this, 0));
                settingBinding = this.binding;
                t0_2.q(settingBinding);
                ((LottieAnimationView) settingBinding.header.premiumView).setOnClickListener(new SettingClickListener(this, 1));
                settingBinding = this.binding;
                t0_2.q(settingBinding);
                // headerItem is reused here for the header's main Lottie icon after having held
                // the switch.
                headerItem = (LottieAnimationView) settingBinding.header.mainView;
                t0_2.s(headerItem, "icon");
                // The main icon is configured by ActivityUtils.setupIcon before its click listener
                // is attached.
                ActivityUtils.setupIcon((LottieAnimationView) headerItem);
                settingBinding = this.binding;
                t0_2.q(settingBinding);
                ((LottieAnimationView) settingBinding.header.mainView).setOnClickListener(new SettingClickListener(this, 2));
                OnBackPressedDispatcher backPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
                LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                t0_2.s(lifecycleOwner, "getViewLifecycleOwner(...)");
                // Registering with the view lifecycle owner means the dispatcher drops this
                // callback when the view is destroyed, so a recreated view does not stack extra
                // back handlers.
                backPressedDispatcher.addCallback(lifecycleOwner, new ScreenBackCallback(this, 11));
            } else {
                t0_2.w0("activity");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Leaving the settings view marks the first click as done, so a later openAd call does not
        // produce the FirstClick tag.
        NewDashFragment.firstClickDone = true;
        // postValue delivers the new state to observers on the main thread at a later point, not
        // synchronously inside onDestroyView.
        getAppViewModel().getRepeatTextInBackgroundLiveData().postValue(new StringSuccessState(""));
        // Clearing the binding releases the destroyed view hierarchy; any code that still reads
        // binding after this point would get null.
        this.binding = (SettingBinding) null;
    }

    /**
     * Part of AdEventListener. When an ad closes, the screen moves on to the dashboard through the
     * guarded navigation method below.
     */
    @Override
    public final void onAdClosed() {
        Log.d("12345", "onAdClosed");
        this.navigateToNewDash();
    }

    /**
     * Part of AdEventListener. When an ad is shown, it reports true to the view model's
     * setting-navigation handler instead of navigating directly.
     */
    @Override
    public final void onAdShow() {
        Log.d("12345", "onAdShow");
        getAppViewModel().onSettingNavigation(true);
    }

    // Leaves the settings screen for the dashboard, only while it is still the current destination
    public final void navigateToNewDash() {
        // Skips navigation when the fragment is hidden or detached, since an ad callback can
        // arrive after the user has already left this screen.
        if (isVisible() && isAdded()) {
            NavDestination destination = NavigationFacade.findNavController(this).getCurrentDestination();
            // Checking the current destination first means the action is fired only from
            // settingFragment, so a second callback after the first navigation does nothing.
            if (destination != null && destination.getId() == R.id.settingFragment) {
                // Both catch blocks only print the stack trace, so a failed navigation leaves the
                // user on this screen without any error shown.
                try {
                    NavigationFacade.findNavController(this).navigate(R.id.action_settingFragment_to_newDashFragment, null);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Shows an ad unless one is already loading
    public final void openAd() {
        // When the view model reports that an ad is already loading, only a log line is written
        // and no second request is made.
        if (t0_2.e(getAppViewModel().getShowAdLoading().getValue(), Boolean.TRUE)) {
            Log.d("12345", "openAD");
        } else {
            Log.d("12345", "openAd else");
            String clickTag;
            // For example, on a fresh start with first click enabled, the first call tags the
            // request FirstClick and sets the shared flag, and every later call, from here or from
            // NewDashFragment's flag, gets an empty tag.
            if (!NewDashFragment.firstClickDone) {
                if (AppPreferences.getInstance().isFirstClickEnabled()) {
                    NewDashFragment.firstClickDone = true;
                    clickTag = "FirstClick";
                } else {
                    clickTag = "";
                }
            } else {
                clickTag = "";
            }
            // A new AppPrefs is created for each request, so it carries no state from one call to
            // the next.
            AppPrefs adPrefs = new AppPrefs();
            Activity activity = this.activity;
            if (activity == null) {
                t0_2.w0("activity");
                throw null;
            }
            // The counter read from preferences is passed to showAd as a string, along with the
            // click tag.
            String counter = AppPreferences.getInstance().getCounterInt();
            t0_2.s(counter, "getCounterInt(...)");
            // The fragment is passed as the AdEventListener, so onAdShow and onAdClosed above are
            // its callbacks, and adListener is passed as a separate argument.
            adPrefs.showAd(activity, this, counter, clickTag, adListener);
        }
    }

}
