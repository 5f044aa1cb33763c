/*
 * Dispatches the business chats fragment's callbacks by mode. Mode 0 relays the interstitial's
 * loading state, 1 handles a sender click, and 2 reacts to the ad-navigation flag. Any other mode
 * turns the observed sender list into adapter rows. All modes act on the same
 * BusinessChatsFragment and return Unit. The list mode adds placeholder NotificationSender rows
 * named "Demo Chat" and "ads" next to the real senders.
 */
package ads;

import utils.ActivityUtils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.l0_2;

import navigation.NavigationFacade;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;
import app.dialogs.MessengerApp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import runtime.KotlinRuntime;

import premium.FragmentBinding;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class ChatListCallback implements Function1 {

    /**
     * Fixed at construction and picks the switch branch in invoke. The value is a Boolean for 0
     * and 2, a NotificationSender for 1, and a List of NotificationSender otherwise.
     */
    public final int mode;
    public final BusinessChatsFragment fragment;

    public ChatListCallback(BusinessChatsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        BusinessChatsFragment f = this.fragment;
        switch (this.mode) {
            case 0: {
                boolean it = (boolean) value;
                int defaultMode = BusinessChatsFragment.defaultMode;
                // postValue lets this run off the main thread; observers get the value later on
                // the main thread.
                f.getViewModel().getMutableShowAdLoading().postValue(it);
                return unit;
            }
            case 1: {
                NotificationSender it = (NotificationSender) value;
                int defaultMode = BusinessChatsFragment.defaultMode;
                KotlinRuntime.checkNotNullParameter(it, "it");
                // senderId is stored even when the fragment is hidden or on another destination;
                // valueType is updated only when the ad path runs.
                f.senderId = it.getSenderId();
                try {
                    // A click is acted on only while the fragment is visible and the nav graph is
                    // at recoveryChatsFragment; otherwise only the stored id changes.
                    if (f.isVisible()) {
                        NavDestination destination = NavigationFacade.findNavController(f).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.recoveryChatsFragment) {
                            // The enum constant's name becomes valueType, which openChatFromSender
                            // later passes to the navigation action.
                            f.valueType = it.getWhatsAppType().name();
                            // The interstitial starts before the message list request. Navigation
                            // follows through onAdClosed or the ad-navigation flag.
                            f.showNavigationAd();
                            f.getViewModel().getMessageListBySenderId(it.getSenderId(), it.getWhatsAppType());
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 2: {
                Boolean it = (Boolean) value;
                int defaultMode = BusinessChatsFragment.defaultMode;
                // Only a true value acts; the false written back afterwards reaches this branch
                // again and does nothing.
                if (it) {
                    f.openChatFromSender();
                    f.getViewModel().isAdNavigationWb().setValue(false);
                }
                return unit;
            }
            default: {
                List<NotificationSender> it = (List<NotificationSender>) value;
                Log.d("callFrom", "business: " + it.size());
                // For an empty list, a "Demo Chat" placeholder is added, plus an "ads" row unless
                // the app is purchased. [] becomes ["Demo Chat", "ads"] for a free user and ["Demo
                // Chat"] after purchase. The empty-state views keep their visibility.
                if (it.isEmpty()) {
                    ArrayList items = (ArrayList) CollectionsKt.toMutableList(it);
                    items.add(new NotificationSender(0, "Demo Chat", "", 0L, MessengerApp.None, "", 0, ""));
                    if (!AppPreferences.getInstance().getIsAppPurchased()) {
                        items.add(new NotificationSender(0, "ads", "", 0L, MessengerApp.None, "", 0, ""));
                    }
                    l0_2 listAdapter = f.adapter;
                    if (listAdapter != null) {
                        listAdapter.b(items);
                    } else {
                        KotlinRuntime.throwUninitializedProperty("adapter");
                        throw null;
                    }
                } else {
                    // For a non-empty list, the three empty-state views are hidden (8 is
                    // View.GONE).
                    FragmentBinding mBinding = f.binding;
                    KotlinRuntime.checkNotNull(mBinding);
                    View imageView3 = mBinding.imageView3;
                    KotlinRuntime.checkNotNullExpressionValue(imageView3, "imageView3");
                    imageView3.setVisibility(8);
                    FragmentBinding mBinding2 = f.binding;
                    KotlinRuntime.checkNotNull(mBinding2);
                    View textView3 = mBinding2.textView3;
                    KotlinRuntime.checkNotNullExpressionValue(textView3, "textView3");
                    textView3.setVisibility(8);
                    FragmentBinding mBinding3 = f.binding;
                    KotlinRuntime.checkNotNull(mBinding3);
                    View textView22 = mBinding3.textView2;
                    KotlinRuntime.checkNotNullExpressionValue(textView22, "textView2");
                    textView22.setVisibility(8);
                    // Copying leaves the observed list unchanged when the ad row is inserted.
                    ArrayList items = (ArrayList) CollectionsKt.toMutableList(it);
                    Activity activity = f.activity;
                    if (activity == null) {
                        KotlinRuntime.throwUninitializedProperty("activity");
                        throw null;
                    }
                    if (ActivityUtils.canShowAds(activity)) {
                        // An ad row goes at index 1 only when canShowAds passes, the user is on
                        // the free tier, there are at least two senders and the dashboard native
                        // setting is non-empty. [A, B, C] becomes [A, ads, B, C], while [A] stays
                        // [A].
                        if (!AppPreferences.getInstance().getIsAppPurchased() && it.size() >= 2) {
                            String dashboardNative = AppPreferences.getInstance().preferences.getString("setDashboardNative", "");
                            KotlinRuntime.checkNotNullExpressionValue(dashboardNative, "getDashboardNative(...)");
                            if (dashboardNative.length() > 0) {
                                items.add(1, new NotificationSender(0, "ads", "", 0L, MessengerApp.None, "", 0, ""));
                            }
                        }
                    }
                    l0_2 listAdapter2 = f.adapter;
                    if (listAdapter2 != null) {
                        listAdapter2.b(items);
                    } else {
                        KotlinRuntime.throwUninitializedProperty("adapter");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
