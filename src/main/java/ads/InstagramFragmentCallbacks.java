/*
 * Holds four behaviours of InstagramDeleteChatFragment in one Function1, chosen by kind. Kind 0
 * forwards ad-loading state, 1 reacts to the ad-navigation flag and 2 handles a tapped sender. Any
 * other kind builds the sender list for the adapter; InstagramSenderListCollector uses kind 3.
 * Each branch reads and writes the fragment's public fields directly, so the fragment must be
 * attached, and the list branch also needs the view and the adapter. Every branch returns Unit.
 */
package ads;

import utils.ActivityUtils;

import android.app.Activity;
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

import kotlin.jvm.internal.Intrinsics;

import premium.FragmentBinding;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class InstagramFragmentCallbacks implements Function1 {
    public final int kind;
    public final InstagramDeleteChatFragment fragment;

    public InstagramFragmentCallbacks(InstagramDeleteChatFragment instagramDeleteChatFragment, int kind) {
        this.kind = kind;
        this.fragment = instagramDeleteChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        final InstagramDeleteChatFragment instagramDeleteChatFragment = this.fragment;
        switch (kind) {
            case 0: {
                // The argument must be a Boolean. postValue lets this run off the main thread.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultFlag = InstagramDeleteChatFragment.DEFAULT_FLAG;
                instagramDeleteChatFragment.getAppViewModel().getMutableShowAdLoading().postValue(Boolean.valueOf(booleanValue));
                return unit;
            }
            case 1: {
                // Acting only on true and then writing false back stops one ad-show event from
                // causing repeated navigation. setValue must run on the main thread, where
                // LiveData observers are called.
                if (((Boolean) obj).booleanValue()) {
                    int defaultFlag = InstagramDeleteChatFragment.DEFAULT_FLAG;
                    instagramDeleteChatFragment.navigateToMessages();
                    instagramDeleteChatFragment.getAppViewModel().isAdNavigationIns().setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 2: {
                final NotificationSender notificationSender = (NotificationSender) obj;
                int defaultFlag = InstagramDeleteChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(notificationSender, "it");
                // senderId is stored before the visibility and destination checks, so it changes
                // even when the rest of the tap is ignored.
                instagramDeleteChatFragment.senderId = notificationSender.getSenderId();
                try {
                    // The tap continues only while the fragment is visible and the controller's
                    // current destination is recoveryChatsFragment. Taps are ignored once the
                    // controller has moved elsewhere.
                    if (instagramDeleteChatFragment.isVisible()) {
                        NavDestination destination = NavigationFacade.findNavController(instagramDeleteChatFragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.recoveryChatsFragment) {
                            instagramDeleteChatFragment.valueType = notificationSender.getWhatsAppType().name();
                            instagramDeleteChatFragment.showInterstitialAd();
                            // Asks the view model for this sender's messages after the ad request.
                            // Navigation itself happens later, from the ad callbacks.
                            instagramDeleteChatFragment.getAppViewModel().getMessageListBySenderId(notificationSender.getSenderId(), notificationSender.getWhatsAppType());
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
            default: {
                List list = (List) obj;
                final MessengerApp messengerApp = MessengerApp.None;
                // An empty list gets placeholders: a "Demo Chat" entry, plus an "ads" entry unless
                // the user is ad-free. Example: an empty list for a user who is not ad-free
                // becomes [Demo Chat, ads]. The empty-state views stay visible in this branch.
                if (list.isEmpty()) {
                    ArrayList<NotificationSender> senders = (ArrayList<NotificationSender>) CollectionsKt.toMutableList(list);
                    senders.add(new NotificationSender(0, "Demo Chat", "", 0L, messengerApp, "", 0, ""));
                    if (!AppPreferences.getInstance().isAdFree()) {
                        senders.add(new NotificationSender(0, "ads", "", 0L, messengerApp, "", 0, ""));
                    }
                    l0_2 adapter = instagramDeleteChatFragment.adapter;
                    if (adapter != null) {
                        adapter.b(senders);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    // A non-empty list hides the empty-state image and both texts before the list
                    // is shown.
                    FragmentBinding fragmentBinding = instagramDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    View appCompatImageView = fragmentBinding.imageView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageView3");
                    appCompatImageView.setVisibility(8);
                    FragmentBinding fragmentBinding2 = instagramDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    View appCompatTextView = fragmentBinding2.textView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textView3");
                    appCompatTextView.setVisibility(8);
                    FragmentBinding fragmentBinding3 = instagramDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding3);
                    View appCompatTextView2 = fragmentBinding3.textView2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textView2");
                    appCompatTextView2.setVisibility(8);
                    // toMutableList copies the observed list, so inserting an entry does not
                    // change the LiveData's list.
                    ArrayList<NotificationSender> senders = (ArrayList<NotificationSender>) CollectionsKt.toMutableList(list);
                    Activity activity = instagramDeleteChatFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // One "ads" entry goes in at index 1 only when ads can be shown, the user is
                    // not ad-free, there are at least two real senders and the native-ad
                    // preference is non-empty. Example: [A, B, C] becomes [A, ads, B, C], while
                    // [A] stays [A].
                    if (ActivityUtils.canShowAds(activity)) {
                        if (!AppPreferences.getInstance().isAdFree() && list.size() >= 2) {
                            String dashboardNative = AppPreferences.getInstance().sharedPreferences.getString("setDashboardNative", "");
                            Intrinsics.checkNotNullExpressionValue(dashboardNative, "getDashboardNative(...)");
                            if (dashboardNative.length() > 0) {
                                senders.add(1, new NotificationSender(0, "ads", "", 0L, messengerApp, "", 0, ""));
                            }
                        }
                    }
                    l0_2 adapter = instagramDeleteChatFragment.adapter;
                    if (adapter != null) {
                        adapter.b(senders);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return unit;
            }
        }
    }
}
