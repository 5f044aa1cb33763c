/*
 * One callback class serves four roles on the recovery chats screen, picked by the kind given at
 * construction. Kind 0 reacts to the ad-navigation flag, 1 copies ad loading state into the view
 * model, 2 handles a tapped sender, and any other value turns an observed sender list into adapter
 * rows. The fragment builds kind 1 in its constructor for interstitial requests, kind 2 for the
 * adapter and kind 0 for the navigation LiveData. The collector builds kind 3 for the sender list.
 * Every branch reads or writes fields of the shared fragment and returns Unit.
 */
package ads;

import androidx.recyclerview.widget.ListAdapter;

import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

import utils.ActivityUtils;

import android.app.Activity;
import android.view.View;

import app.dialogs.MessengerApp;

import kotlin.jvm.functions.Function1;

import premium.FragmentBinding;

import app.dialogs.AppPreferences;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Implements the one-argument function interface so the same class can be handed to LiveData
 * observers, the adapter and the ad helper; the argument's runtime type must match what the chosen
 * kind casts it to.
 */
public final class RecoveryChatsCallback implements Function1 {
    /**
     * Fixed per instance and only read by the switch in invoke.
     */
    public final int kind;
    public final RecoveryChatsFragment2 fragment;

    public RecoveryChatsCallback(RecoveryChatsFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0: ad navigation flag, 1: ad loading state, 2: sender clicked, otherwise: sender list update
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RecoveryChatsFragment2 fragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) p0;
                int navPosition = RecoveryChatsFragment2.defaultPosition;
                // Resetting the flag to false after navigating keeps a redelivered true, for
                // example when a new view re-observes the LiveData, from starting navigation
                // again.
                if (bool) {
                    fragment.navigateToMessages();
                    fragment.getViewModel().isAdNavigationWa().setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) p0).booleanValue();
                int loadingPosition = RecoveryChatsFragment2.defaultPosition;
                fragment.getViewModel().getMutableShowAdLoading().setValue(booleanValue);
                return unit;
            case 2:
                NotificationSender it = (NotificationSender) p0;
                int senderPosition = RecoveryChatsFragment2.defaultPosition;
                Intrinsics.checkNotNullParameter(it, "it");
                // Stored before the visibility and destination checks, so it is updated even when
                // the rest of this branch is skipped.
                fragment.senderId = it.getSenderId();
                try {
                    if (fragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        // Acts only while the controller is still on this screen, so a tap that
                        // arrives after navigating away shows no ad and loads no messages.
                        if (destination != null && destination.getId() == R.id.recoveryChatsFragment) {
                            // valueType must be set before the ad is shown, because onAdClosed and
                            // the kind 0 branch navigate with senderId and valueType.
                            fragment.valueType = it.getWhatsAppType().name();
                            fragment.showInterstitialAd();
                            fragment.getViewModel().getMessageListBySenderId(it.getSenderId(), it.getWhatsAppType());
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                List list = (List) p0;
                boolean isEmpty = list.isEmpty();
                MessengerApp none = MessengerApp.None;
                // With no senders, a Demo Chat placeholder row is added, then an ads row for
                // non-premium users. An empty list becomes [Demo Chat, ads], or [Demo Chat] for
                // premium. The empty-state views are left as they are.
                if (isEmpty) {
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(list);
                    mutableList.add(new NotificationSender(0, "Demo Chat", "", 0L, none, "", 0, ""));
                    MyApp.INSTANCE.getClass();
                    if (!AppPreferences.getInstance().isPremium()) {
                        mutableList.add(new NotificationSender(0, "ads", "", 0L, none, "", 0, ""));
                    }
                    ListAdapter listAdapter = fragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(mutableList);
                        return unit;
                    }
                    // Reached only if adapter was never assigned; onViewCreated sets it before the
                    // collector registers this observer.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A non-empty list hides the three empty-state views. The binding is non-null here
                // because the list observer is tied to the view lifecycle; a null binding would
                // throw from checkNotNull.
                FragmentBinding fragmentBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                View imageView3 = fragmentBinding.imageView3;
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageView3");
                imageView3.setVisibility(8);
                FragmentBinding fragmentBinding2 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding2);
                View textView3 = fragmentBinding2.textView3;
                Intrinsics.checkNotNullExpressionValue(textView3, "textView3");
                textView3.setVisibility(8);
                FragmentBinding fragmentBinding3 = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding3);
                View textView2 = fragmentBinding3.textView2;
                Intrinsics.checkNotNullExpressionValue(textView2, "textView2");
                textView2.setVisibility(8);
                // Copies the list so the ad row can be inserted without changing the LiveData's
                // own list.
                ArrayList mutableList2 = (ArrayList) CollectionsKt.toMutableList(list);
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                if (ActivityUtils.isActivityValid(activity)) {
                    MyApp.INSTANCE.getClass();
                    // The ad row goes in at index 1, after the first sender. This happens only for
                    // non-premium users with at least two senders, a valid activity and a
                    // non-empty dashboard native preference. For example, [A, B, C] becomes [A,
                    // ads, B, C], while [A] stays unchanged.
                    if (!AppPreferences.getInstance().isPremium() && list.size() >= 2) {
                        String dashboardNative = AppPreferences.getInstance().preferences.getString("setDashboardNative", "");
                        Intrinsics.checkNotNullExpressionValue(dashboardNative, "getDashboardNative(...)");
                        if (dashboardNative.length() > 0) {
                            mutableList2.add(1, new NotificationSender(0, "ads", "", 0L, none, "", 0, ""));
                        }
                    }
                }
                ListAdapter listAdapter2 = fragment.adapter;
                if (listAdapter2 != null) {
                    listAdapter2.submitList(mutableList2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
