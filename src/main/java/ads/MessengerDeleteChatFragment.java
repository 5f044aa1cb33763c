/*
 * Screen that lists notification senders in a RecyclerView and, when an interstitial ad closes,
 * navigates to the messages screen for the values held in senderId and valueType. onAttach stores
 * the host Activity and onCreateView builds the view binding. onViewCreated attaches the adapter,
 * launches MessengerSenderListCollector, starts NotificationService when notification access is
 * granted and the service is not running, and observes the view model's isAdNavigationMsg
 * LiveData. The ad flow runs showInterstitialAd, then onAdShow posts TRUE to that LiveData and
 * onAdClosed performs the navigation. onAttach must run first, because each read of activity
 * throws UninitializedPropertyAccessException while it is null.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventListener;
import app.collection.arrays.ClassReference;
import app.dialogs.AppPreferences;
import app.heartbeat.AppPrefs;

import navigation.NavigationFacade;

import kotlin.text.StringsKt;

import viewmodel.FragmentViewModelFactory;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.new_dash.NewDashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinRuntime;

import premium.FragmentBinding;

import observers.LiveDataObserver;

public final class MessengerDeleteChatFragment extends Fragment implements AdEventListener {
    public static final int defaultIndex = 0;
    public FragmentBinding binding;

    /**
     * Both start empty, and navigateToMessages reads whatever they hold when it runs, so a
     * navigation before they are set passes empty strings.
     */
    public String senderId = "";
    public String valueType = "";
    public SenderAdapter adapter;
    /**
     * Set in onAttach by casting the context and null until then; each read in this class goes
     * through a null check that throws UninitializedPropertyAccessException instead of continuing.
     */
    public Activity activity;
    /**
     * Creates the AppViewModel on the first getValue call and returns the same instance
     * afterwards, so getViewModel costs little after its first use.
     */
    public final ViewModelLazy viewModelLazy;


    public MessengerDeleteChatFragment() {
        viewModelLazy = com.bumptech.glide.e_2.q(this, ClassReference.kotlinClass(AppViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelFactory(this, 13), new FragmentViewModelProvider(this, 1));
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) viewModelLazy.getValue();
    }


    /**
     * Builds the action from the current senderId and valueType and asks the NavController to
     * follow it. Any failure is printed and dropped, such as no NavController being found for this
     * fragment or the action not being valid from the current destination, so the screen stays
     * where it is.
     */
    public final void navigateToMessages() {
        try {
            String str = senderId;
            String str2 = valueType;
            Intrinsics.checkNotNullParameter(str, "senderId");
            Intrinsics.checkNotNullParameter(str2, "valueType");
            RecoveryChatsToMessagesAction actionRecoveryChatsFragmentToMessagesFragment = new RecoveryChatsToMessagesAction(str, str2);
            NavigationFacade.findNavController(this).navigate(actionRecoveryChatsFragmentToMessagesFragment);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the services that ActivityManager reports for one whose class name equals
     * NotificationService's; passing MAX_VALUE removes the result cap so no entry is cut off. On
     * newer platform releases this call lists only the caller's own services, which still covers
     * NotificationService.
     */
    public final boolean isNotificationServiceRunning() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        ActivityManager systemService = (ActivityManager) activity.getSystemService("activity");
        Intrinsics.checkNotNull(systemService);
        for (ActivityManager.RunningServiceInfo info : systemService.getRunningServices(Integer.MAX_VALUE)) {
            if (Intrinsics.areEqual(NotificationService.class.getName(), info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same listener instance is passed to every interstitial shown from this fragment.
     */
    public final MessengerFragmentCallbacks adCloseListener = new MessengerFragmentCallbacks(this, 2);
    /**
     * Chooses the placement. "FirstClick" is used only when the shared static
     * NewDashFragment.firstClickDone flag is still false and the preference enables first-click
     * ads; otherwise the placement is "". For example, with the preference on, the first call
     * passes "FirstClick" and sets the flag, and later calls pass "" while the flag stays set. The
     * counter from AppPreferences and adCloseListener are then handed to AppPrefs.showInterstitial
     * along with this fragment.
     */
    public final void showInterstitialAd() {
        boolean adWillLoad;

        if (!NewDashFragment.firstClickDone) {
            adWillLoad = AppPreferences.getInstance().isFirstClickEnabled();
        } else {
            adWillLoad = false;
        }

        String placementId = adWillLoad ? "FirstClick" : "";
        // The flag is set before the ad is requested, so a second call made before the ad closes
        // does not ask for the first-click placement again.
        if (adWillLoad) {
            NewDashFragment.firstClickDone = true;
        }

        AppPrefs appPrefs = new AppPrefs();
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        appPrefs.showInterstitial(
                activity,
                this,
                AppPreferences.getInstance().getCounterInt(),
                placementId,
                adCloseListener
        );
    }

    /**
     * Posting TRUE reaches the observer registered in onViewCreated while the ad is on screen;
     * postValue makes the call valid from any thread.
     */
    @Override
    public final void onAdShow() {
        getViewModel().isAdNavigationMsg().postValue(Boolean.TRUE);
    }

    /**
     * Navigation happens only after the ad is dismissed, and it uses the sender fields as they are
     * at that moment.
     */
    @Override
    public final void onAdClosed() {
        navigateToMessages();
    }

    /**
     * The cast assumes the host context is an Activity; any other context type throws
     * ClassCastException here.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up in order, and its id is recorded in indexForResource
        // before the lookup, so if one is missing the thrown message names the first missing view.
        // For example, a layout without imageView3 fails after the recycler lookup succeeds and
        // reports imageView3's resource name. When all five views are found, the binding is stored
        // and the root is returned.
        int indexForResource = R.id.fragmentChatsRecyclerView;
        View inflate = layoutInflater.inflate(R.layout.fragment_messenger_delete_chat, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.fragmentChatsRecyclerView, inflate);
        if (recyclerView != null) {
            indexForResource = R.id.imageView3;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.y(R.id.imageView3, inflate);
            if (appCompatImageView != null) {
                indexForResource = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.y(R.id.linearLayout, inflate);
                if (linearLayout != null) {
                    indexForResource = R.id.textView2;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView2, inflate);
                    if (appCompatTextView != null) {
                        indexForResource = R.id.textView3;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bumptech.glide.d_2.y(R.id.textView3, inflate);
                        if (appCompatTextView2 != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            FragmentBinding binding = new FragmentBinding(root, recyclerView, appCompatImageView, appCompatTextView, appCompatTextView2, 2);
                            this.binding = binding;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(indexForResource)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding ties it to the view's lifetime: it is non-null only between
        // onCreateView and onDestroyView, which the non-null check in onViewCreated relies on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // When the service is reported as running, startService sends it another start request;
        // the platform delivers that request to the existing instance rather than creating a
        // second one.
        if (isNotificationServiceRunning()) {
            Context context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            context.startService(new Intent(activity, NotificationService.class));
        }

        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.fragmentChatsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "fragmentChatsRecyclerView");

        // Kind 1 of MessengerFragmentCallbacks becomes the adapter's item click callback, which
        // SenderClickListener invokes with the tapped NotificationSender.
        MessengerFragmentCallbacks host = new MessengerFragmentCallbacks(this, 1);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        this.adapter = new SenderAdapter(host, activity);
        // Checked again because the LinearLayoutManager below reads the field directly.
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }


        // Vertical, the default orientation. A null item animator turns off change animations when
        // rows update.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);

        SenderAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        // The collector is created with this fragment and started only after the adapter has been
        // assigned and attached to the list.
        KotlinRuntime.launch(com.bumptech.glide.e_2.u(this), null, null, new MessengerSenderListCollector(this, null), 3);


        Context context2 = this.activity;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Reads the secure setting that lists the notification listener components the user has
        // allowed; it is null when the setting is absent, and the whole block is then skipped.
        String string = Settings.Secure.getString(context2.getContentResolver(), "enabled_notification_listeners");
        if (string != null) {
            Context context3 = this.activity;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String packageName = context3.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // Access counts as granted when the package name occurs anywhere in that string,
            // compared case-sensitively. The service is then started only if it is not already
            // running, and any start failure, such as the platform refusing a start while the app
            // is in the background, is ignored.
            if (StringsKt.contains(string, packageName, false) && !isNotificationServiceRunning()) {
                try {
                    Context context4 = this.activity;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Activity activity2 = this.activity;
                    if (activity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    context4.startService(new Intent(activity2, NotificationService.class));
                } catch (Exception unused) {
                }
            }
        }

        LiveData isAdNavigationMsg = getViewModel().isAdNavigationMsg();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MessengerFragmentCallbacks host2 = new MessengerFragmentCallbacks(this, 0);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreating the view does not stack observers; this observer receives the TRUE posted
        // by onAdShow.
        isAdNavigationMsg.observe(viewLifecycleOwner, new LiveDataObserver(17, host2));
    }
}
