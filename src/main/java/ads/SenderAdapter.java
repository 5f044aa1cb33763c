/*
 * Adapter for the sender list. Each NotificationSender in the current list becomes one of three
 * row types chosen by its senderId: an ad slot (333) for "ads", a fixed demo row (666) for "Demo
 * Chat", and a regular sender row (999) for any other id. onCreateViewHolder builds the holder
 * that matches the type code, and onBindViewHolder casts the holder back by the same code, so the
 * two mappings must stay in step. Taps on demo and sender rows hand the NotificationSender to
 * onItemClick, and the Activity passed in is kept as the Glide context for loading avatars.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.t1_2;

import app.ui.adapters.MediaDiffCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationSender;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import premium.AnimationBinding;
import premium.ChatRowBinding;
import premium.NativeAdBinding;

import kotlin.jvm.functions.Function1;

public final class SenderAdapter extends l0_2 {
    public final Context context;
    /**
     * Receives the tapped NotificationSender from SenderClickListener.
     */
    public final Function1 onItemClick;
    public SenderAdapter(Function1 adViewCallback, Activity activity) {
        super(new MediaDiffCallback(2));
        this.onItemClick = adViewCallback;
        this.context = activity;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type is computed from the item at that position on every call. For example, a sender
        // whose id is "Demo Chat" gives 666, and one with id "42" gives 999.
        String senderId = ((NotificationSender) getCurrentList().get(i)).getSenderId();
        return Intrinsics.areEqual(senderId, "ads") ? 333 : Intrinsics.areEqual(senderId, "Demo Chat") ? 666 : 999;
    }

    @Override
    public final void onBindViewHolder(t1_2 holder, int i) {
        String string;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type is recomputed from the item rather than read from the holder; both come from
        // the same position, so the casts below match the holder created for that type.
        int itemViewType = getItemViewType(i);
        if (itemViewType != 333) {
            if (itemViewType != 666) {
                SenderViewHolder senderViewHolder = (SenderViewHolder) holder;
                Object item = a(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                NotificationSender notificationSender = (NotificationSender) item;
                // Last messages longer than 10 characters are cut to their first 10 characters
                // plus "...". A 19-character message shows its first 10 characters followed by
                // "...", while a message of exactly 10 characters is shown unchanged.
                if (notificationSender.getLastMessage().length() > 10) {
                    String shortMessage = notificationSender.getLastMessage().substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(shortMessage, "substring(...)");
                    string = shortMessage.concat("...");
                } else {
                    string = notificationSender.getLastMessage();
                }
                ChatRowBinding chatRowBinding = senderViewHolder.binding;
                ((AppCompatTextView) chatRowBinding.secondaryView).setText(string);
                // Date.toString gives the day name, month, day of month and time, followed by the
                // zone and year. Keeping the first 16 characters leaves the day name, month, day
                // and hours:minutes in the default time zone.
                String string2 = new Date(notificationSender.getRecordModificationDate()).toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                String dateText = string2.substring(0, 16);
                Intrinsics.checkNotNullExpressionValue(dateText, "substring(...)");
                chatRowBinding.titleText.setText(dateText);
                ((AppCompatTextView) chatRowBinding.toggleView).setText(notificationSender.getGroupName());
                SenderAdapter senderAdapter = senderViewHolder.adapter;
                // Glide loads the sender's icon into the avatar, using the adapter's context.
                com.bumptech.glide.Glide.with(senderAdapter.context).load(notificationSender.getIcon()).into(chatRowBinding.avatarImage);
                // Handlers are set again on every bind because holders are recycled across
                // different senders; kind 1 marks this as a sender row.
                chatRowBinding.getContentLayout().setOnClickListener(new SenderClickListener(senderAdapter, notificationSender, 1));
                chatRowBinding.getContentLayout().setOnLongClickListener(new SenderLongClickListener(senderAdapter));
            } else {
                DemoViewHolder demoViewHolder = (DemoViewHolder) holder;
                Object item2 = a(i);
                Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                NotificationSender notificationSender2 = (NotificationSender) item2;
                ChatRowBinding chatRowBinding2 = demoViewHolder.binding;
                ((AppCompatTextView) chatRowBinding2.secondaryView).setText("This message was recovered on WMR");
                String string3 = new Date(notificationSender2.getRecordModificationDate()).toString();
                Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                String dateText2 = string3.substring(0, 16);
                Intrinsics.checkNotNullExpressionValue(dateText2, "substring(...)");
                chatRowBinding2.titleText.setText(dateText2);
                ((AppCompatTextView) chatRowBinding2.toggleView).setText("Demo Chat");
                chatRowBinding2.avatarImage.setImageResource(R.mipmap.ic_launcher);
                // Demo rows show fixed text and the launcher icon and set only a click handler.
                // They never share holders with sender rows, because the view types differ, so no
                // long-click handler carries over to them.
                chatRowBinding2.getContentLayout().setOnClickListener(new SenderClickListener(demoViewHolder.adapter, notificationSender2, 0));
            }
        } else {
            // Ad rows bind no data in this method.
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
        }
    }

    @Override
    public final t1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        t1_2 viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each required child is looked up in turn, and i2 holds the id being looked up, so a
        // missing view reports its own resource name. animationView is looked up inside the
        // loading view rather than in the row root.
        if (i == 333) {
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ads_native, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            int i2 = R.id.nativeAd;
            FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.y(R.id.nativeAd, viewInflate);
            if (frameLayout != null) {
                i2 = R.id.nativeAdLoading;
                View loadingView = com.bumptech.glide.d_2.y(R.id.nativeAdLoading, viewInflate);
                if (loadingView != null) {
                    if (((LottieAnimationView) com.bumptech.glide.d_2.y(R.id.animationView, loadingView)) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(loadingView.getResources().getResourceName(R.id.animationView)));
                    }
                    AnimationBinding animationBinding = new AnimationBinding((ConstraintLayout) loadingView, 2);
                    NativeAdBinding nativeAdBinding = new NativeAdBinding(constraintLayout, constraintLayout, frameLayout, animationBinding, 5);
                    return new NativeAdViewHolder(this, nativeAdBinding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        }
        // Any code other than 333 and 666 gets a SenderViewHolder; both chat row types use the
        // same row layout.
        if (i != 666) {
            ChatRowBinding chatRowBinding = ChatRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            viewHolder = new SenderViewHolder(this, chatRowBinding);
        } else {
            ChatRowBinding chatRowBinding2 = ChatRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            viewHolder = new DemoViewHolder(this, chatRowBinding2);
        }
        return viewHolder;
    }
}
