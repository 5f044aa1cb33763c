/*
 * Shows the business chat senders in a list and opens a sender's messages behind an interstitial
 * ad. The view is inflated into a FragmentBinding, a SenderAdapter sends clicks to
 * ChatListCallback, and SenderListCollector registers the observer that fills the adapter from the
 * shared AppViewModel. A click stores senderId and valueType, then calls showNavigationAd. The
 * messages screen opens either when the ad closes (onAdClosed) or when onAdShow raises the view
 * model's ad-navigation flag, whose observer calls openChatFromSender and lowers the flag again.
 * The notification service is started when the notification-listener setting lists this package
 * and the service is not already running.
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

import runtime.KotlinRuntime;

import observers.LiveDataObserver;

import premium.FragmentBinding;

import androidx.navigation.NavDestination;

public final class BusinessChatsFragment extends Fragment implements AdEventListener {

    /**
     * Resolved on the first getValue, so the AppViewModel is created or found only when
     * getViewModel is first called.
     */
    public final ViewModelLazy viewModelProvider;
    /**
     * Set in onAttach; every method that reads it needs the fragment attached first.
     */
    public Activity activity;
    public SenderAdapter adapter;
    public FragmentBinding binding;
    /**
     * Both start as empty strings so the non-null checks in openChatFromSender pass; a sender
     * click overwrites them through ChatListCallback.
     */
    public String senderId;
    public String valueType;
    public static final int defaultMode = 0;
    /**
     * Mode 0 callback handed to the counter interstitial; it posts its boolean to the view model's
     * ad-loading LiveData.
     */
    public final ChatListCallback senderCallback;

    public BusinessChatsFragment() {
        this.senderId = "";
        this.valueType = "";
        x1_2 fragmentViewModelLazyKt = new x1_2(this, 26);
        this.viewModelProvider = com.bumptech.glide.e_2.q(this, ClassReference.forClass(AppViewModel.class), fragmentViewModelLazyKt,
                new FragmentViewModelFactory(this, 11),
                new x1_2(this, 27));
        this.senderCallback = new ChatListCallback(this, 0);
    }

    public final AppViewModel getViewModel() {
        return (AppViewModel) viewModelProvider.getValue();
    }

    /**
     * Navigates only while the current destination is recoveryChatsFragment and the fragment is
     * attached. Once navigation has moved to the messages screen, a second call from onAdClosed or
     * the flag observer finds another destination and does nothing. Navigation errors are printed,
     * not thrown.
     */
    public final void openChatFromSender() {
        NavDestination destination = NavigationFacade.findNavController(this).getCurrentDestination();
        if (destination != null && destination.getId() == R.id.recoveryChatsFragment && isAdded()) {
            String senderId = this.senderId;
            String valueType = this.valueType;
            KotlinRuntime.checkNotNullParameter(senderId, "senderId");
            KotlinRuntime.checkNotNullParameter(valueType, "valueType");
            RecoveryChatsToMessagesAction navDirection = new RecoveryChatsToMessagesAction(senderId, valueType);
            try {
                NavigationFacade.findNavController(this).navigate(navDirection);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Scans every running service (the Integer.MAX_VALUE limit asks for all of them) for one whose
     * class name matches NotificationService; returns false when the system service is
     * unavailable.
     */
    public final boolean isNotificationServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService("activity");
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (KotlinRuntime.areEqual(NotificationService.class.getName(), service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The static firstClickDone flag on NewDashFragment is shared with that screen. The first call
     * with first-click enabled tags the ad "FirstClick" and sets the flag, so later calls pass an
     * empty tag: first click gives "FirstClick", the second gives "".
     */
    public final void showNavigationAd() {
        String whichClick = "";
        if (!NewDashFragment.firstClickDone) {
            if (AppPreferences.getInstance().isFirstClickEnabled()) {
                whichClick = "FirstClick";
                NewDashFragment.firstClickDone = true;
            }
        }
        // This fragment is passed as the AdEventListener, so onAdShow and onAdClosed below are how
        // the ad flow reports back here.
        new AppPrefs().showCounterInterstitial(activity, this,
                AppPreferences.getInstance().getCounterInt(), whichClick, senderCallback);
    }

    @Override
    public final void onAdClosed() {
        openChatFromSender();
    }

    @Override
    public final void onAdShow() {
        // Raising this flag triggers the observer registered in onViewCreated, which opens the
        // chat and lowers the flag again.
        AppViewModel viewModel = getViewModel();
        viewModel.isAdNavigationWb().setValue(true);
    }

    @Override
    public final void onAttach(Context context) {
        KotlinRuntime.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The context must be an Activity; the cast throws ClassCastException otherwise.
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i holds the id of the view being looked up at each step, so the exception below names
        // whichever required view came back null.
        int i = R.id.fragmentChatsRecyclerView;
        KotlinRuntime.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_business_delete_chat, container, false);
        RecyclerView fragmentChatsRecyclerView = (RecyclerView) com.bumptech.glide.d_2.y(R.id.fragmentChatsRecyclerView, view);
        if (fragmentChatsRecyclerView != null) {
            AppCompatImageView imageView3 = (AppCompatImageView) com.bumptech.glide.d_2.y(i = R.id.imageView3, view);
            if (imageView3 != null) {
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.y(i = R.id.linearLayout, view);
                if (linearLayout != null) {
                    AppCompatTextView textView2 = (AppCompatTextView) com.bumptech.glide.d_2.y(i = R.id.textView2, view);
                    if (textView2 != null) {
                        AppCompatTextView textView3 = (AppCompatTextView) com.bumptech.glide.d_2.y(i = R.id.textView3, view);
                        if (textView3 != null) {

                            // The inflated root is the ConstraintLayout itself, so it serves as
                            // both the binding root and the returned view.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new FragmentBinding(
                                    root,
                                    fragmentChatsRecyclerView,
                                    imageView3,
                                    textView2,
                                    textView3, 0);
                            KotlinRuntime.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only if a lookup returned null; the message carries the resource name of that
        // id.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, code that reads binding fails its checkNotNull, which is why the list
        // observer is tied to the view lifecycle rather than the fragment's.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinRuntime.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.isNotificationServiceRunning()) {
            activity.startService(new Intent(activity, NotificationService.class));
        }
        FragmentBinding binding = this.binding;
        KotlinRuntime.checkNotNull(binding);
        RecyclerView fragmentChatsRecyclerView = binding.fragmentChatsRecyclerView;
        KotlinRuntime.checkNotNullExpressionValue(fragmentChatsRecyclerView, "fragmentChatsRecyclerView");
        this.adapter = new SenderAdapter(new ChatListCallback(this, 1), activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        fragmentChatsRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, list updates are applied without change animations.
        fragmentChatsRecyclerView.setItemAnimator(null);
        SenderAdapter adapter = this.adapter;
        if (adapter != null) {
            fragmentChatsRecyclerView.setAdapter(adapter);
            // Starts SenderListCollector in a coroutine; its body registers the sender-list
            // observer with ChatListCallback mode 3.
            KotlinRuntime.launch(com.bumptech.glide.e_2.u(this), null, null, new SenderListCollector(this, null), 3);

            // The secure setting lists the enabled notification listeners and may be null when
            // none are set; a case-sensitive substring match on the package name counts as
            // enabled.
            String string = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
            if (string != null) {
                Context baseContext = activity;
                String packageName = baseContext.getPackageName();
                KotlinRuntime.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                if (StringsKt.contains(string, packageName, false)) {
                    if (!this.isNotificationServiceRunning()) {
                        // A failed start is printed so view setup still completes.
                        try {
                            activity.startService(new Intent(activity, NotificationService.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            AppViewModel viewModel = getViewModel();
            // Mode 2 callback: on true it calls openChatFromSender and resets the flag to false,
            // so each raised flag leads to one navigation attempt.
            viewModel.isAdNavigationWb().observe(getViewLifecycleOwner(), new LiveDataObserver(15, new ChatListCallback(this, 2)));
        } else {
            KotlinRuntime.throwUninitializedProperty("adapter");
            throw null;
        }
    }
}
