/*
 * Holds four behaviours of MessengerDeleteChatFragment in one Function1, chosen by kind. Kind 0
 * reacts to the ad-navigation flag, 1 handles a tapped sender and 2 forwards ad-loading state. Any
 * other kind builds the sender list for the adapter; MessengerSenderListCollector uses kind 3. The
 * kind numbers differ from InstagramFragmentCallbacks, so the two classes cannot share kind
 * values. Each branch uses the fragment's public fields, so the fragment must be attached, and the
 * list branch needs the view and the adapter.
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

public final class MessengerFragmentCallbacks implements Function1 {
    public final int kind;
    public final MessengerDeleteChatFragment fragment;

    public MessengerFragmentCallbacks(MessengerDeleteChatFragment messengerDeleteChatFragment, int kind) {
        this.kind = kind;
        this.fragment = messengerDeleteChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        final MessengerDeleteChatFragment messengerDeleteChatFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Only true triggers navigation, and writing false back keeps the same event from
                // firing again. setValue requires the main thread.
                if (((Boolean) obj).booleanValue()) {
                    int index = MessengerDeleteChatFragment.defaultIndex;
                    messengerDeleteChatFragment.navigateToMessages();
                    messengerDeleteChatFragment.getViewModel().isAdNavigationMsg().setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                final NotificationSender notificationSender = (NotificationSender) obj;
                int index = MessengerDeleteChatFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(notificationSender, "it");
                // Recorded before any check, so senderId changes even when the rest of the tap is
                // skipped.
                messengerDeleteChatFragment.senderId = notificationSender.getSenderId();
                try {
                    // The tap proceeds only while the fragment is visible and the controller still
                    // sits on recoveryChatsFragment. Otherwise nothing beyond senderId changes.
                    if (messengerDeleteChatFragment.isVisible()) {
                        NavDestination destination = NavigationFacade.findNavController(messengerDeleteChatFragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.recoveryChatsFragment) {
                            messengerDeleteChatFragment.valueType = notificationSender.getWhatsAppType().name();
                            messengerDeleteChatFragment.showInterstitialAd();
                            // Loads the sender's messages after the ad request. Navigation follows
                            // from the ad callbacks, using the stored senderId and valueType.
                            messengerDeleteChatFragment.getViewModel().getMessageListBySenderId(notificationSender.getSenderId(), notificationSender.getWhatsAppType());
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
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int index = MessengerDeleteChatFragment.defaultIndex;
                // The argument must be a Boolean. postValue lets the ad code report loading state
                // from any thread.
                messengerDeleteChatFragment.getViewModel().getMutableShowAdLoading().postValue(Boolean.valueOf(booleanValue));
                return unit;
            }
            default: {
                List list = (List) obj;
                final MessengerApp messengerApp = MessengerApp.None;
                // Empty input becomes placeholders: "Demo Chat", plus "ads" for users who are not
                // ad-free. Example: an empty list for an ad-free user becomes just [Demo Chat].
                // The empty-state views stay visible in this branch.
                if (list.isEmpty()) {
                    ArrayList<NotificationSender> senders = (ArrayList<NotificationSender>) CollectionsKt.toMutableList(list);
                    senders.add(new NotificationSender(0, "Demo Chat", "", 0L, messengerApp, "", 0, ""));
                    if (!AppPreferences.getInstance().isAdFree()) {
                        senders.add(new NotificationSender(0, "ads", "", 0L, messengerApp, "", 0, ""));
                    }
                    l0_2 adapter = messengerDeleteChatFragment.adapter;
                    if (adapter != null) {
                        adapter.b(senders);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    // With real senders present, the image and both texts of the empty state are
                    // hidden.
                    FragmentBinding fragmentBinding = messengerDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding);
                    View appCompatImageView = fragmentBinding.imageView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageView3");
                    appCompatImageView.setVisibility(8);
                    FragmentBinding fragmentBinding2 = messengerDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding2);
                    View appCompatTextView = fragmentBinding2.textView3;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textView3");
                    appCompatTextView.setVisibility(8);
                    FragmentBinding fragmentBinding3 = messengerDeleteChatFragment.binding;
                    Intrinsics.checkNotNull(fragmentBinding3);
                    View appCompatTextView2 = fragmentBinding3.textView2;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textView2");
                    appCompatTextView2.setVisibility(8);
                    // The copy lets an ad entry be inserted without changing the list held by the
                    // LiveData.
                    ArrayList<NotificationSender> senders = (ArrayList<NotificationSender>) CollectionsKt.toMutableList(list);
                    Activity activity = messengerDeleteChatFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The "ads" entry is inserted at index 1 only if ads can be shown, the user is
                    // not ad-free, at least two real senders exist and the native-ad preference is
                    // non-empty. Example: [A, B] becomes [A, ads, B].
                    if (ActivityUtils.canShowAds(activity)) {
                        if (!AppPreferences.getInstance().isAdFree() && list.size() >= 2) {
                            String dashboardNative = AppPreferences.getInstance().sharedPreferences.getString("setDashboardNative", "");
                            Intrinsics.checkNotNullExpressionValue(dashboardNative, "getDashboardNative(...)");
                            if (dashboardNative.length() > 0) {
                                senders.add(1, new NotificationSender(0, "ads", "", 0L, messengerApp, "", 0, ""));
                            }
                        }
                    }
                    l0_2 adapter = messengerDeleteChatFragment.adapter;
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
