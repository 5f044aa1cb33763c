/*
 * Shows a list of message senders in a RecyclerView and, when one is tapped, may show an
 * interstitial ad before navigating to that sender's messages. onAttach stores the host Activity
 * and onCreateView builds the FragmentBinding. onViewCreated creates the adapter, launches
 * InstagramSenderListCollector to observe the sender list, may start NotificationService, and
 * observes the ad-navigation flag. A tap, handled by InstagramFragmentCallbacks kind 2, records
 * senderId and valueType and then requests the ad. Navigation follows through onAdClosed() or
 * through the flag that onAdShow() sets.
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
import androidx.fragment.app.x1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventListener;
import app.collection.arrays.ClassReference;

import navigation.NavigationFacade;

import viewmodel.FragmentViewModelFactory;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;
import app.heartbeat.AppPrefs;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;

import premium.FragmentBinding;

import observers.LiveDataObserver;

public final class InstagramDeleteChatFragment extends Fragment implements AdEventListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in onAttach. Every read checks it and throws UninitializedPropertyAccessException
     * if it is still null, so none of these methods may run before attachment.
     */
    public Activity activity;
    /**
     * Created in onViewCreated. The list callbacks submit sender lists to it and throw if it has
     * not been created yet.
     */
    public SenderAdapter adapter;
    /**
     * Non-null only between onCreateView and onDestroyView. The list callback asserts it is
     * non-null before hiding the empty-state views.
     */
    public FragmentBinding binding;
    /**
     * A kind 0 callback handed to the ad call; it forwards each Boolean it receives to the view
     * model's ad-loading LiveData.
     */
    public final InstagramFragmentCallbacks adCallback = new InstagramFragmentCallbacks(this, 0);
    /**
     * Both start empty and are filled by the tap callback before showInterstitialAd().
     * navigateToMessages() uses whatever values they hold at that moment.
     */
    public String senderId = "";
    public String valueType = "";
    /**
     * A ViewModelLazy, so the AppViewModel is resolved on the first getAppViewModel() call, using
     * provider objects built from this fragment.
     */
    public final ViewModelLazy viewModel = com.bumptech.glide.e_2.q(this, ClassReference.get(AppViewModel.class), new x1_2(this, 28), new FragmentViewModelFactory(this, 12), new x1_2(this, 29));

    public final AppViewModel getAppViewModel() {
        return (AppViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the navigation action from the current senderId and valueType and navigates with the
     * fragment's controller. Every exception is caught and printed, for example a missing
     * controller or an unknown action, so a failed navigation leaves the user on this screen
     * instead of crashing.
     */
    public final void navigateToMessages() {
        try {
            String senderId = this.senderId;
            String valueType = this.valueType;
            Intrinsics.checkNotNullParameter(senderId, "senderId");
            Intrinsics.checkNotNullParameter(valueType, "valueType");
            RecoveryChatsToMessagesAction recoveryChatsToMessagesAction = new RecoveryChatsToMessagesAction(senderId, valueType);
            NavigationFacade.findNavController(this).navigate(recoveryChatsToMessagesAction);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitialAd() {
        String flag;
        // The flag is "FirstClick" only while the static NewDashFragment.firstClickDone is still
        // false and the preference enables it. Setting the static here makes every later call that
        // reads it pass an empty flag.
        if (!NewDashFragment.firstClickDone) {
            if (AppPreferences.getInstance().isFirstClickEnabled()) {
                NewDashFragment.firstClickDone = true;
                flag = "FirstClick";
            } else {
                flag = "";
            }
        } else {
            flag = "";
        }
        AppPrefs appPrefs = new AppPrefs();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The counter is taken from preferences as a string; the check throws if the getter
        // returns null.
        String counterInt = AppPreferences.getInstance().getCounterInt();
        Intrinsics.checkNotNullExpressionValue(counterInt, "getCounterInt(...)");
        // Passing this as the listener routes onAdShow and onAdClosed back to this fragment, while
        // adCallback receives the loading-state Booleans.
        appPrefs.showInterstitial(activity, this, counterInt, flag, this.adCallback);
    }

    /**
     * Walks the running services reported by ActivityManager and compares each class name with
     * NotificationService's name. It returns false when the system service is unavailable or no
     * entry matches.
     */
    public final boolean isNotificationServiceRunning() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
        if (activityManager != null) {
            for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (Intrinsics.areEqual(NotificationService.class.getName(), runningServiceInfo.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onAdClosed() {
        // Navigates as soon as the interstitial is dismissed, using the sender recorded by the
        // tap.
        navigateToMessages();
    }

    @Override
    public final void onAdShow() {
        // postValue hands the value to the main thread later. The observer registered in
        // onViewCreated, callback kind 1, then navigates and resets the flag.
        getAppViewModel().isAdNavigationIns().postValue(Boolean.TRUE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Required children are checked in order, and viewId is set to each one before it is
        // checked. When a check fails, the exception therefore names that view. Example: if
        // imageView3 is absent, viewId already holds R.id.imageView3 when the chain stops.
        View inflate = layoutInflater.inflate(R.layout.fragment_instagram_delete_chat, viewGroup, false);
        int viewId = R.id.fragmentChatsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.fragmentChatsRecyclerView, inflate);
        if (recyclerView != null) {
            viewId = R.id.imageView3;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.y(R.id.imageView3, inflate);
            if (appCompatImageView != null) {
                // linearLayout is only tested for presence and is not stored in the binding. Its
                // id is assigned in the else branch because this test comes before any viewId
                // update.
                if (((LinearLayout) com.bumptech.glide.d_2.y(R.id.linearLayout, inflate)) != null) {
                    viewId = R.id.textView2;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView2, inflate);
                    if (appCompatTextView != null) {
                        viewId = R.id.textView3;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView3, inflate);
                        if (appCompatTextView2 != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.binding = new FragmentBinding(root, recyclerView, appCompatImageView, appCompatTextView, appCompatTextView2, 1);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                } else {
                    viewId = R.id.linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point the binding is gone, and any code that reads it fails its non-null
        // assertion until the view is created again.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // When the service is already running, startService is still sent. A started service
        // receives another start command rather than a second instance.
        if (isNotificationServiceRunning()) {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Activity activity2 = this.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            activity.startService(new Intent(activity2, NotificationService.class));
        }
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        RecyclerView recyclerView = fragmentBinding.fragmentChatsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "fragmentChatsRecyclerView");
        InstagramFragmentCallbacks instagramFragmentCallbacks = new InstagramFragmentCallbacks(this, 2);
        Activity activity3 = this.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        this.adapter = new SenderAdapter(instagramFragmentCallbacks, activity3);
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // A null item animator turns off item animations when the adapter receives new lists.
        recyclerView.setItemAnimator(null);
        SenderAdapter senderAdapter = this.adapter;
        if (senderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(senderAdapter);
        // Starts InstagramSenderListCollector, which registers the sender-list observer on the
        // view lifecycle.
        KotlinRuntime.launch(com.bumptech.glide.e_2.u(this), null, null, new InstagramSenderListCollector(this, null), 3);
        Activity activity4 = this.activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The secure setting holds the enabled notification-listener components as one string. A
        // substring match on this package decides whether the app's listener is enabled. Only
        // then, and only if the service is not running, is it started, and any failure to start is
        // ignored.
        String string = Settings.Secure.getString(activity4.getContentResolver(), "enabled_notification_listeners");
        if (string != null) {
            Activity activity5 = this.activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String packageName = activity5.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            if (StringsKt.contains(string, packageName, false) && !isNotificationServiceRunning()) {
                try {
                    Activity activity6 = this.activity;
                    if (activity6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Activity activity7 = this.activity;
                    if (activity7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    activity6.startService(new Intent(activity7, NotificationService.class));
                } catch (Exception unused) {
                }
            }
        }
        // Observed on the view lifecycle, so the observer stops when the view is destroyed. Kind 1
        // navigates on true and writes false back, so one ad show is acted on once.
        LiveData isAdNavigationIns = getAppViewModel().isAdNavigationIns();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        InstagramFragmentCallbacks instagramFragmentCallbacks2 = new InstagramFragmentCallbacks(this, 1);
        isAdNavigationIns.observe(viewLifecycleOwner, new LiveDataObserver(16, instagramFragmentCallbacks2));
    }
}
