/*
 * One callback class serving three roles, chosen by the action code given at construction. Code 0
 * forwards an ad-loading flag to the view model. Code 1 takes the full message list, keeps only
 * the messages for the sender and app type in the fragment's navigation arguments, and either
 * shows them, shows fixed sample messages for the demo sender, or removes the sender and leaves
 * the screen when nothing is left. Any other code leaves the screen when it gets true. Every
 * branch reads and writes fields of the shared MessagesFragment, so the fragment's binding and
 * adapter must already be set before list updates arrive.
 */
package app.messages.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.l0_2;

import androidx.navigation.fragment.NavHostFragment;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.message.MessagesFragment;

import app.dialogs.MessageStatus;
import app.dialogs.MessengerApp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k8.t0_2;

import premium.PermissionBottomSheetBinding;
import premium.ChatRowBinding;

import kotlin.jvm.functions.Function1;

public final class MessagesCallback implements Function1 {

    /**
     * 0 selects the ad-loading branch, 1 the message-list branch, and any other value the
     * navigate-back branch, so the caller must pass the argument type that the chosen branch casts
     * to.
     */
    public final int action;

    public final MessagesFragment fragment;

    public MessagesCallback(MessagesFragment messagesFragment, int i) {
        this.action = i;
        this.fragment = messagesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationMessage notificationMessage;
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        MessagesFragment messagesFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be a Boolean here, or the cast throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i6 = MessagesFragment.DEFAULT_COUNT;
                messagesFragment.getViewModel().getMutableShowAdLoading().postValue(booleanValue);
                return unit;
            case 1:
                List list = (List) obj;
                int i8 = MessagesFragment.DEFAULT_COUNT;
                t0_2.q(list);
                // Builds a new filtered list rather than changing the incoming one.
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    NotificationMessage notificationMessage2 = (NotificationMessage) next;
                    // A message is kept only when both its sender id and its app type's enum name
                    // match the navigation arguments. A message from the same sender but under
                    // another app type is dropped.
                    if (t0_2.e(notificationMessage2.getSenderId(), messagesFragment.getArgs().senderId) && t0_2.e(notificationMessage2.getWhatsAppType().name(), messagesFragment.getArgs().valueType)) {
                        arrayList.add(next);
                    }
                }
                // items is replaced on every update, so it always reflects the latest filtered
                // result and never collects old entries.
                messagesFragment.items = arrayList;
                // The demo sender ignores the filtered messages for display and shows two fixed
                // sample messages built here, at positions 0 and 1.
                if (t0_2.e(messagesFragment.getArgs().senderId, "Demo Chat")) {
                    // selected is recreated each time, so repeated updates do not pile up copies
                    // of the sample messages.
                    messagesFragment.selected = new ArrayList();
                    PermissionBottomSheetBinding permissionBottomSheetBinding = messagesFragment.binding;
                    t0_2.q(permissionBottomSheetBinding);
                    ProgressBar progressBar = (ProgressBar) permissionBottomSheetBinding.progressBar;
                    t0_2.s(progressBar, "progressBar");
                    // 8 is View.GONE, so the progress bar is hidden once there is content to show.
                    progressBar.setVisibility(8);
                    ArrayList arrayList2 = messagesFragment.selected;
                    if (arrayList2 != null) {
                        arrayList2.add(0, new NotificationMessage(0, "Demo Chat", "", 0L, "Welcome to WMR", MessageStatus.UNDELETED, MessengerApp.None, false, ""));
                    }
                    ArrayList arrayList3 = messagesFragment.selected;
                    if (arrayList3 != null) {
                        arrayList3.add(1, new NotificationMessage(1, "Demo Chat", "", 0L, "This message was recovered on WMR.", MessageStatus.UNDELETED, MessengerApp.None, false, ""));
                    }
                    l0_2 messagesAdapter = messagesFragment.messagesAdapter;
                    // If the adapter has not been created yet, this branch ends by throwing
                    // instead of showing the list.
                    if (messagesAdapter == null) {
                        t0_2.w0("messagesAdapter");
                        throw null;
                    }
                    messagesAdapter.b(messagesFragment.selected);
                } else {
                    ArrayList arrayList4 = messagesFragment.items;
                    // With no messages left for this sender and app type, the sender entry is
                    // deleted and the screen is closed.
                    if (arrayList4 == null || arrayList4.isEmpty()) {
                        String str = messagesFragment.getArgs().valueType;
                        // Dispatches on the string's hash and then confirms with equals. An app
                        // type that matches none of the listed names deletes nothing, but the
                        // screen is still popped below.
                        switch (str.hashCode()) {
                            case 2032871314:
                                if (str.equals("Instagram")) {
                                    messagesFragment.getViewModel().deleteSenderById(messagesFragment.getArgs().senderId, MessengerApp.Instagram);
                                    break;
                                }
                                break;
                            case 1999424946:
                                if (str.equals("Whatsapp")) {
                                    messagesFragment.getViewModel().deleteSenderById(messagesFragment.getArgs().senderId, MessengerApp.Whatsapp);
                                    break;
                                }
                                break;
                            case 1589221746:
                                if (str.equals("BusinessWhatsApp")) {
                                    messagesFragment.getViewModel().deleteSenderById(messagesFragment.getArgs().senderId, MessengerApp.BusinessWhatsApp);
                                    break;
                                }
                                break;
                            case 567859955:
                                if (str.equals("Messenger")) {
                                    messagesFragment.getViewModel().deleteSenderById(messagesFragment.getArgs().senderId, MessengerApp.Messenger);
                                    break;
                                }
                                break;
                            case 2433880:
                                str.equals("None");
                                break;
                        }
                        // Navigation failures are printed and swallowed, so a pop that cannot
                        // happen leaves the fragment in place instead of crashing.
                        try {
                            NavHostFragment.findNavController(messagesFragment).popBackStack();
                        } catch (IllegalArgumentException e10) {
                            e10.printStackTrace();
                        } catch (IllegalStateException e11) {
                            e11.printStackTrace();
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                    } else {
                        // Non-empty case: hide the progress bar, give the filtered list to the
                        // adapter, and then refresh the sender's stored last message.
                        PermissionBottomSheetBinding permissionBottomSheetBinding2 = messagesFragment.binding;
                        t0_2.q(permissionBottomSheetBinding2);
                        ProgressBar progressBar2 = (ProgressBar) permissionBottomSheetBinding2.progressBar;
                        t0_2.s(progressBar2, "progressBar");
                        progressBar2.setVisibility(8);
                        l0_2 messagesAdapter2 = messagesFragment.messagesAdapter;
                        if (messagesAdapter2 == null) {
                            t0_2.w0("messagesAdapter");
                            throw null;
                        }
                        // The adapter receives items, the same list just filtered above.
                        messagesAdapter2.b(messagesFragment.items);
                        try {
                            ArrayList arrayList5 = messagesFragment.items;
                            // The summary is refreshed from element lastOrNull picks from the
                            // list; an empty list or null result skips the update.
                            if (!(arrayList5 == null || (notificationMessage = (NotificationMessage) CollectionsKt.lastOrNull(arrayList5)) == null)) {
                                // Passes the chosen message's sender id, number, text and app
                                // type, so the summary follows what is still shown after a
                                // deletion.
                                messagesFragment.getViewModel().updateLastMessageAfterDelete(notificationMessage.getSenderId(), notificationMessage.getSenderNumber(), notificationMessage.getText(), notificationMessage.getWhatsAppType());
                            }
                        } catch (Exception e13) {
                            e13.printStackTrace();
                        }
                    }
                }
                // Runs after every list update, including the demo case and the empty case that
                // has just requested a pop, so the binding must still be set at that point.
                PermissionBottomSheetBinding permissionBottomSheetBinding3 = messagesFragment.binding;
                t0_2.q(permissionBottomSheetBinding3);
                ((ChatRowBinding) permissionBottomSheetBinding3.header).titleText.setText(messagesFragment.getArgs().senderId);
                return unit;
            default:
                int i10 = MessagesFragment.DEFAULT_COUNT;
                // Only true triggers navigation; isAdNavigation is then set back to false so the
                // same signal does not navigate twice.
                if (((Boolean) obj).booleanValue()) {
                    messagesFragment.navigateBack();
                    messagesFragment.getViewModel().isAdNavigation().setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
