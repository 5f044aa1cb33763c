/*
 * A fragment that lists chat senders gathered from notifications, keeps a notification service
 * running, and routes a sender tap through an interstitial ad before opening that sender's
 * messages. onAttach stores the activity, onCreateView builds the binding, and onViewCreated wires
 * the adapter, launches the collector that observes the sender list, and observes the ad
 * navigation flag. A tap stores senderId and valueType, shows the ad and requests that sender's
 * messages. Navigation then comes from onAdShow, through the flag and its kind 0 observer, or from
 * onAdClosed. Both paths check the current destination first, so only the first one moves.
 */
package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;

import androidx.navigation.NavDestination;

import app.ads.AdEventListener;

import observers.LiveDataObserver;

import app.collection.arrays.ClassReference;

import viewmodel.FragmentViewModelFactory;

import premium.FragmentBinding;

import app.heartbeat.AppPrefs;
import app.dialogs.AppPreferences;

import kotlin.text.StringsKt;

/**
 * Implements the ad listener so the ad helper can report when an interstitial is shown or closed
 * back to this screen.
 */
public final class RecoveryChatsFragment2 extends Fragment implements AdEventListener {

    public static final int defaultPosition = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; code that reads it outside that window
     * fails its null check.
     */
    public FragmentBinding binding;

    public SenderAdapter adapter;
    /**
     * Both start empty and are replaced on each sender tap; navigateToMessages passes them as the
     * navigation arguments.
     */
    public String senderId = "";
    public String valueType = "";

    /**
     * Set in onAttach; each use checks for null and throws an uninitialized-property exception
     * instead of continuing.
     */
    public Activity activity;
    /**
     * The shared AppViewModel is resolved lazily on the first getViewModel call, not at
     * construction.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One instance is created in the constructor and reused for every interstitial request, so the
     * ad helper can report loading state into the view model.
     */
    public final RecoveryChatsCallback adLoadingCallback;

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Navigates to the messages screen for the stored sender, but only while the fragment is added
     * and the controller is still at the recovery chats destination. After one path has navigated,
     * the destination has changed, so a second call from the other path does nothing. Navigation
     * exceptions are printed and swallowed.
     */
    public final void navigateToMessages() {
        try {
            NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
            if (destination != null && destination.getId() == R.id.recoveryChatsFragment && isAdded()) {
                String senderId = this.senderId;
                String messageType = this.valueType;
                Intrinsics.checkNotNullParameter(senderId, "senderId");
                Intrinsics.checkNotNullParameter(messageType, "valueType");
                RecoveryChatsToMessagesAction action = new RecoveryChatsToMessagesAction(senderId, messageType);
                NavHostFragment.findNavController(this).navigate(action);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fires when the interstitial closes; if the show flag already navigated, the destination
     * check makes this call a no-op.
     */
    @Override
    public final void onAdClosed() {
        navigateToMessages();
    }

    /**
     * Uses postValue, so the update reaches observers on the main thread even if the ad callback
     * runs elsewhere; the kind 0 observer then navigates and resets the flag.
     */
    @Override
    public final void onAdShow() {
        getViewModel().isAdNavigationWa().postValue(Boolean.TRUE);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_whats_app_delete_chat, viewGroup, false);
        // missingId tracks the view currently being looked up, so a failed lookup throws an
        // exception that names that view's resource.
        int missingId = R.id.fragmentChatsRecyclerView;
        RecyclerView fragmentChatsRecyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.fragmentChatsRecyclerView, inflate);
        if (fragmentChatsRecyclerView != null) {
            missingId = R.id.imageView3;
            AppCompatImageView imageView3 = (AppCompatImageView) com.bumptech.glide.d_2.y(R.id.imageView3, inflate);

            if (imageView3 != null) {
                missingId = R.id.linearLayout;

                LinearLayout ll = (LinearLayout) com.bumptech.glide.d_2.y(R.id.linearLayout, inflate);
                if (ll != null) {
                    missingId = R.id.textView2;
                    AppCompatTextView textView2 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView2, inflate);
                    if (textView2 != null) {
                        missingId = R.id.textView3;
                        AppCompatTextView textView3 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView3, inflate);
                        if (textView3 != null) {
                            this.binding = new FragmentBinding(
                                    (ConstraintLayout) inflate,
                                    fragmentChatsRecyclerView,
                                    imageView3,
                                    textView2,
                                    textView3,
                                    3
                            );
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep destroyed views alive while it
        // stays in the back stack.
        this.binding = null;
    }



    /**
     * Scans the running services reported by ActivityManager, with no count limit, and returns
     * true on the first one whose class name equals NotificationService's; otherwise false.
     */
    public final boolean isNotificationServiceRunning() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        Object systemService = activity.getSystemService(Context.ACTIVITY_SERVICE);
        Intrinsics.checkNotNull(systemService);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE)) {
            if (Intrinsics.areEqual(NotificationService.class.getName(), runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the ad placement label. It is FirstClick only while NewDashFragment.firstClickDone
     * is false and the first-click preference is on; the shared flag is then set, so every later
     * tap passes an empty label. The interstitial is requested with the stored counter, with this
     * fragment as listener and adLoadingCallback for loading state.
     */
    public final void showInterstitialAd() {
        String show;
        if (!NewDashFragment.firstClickDone) {
            MyApp.INSTANCE.getClass();
            if (AppPreferences.getInstance().isFirstClickEnabled()) {
                NewDashFragment.firstClickDone = true;
                show = "FirstClick";
            } else {
                show = "";
            }
        } else {
            show = "";
        }
        AppPrefs appPrefs = new AppPrefs();
        Activity activity = this.activity;
        if (activity != null) {
            MyApp.INSTANCE.getClass();
            String counterInt = AppPreferences.getInstance().getCounterInt();
            Intrinsics.checkNotNullExpressionValue(counterInt, "getCounterInt(...)");
            appPrefs.showInterstitial(activity, this, counterInt, show, this.adLoadingCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);


        // startService on a service that is already running sends it a new start command; it does
        // not create a second instance.
        if (isNotificationServiceRunning()) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Activity intentActivity = this.activity;
            if (intentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            activity.startService(new Intent(intentActivity, NotificationService.class));
        }
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        RecyclerView fragmentChatsRecyclerView = fragmentBinding.fragmentChatsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(fragmentChatsRecyclerView, "fragmentChatsRecyclerView");
        // Kind 2 turns adapter taps into the ad-then-navigate flow.
        RecoveryChatsCallback senderClickCallback = new RecoveryChatsCallback(this,2);
        Activity adapterActivity = this.activity;
        if (adapterActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The adapter must exist before the collector below runs, because the sender list observer
        // submits lists to it.
        this.adapter = new SenderAdapter(senderClickCallback, adapterActivity);
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        fragmentChatsRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // With no item animator, submitted lists replace rows without change animations.
        fragmentChatsRecyclerView.setItemAnimator(null);
        SenderAdapter senderAdapter = this.adapter;
        if (senderAdapter != null) {
            fragmentChatsRecyclerView.setAdapter(senderAdapter);
            // Launches SenderListCollector2, which registers the kind 3 observer on the sender
            // list for this view's lifecycle.
            KotlinRuntime.launch(com.bumptech.glide.e_2.u(this), null, null, new SenderListCollector2(this, null), 3);
            Activity resolverActivity = this.activity;
            if (resolverActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // This secure setting holds the components with notification access as one string. A
            // substring match on the package name tells whether this app is among them. A null
            // value skips the service start.
            String string = Settings.Secure.getString(resolverActivity.getContentResolver(), "enabled_notification_listeners");
            if (string != null) {
                Activity packageActivity = this.activity;
                if (packageActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String packageName = packageActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Start the service when notification access is granted but it is not running
                if (StringsKt.contains(string, packageName, false) && !isNotificationServiceRunning()) {
                    // Any exception from startService is printed and ignored, so the rest of view
                    // setup still runs.
                    try {
                        Activity serviceActivity = this.activity;
                        if (serviceActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Activity serviceIntentActivity = this.activity;
                        if (serviceIntentActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        serviceActivity.startService(new Intent(serviceIntentActivity, NotificationService.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LiveData isAdNavigationWa = getViewModel().isAdNavigationWa();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            RecoveryChatsCallback adNavigationObserver = new RecoveryChatsCallback(this,0);
            // Bound to the view lifecycle owner, so the observer is removed with the view and
            // navigation is attempted only while the view exists.
            isAdNavigationWa.observe(viewLifecycleOwner, new LiveDataObserver(19, adNavigationObserver));
            return;
        }
        // Not reached in practice, since adapter was assigned a few lines above.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }


    /**
     * Only the lazy view model holder and the ad loading callback are created here; the view model
     * itself is not resolved until getViewModel is first called.
     */
    public RecoveryChatsFragment2() {
        ViewModelLazy createViewModelLazy = com.bumptech.glide.e_2.q(this, ClassReference.getOrCreateKotlinClass(AppViewModel.class), new FragmentViewModelProvider(this, 4), new FragmentViewModelFactory(this, 15), new FragmentViewModelProvider(this, 5));
        this.viewModelLazy = createViewModelLazy;
        this.adLoadingCallback = new RecoveryChatsCallback(this,1);
    }

}
