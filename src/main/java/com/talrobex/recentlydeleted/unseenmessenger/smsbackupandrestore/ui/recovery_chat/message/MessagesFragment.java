/*
 * Shows a chat screen: a bottom-stacked message list under a header, with an optional native ad
 * and an optional interstitial before leaving. onAttach keeps the host Activity, onCreateView
 * applies the saved language and binds the layout, and onViewCreated builds the adapter, picks the
 * ad slot from preferences, observes the view model's message list and ad-navigation flag, and
 * registers a back callback. The binding exists only between onCreateView and onDestroyView, so
 * every method that reads it must run in that window. showInterstitial hands this fragment to the
 * ad code; onAdShow raises the view model's ad-navigation flag and onAdClosed leaves through
 * navigateBack.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message;

import utils.ActivityUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import backpress.ScreenBackCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import navigation.NavigationFacade;

import viewmodel.FragmentViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.activity.MainActivity;

import app.ui.adapters.ContentAdapter;
import app.dialogs.AppPreferences;
import app.heartbeat.AppPrefs;
import app.messages.ui.MessageMenuLauncher;
import app.messages.ui.MessagesCallback;
import app.messages.ui.MessagesClickListener;
import app.messages.ui.MessagesFragmentArgs;
import app.ads.AdEventListener;
import app.ads.NativeAdManager;
import premium.AnimationBinding;
import premium.ChatRowBinding;
import premium.PermissionBottomSheetBinding;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDestination;

import ads.FragmentViewModelProvider;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

import analytics.AdStatics;

public final class MessagesFragment extends Fragment implements AdEventListener {
    public static final int DEFAULT_COUNT = 0;
    public ArrayList selected;
    public ArrayList items;
    /**
     * Non-null only from the end of onCreateView until onDestroyView; onViewCreated and loadChatAd
     * dereference it without a check.
     */
    public PermissionBottomSheetBinding binding;

    public ContentAdapter messagesAdapter;
    /**
     * Set in onAttach; each reader throws UninitializedPropertyAccessException while it is still
     * null, rather than a plain NullPointerException.
     */
    public Activity activity;

    /**
     * Resolved on the first getArgs call and cached by the lazy wrapper afterwards.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MessagesFragmentArgs.class), new FragmentViewModelProvider(this, 8));
    public final ViewModelLazy viewModelLazy = e_2.q(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), new FragmentViewModelProvider(this, 6), new FragmentViewModelFactory(this, 16), new FragmentViewModelProvider(this, 7));
    /**
     * Passed to the interstitial request in showInterstitial; the same MessagesCallback class,
     * built with other second arguments, also backs the two LiveData observers.
     */
    public final MessagesCallback callback = new MessagesCallback(this, 0);

    public final MessagesFragmentArgs getArgs() {
        return (MessagesFragmentArgs) this.argsLazy.getValue();
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity; the fragment lifecycle runs onAttach before onCreateView and onViewCreated,
        // which both read this field.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity hostActivity = this.activity;
        Locale locale = null;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // Reads the saved language, defaulting to English; a stored code such as "fr" becomes new
        // Locale("fr"). Only a null result skips the locale change and leaves the current locale
        // in place.
        String languageCode = AppPreferences.getInstance().prefs.getString("languageName", "en");
        if (languageCode != null) {
            locale = new Locale(languageCode);
        }

        if (locale != null) {
            Locale.setDefault(locale);
            // The configuration is copied so the change is built on a separate object, and setting
            // the JVM default as well keeps Locale-sensitive formatting in step with the chosen
            // language.
            Configuration config = new Configuration(hostActivity.getResources().getConfiguration());
            config.setLocale(locale);
            // Applies the chosen language to the activity's resources
            androidx.datastore.preferences.protobuf.i_2.w(hostActivity, hostActivity.getResources(), config);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_messages, container, false);
        // id always holds the ID being looked up, so when a lookup returns null the code falls out
        // of the nested ifs to the throw below with that ID; for example, a layout without
        // nativeAd ends with id equal to R.id.nativeAd and the message names that view.
        int id = R.id.adsContainer;
        ConstraintLayout adsContainer = (ConstraintLayout) com.bumptech.glide.d_2.y(id, root);
        if (adsContainer != null) {
            id = R.id.adsLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) com.bumptech.glide.d_2.y(id, root);
            if (adsLayout != null) {
                id = R.id.header;
                View headerView = com.bumptech.glide.d_2.y(id, root);
                if (headerView != null) {
                    ChatRowBinding header = ChatRowBinding.bind(headerView);

                    id = R.id.messages_recyclerView;
                    RecyclerView messagesRecyclerView = (RecyclerView) com.bumptech.glide.d_2.y(id, root);
                    if (messagesRecyclerView != null) {
                        id = R.id.nativeAd;
                        FrameLayout nativeAd = (FrameLayout) com.bumptech.glide.d_2.y(id, root);
                        if (nativeAd != null) {
                            id = R.id.nativeAdLarge;
                            FrameLayout nativeAdLarge = (FrameLayout) com.bumptech.glide.d_2.y(id, root);
                            if (nativeAdLarge != null) {
                                id = R.id.nativeAdLoading;
                                View nativeAdLoadingView = com.bumptech.glide.d_2.y(id, root);
                                if (nativeAdLoadingView != null) {
                                    AnimationBinding nativeAdLoading = AnimationBinding.bindAnimationSecondary(nativeAdLoadingView);

                                    id = R.id.nativeAdLoadingLarge;
                                    View nativeAdLoadingLargeView = com.bumptech.glide.d_2.y(id, root);
                                    if (nativeAdLoadingLargeView != null) {
                                        AnimationBinding nativeAdLoadingLarge = AnimationBinding.bindAnimationTertiary(nativeAdLoadingLargeView);

                                        id = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.y(id, root);
                                        if (progressBar != null) {
                                            ConstraintLayout rootVLayout = (ConstraintLayout) root;
                                            // The binding is built only when all nine lookups
                                            // succeed, so every view it holds is non-null at this
                                            // point.
                                            this.binding = new PermissionBottomSheetBinding(rootVLayout, adsContainer,
                                                    adsLayout, header, messagesRecyclerView, nativeAd, nativeAdLarge,
                                                    nativeAdLoading, nativeAdLoadingLarge, progressBar, 0
                                            );
                                            Intrinsics.checkNotNullExpressionValue(rootVLayout, "getRoot(...)");
                                            return rootVLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding drops the references to the destroyed view tree; any code that
        // reads binding after this point fails with a NullPointerException.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity hostActivity = this.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // The cast requires the host to be MainActivity, and any other Activity causes a
        // ClassCastException; a missing action bar only skips the title.
        ActionBar actionBar = ((MainActivity) hostActivity).getSupportActionBar();
        if (actionBar != null) {
            // Shows the conversation name as the toolbar title
            String contactName = this.getArgs().senderId;
            // The toolbar shows the title only while its display options include the title.
            actionBar.setTitle(contactName);
        }

        Activity context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        MessageMenuLauncher clickListener = new MessageMenuLauncher(this);
        // A new adapter is created on each view creation, replacing one from an earlier view;
        // MessageMenuLauncher receives this fragment.
        this.messagesAdapter = new ContentAdapter(context, clickListener);

        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // Vertical, the default orientation; the list is stacked from the bottom, as in a chat.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setStackFromEnd(true);
        ((RecyclerView) this.binding.messagesRecyclerView).setLayoutManager(layoutManager);
        RecyclerView messagesRecyclerView = (RecyclerView) this.binding.messagesRecyclerView;
        ContentAdapter adapter = this.messagesAdapter;
        // messagesAdapter was assigned just above, so this check cannot fail on this path.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
            throw null;
        }
        messagesRecyclerView.setAdapter(adapter);

        // Chooses the ad slot: 1 loads the small native ad, 2 loads the large one, and any other
        // value, including the default 3 when the key is absent, loads none.
        int chatAdConfig = AppPreferences.getInstance().prefs.getInt("isChatAdConfig", 3);
        if (chatAdConfig != 1) {
            if (chatAdConfig == 2) {
                loadChatAd(true);
            }
        } else {
            loadChatAd(false);
        }

        // Both observers are tied to the view lifecycle owner, so they stop and are removed when
        // the view is destroyed and a recreated view does not collect duplicates.
        getViewModel().getMessageList().observe(this.getViewLifecycleOwner(), new LiveDataObserver(20, new MessagesCallback(this, 1)));
        getViewModel().isAdNavigation().observe(this.getViewLifecycleOwner(), new LiveDataObserver(20, new MessagesCallback(this, 2)));

        Activity screenActivity = this.activity;
        if (screenActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // Records this screen under the name chat_fragment.
        AdStatics.logScreen(screenActivity, "chat_fragment");

        // Setup UI components based on preferences and user data
        SwitchMaterial switchMain = (SwitchMaterial) ((ChatRowBinding) this.binding.header).toggleView;
        Intrinsics.checkNotNullExpressionValue(switchMain, "switchMain");
        // 8 is View.GONE, so the header's switch is never shown on this screen and takes no layout
        // space.
        switchMain.setVisibility(8);
        // The premium animation is visible (0, View.VISIBLE) only for users who have not
        // purchased, and gone otherwise.
        if (!AppPreferences.getInstance().getIsAppPurchased()) {
            LottieAnimationView premiumView = (LottieAnimationView) ((ChatRowBinding) this.binding.header).premiumView;
            Intrinsics.checkNotNullExpressionValue(premiumView, "premium");
            premiumView.setVisibility(0);
        } else {
            LottieAnimationView premiumView = (LottieAnimationView) ((ChatRowBinding) this.binding.header).premiumView;
            Intrinsics.checkNotNullExpressionValue(premiumView, "premium");
            premiumView.setVisibility(8);
        }

        ((ChatRowBinding) this.binding.header).avatarImage.setOnClickListener(new MessagesClickListener(this, 0));
        ((LottieAnimationView) ((ChatRowBinding) this.binding.header).premiumView).setOnClickListener(new MessagesClickListener(this, 1));

        LottieAnimationView icon = (LottieAnimationView) ((ChatRowBinding) this.binding.header).mainView;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        // Starts the header icon's animation before its click listener is attached;
        // MessagesClickListener is given 0, 1 and 2 for the avatar, the premium view and this
        // icon.
        ActivityUtils.startAnimation(icon);
        ((LottieAnimationView) ((ChatRowBinding) this.binding.header).mainView).setOnClickListener(new MessagesClickListener(this, 2));

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
        // Registering with the view lifecycle owner makes the dispatcher drop this callback when
        // the view is destroyed, so back presses reach it only while this view exists.
        dispatcher.addCallback(owner, new ScreenBackCallback(this, 10));
    }

    /**
     * setCriteo picks the large ad slot and large loading animation when true, the small ones when
     * false; both branches pass the same preference-backed unit ID and colors. Reads binding, so
     * it must run while the view exists.
     */
    public final void loadChatAd(boolean setCriteo) {
        AppPreferences prefsHandler = AppPreferences.getInstance();
        if (setCriteo) {
            NativeAdManager adManager = new NativeAdManager();
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            ConstraintLayout adsLayout = this.binding.adsLayout;
            Intrinsics.checkNotNullExpressionValue(adsLayout, "adsLayout");
            FrameLayout nativeAdLarge = (FrameLayout) this.binding.nativeAdLarge;
            Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
            String nativeAdId = prefsHandler.prefs.getString("setChatNative", "");
            ConstraintLayout loadingRoot = ((AnimationBinding) this.binding.nativeAdLoadingLarge).root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
            // Colors fall back to a black background and white text when the keys are absent.
            String backgroundColor = prefsHandler.prefs.getString("setChatNativeColor", "#000000");
            Intrinsics.checkNotNullExpressionValue(backgroundColor, "getChatNativeColor(...)");
            String textColor = prefsHandler.prefs.getString("setChatNativeTextColor", "#ffffff");
            Intrinsics.checkNotNullExpressionValue(textColor, "getChatNativeTextColor(...)");
            // The last argument repeats setCriteo, telling the ad call which slot size it was
            // given.
            adManager.showAd("Message", hostActivity, adsLayout, nativeAdLarge, nativeAdId, loadingRoot,
                    backgroundColor, textColor, true);
        } else {
            NativeAdManager adManager = new NativeAdManager();
            Activity hostActivity = this.activity;
            if (hostActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            ConstraintLayout adsLayout = this.binding.adsLayout;
            Intrinsics.checkNotNullExpressionValue(adsLayout, "adsLayout");
            FrameLayout nativeAd = (FrameLayout) this.binding.nativeAd;
            Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
            String nativeAdId = prefsHandler.prefs.getString("setChatNative", "");
            ConstraintLayout loadingRoot = ((AnimationBinding) this.binding.nativeAdLoading).root;
            Intrinsics.checkNotNullExpressionValue(loadingRoot, "getRoot(...)");
            String backgroundColor = prefsHandler.prefs.getString("setChatNativeColor", "#000000");
            Intrinsics.checkNotNullExpressionValue(backgroundColor, "getChatNativeColor(...)");
            String textColor = prefsHandler.prefs.getString("setChatNativeTextColor", "#ffffff");
            Intrinsics.checkNotNullExpressionValue(textColor, "getChatNativeTextColor(...)");
            adManager.showAd("Message", hostActivity, adsLayout, nativeAd, nativeAdId, loadingRoot,
                    backgroundColor, textColor, false);
        }
    }

    /**
     * Pops only when this fragment is visible, added and still the current destination, so a late
     * call, for example after an ad closes, does not pop some other screen.
     */
    public final void navigateBack() {
        if (this.isVisible() && this.isAdded()) {
            NavDestination currentDestination = NavigationFacade.findNavController(this).getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.messagesFragment) {
                // This branch runs only when the stored count is exactly 1 and setChatBackPop is
                // true, its default; it then stores 2 and tells the view model, so later calls
                // skip it unless the count is set back to 1.
                if (AppPreferences.getInstance().prefs.getInt("ChatBack", 0) == 1
                        && AppPreferences.getInstance().prefs.getBoolean("setChatBackPop", true)) {
                    AppPreferences prefsHandler = AppPreferences.getInstance();
                    int backCount = prefsHandler.prefs.getInt("ChatBack", 0) + 1;
                    prefsHandler.prefs.edit().putInt("ChatBack", backCount).apply();
                    this.getViewModel().onChatBack(true);
                }

                // Navigation failures are caught and printed instead of crashing; the narrower
                // IllegalStateException clause must stay before the general Exception clause, or
                // the code does not compile.
                try {
                    NavigationFacade.findNavController(this).popBackStack();
                } catch (IllegalStateException cause) {
                    cause.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public final void showInterstitial() {
        // The XOR with true negates the equality, so the interstitial is requested only when the
        // loading flag is false or null; when it is TRUE the call does nothing.
        if (Intrinsics.areEqual(this.getViewModel().getShowAdLoading().getValue(), Boolean.TRUE) ^ true) {
            AppPrefs manager = new AppPrefs();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            String counterInt = AppPreferences.getInstance().getCounterInt();
            Intrinsics.checkNotNullExpressionValue(counterInt, "getCounterInt(...)");
            // Passes this fragment, which implements AdEventListener, along with the stored
            // counter string and the shared callback.
            manager.showInterstitial(activity, this, counterInt, "", this.callback);
        }
    }

    @Override
    public void onAdClosed() {
        // Leaving after the ad closes goes through navigateBack's guards, so nothing is popped if
        // this screen is no longer current.
        this.navigateBack();
    }

    @Override
    public void onAdShow() {
        // LiveData.setValue must run on the main thread; the ad-navigation observer registered in
        // onViewCreated receives this change while the view exists.
        this.getViewModel().isAdNavigation().setValue(Boolean.TRUE);
    }
}
