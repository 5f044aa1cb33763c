/*
 * Builds the rows for one RecyclerView list in one of three modes, fixed by the constructor that
 * is used: mode 0 holds MediaModel files, mode 1 holds NotificationMessage chats and mode 2 holds
 * path strings. Each overridden method first switches on that mode and then on a row code from
 * getItemViewType: 333 marks an ad row, 666 a demo chat row and 999 an ordinary row.
 * onCreateViewHolder inflates the layout for the code and wraps it in the matching holder.
 * onBindViewHolder works out the code again for the position, then casts and fills that holder.
 * Row taps go to ItemClickListener with code 3, 4 or 5 for the mode, together with the adapter and
 * the item.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.t1_2;

import app.file.PathListener;
import app.messages.ui.FrameViewHolder;
import app.messages.ui.ItemViewHolder;
import app.messages.ui.MessageClickListener;

import ads.status.StatusNativeAdHolder;
import ads.status.StatusViewHolder;

import bd.k_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.NotificationMessage;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Date;

import k8.t0_2;

import listeners.ItemClickListener;

import listeners.MediaClickListener;

import premium.NativeAdBinding;
import premium.PermissionBottomSheetBinding;
import premium.RootSwitchBinding;

/**
 * Each position's value from the inherited a(position) is cast to the item type of the current
 * mode, so a list must hold only that type.
 */
public final class ContentAdapter extends l0_2 {
    /**
     * Adapter mode, set once by the constructor: 0 for MediaClickListener, 1 for
     * MessageClickListener, 2 for PathListener. It is not the RecyclerView row type, which
     * onCreateViewHolder receives as a parameter with the same name.
     */
    public final int viewType;
    /**
     * Every constructor stores an Activity here, so the casts to Activity in binding and in
     * NativeAdViewHolder succeed.
     */
    public final Context context;
    /**
     * Typed Object because it holds whichever listener the constructor received; its real type
     * follows viewType.
     */
    public final Object clickListener;

    /**
     * The codes returned here must match the ones that onCreateViewHolder and onBindViewHolder
     * test, because both methods pick and cast holders by them. For example, in mode 1 a message
     * whose sender id matches "Demo Chat" through t0_2.e gets 666 and the demo bubble layout, and
     * any other message gets 999.
     */
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0:
                // Mode 0 tests the MediaModel path against "ads" with t0_2.e. The test is negated,
                // so a match gives 333 (an ad row) and a non-match gives 999.
                return !t0_2.e(((MediaModel) a(position)).getPath(), "ads") ? 999 : 333;
            case 1:
                return t0_2.e(((NotificationMessage) a(position)).getSenderId(), "Demo Chat") ? 666 : 999;
            default:
                // Mode 2, and any other mode value, treats the item itself as a String and tests
                // it against "ads" in the same way.
                return t0_2.e((String) a(position), "ads") ? 333 : 999;
        }
    }

    /**
     * The row code is derived again through getItemViewType, not read from the holder. If the item
     * at this position no longer gives the code its holder was built for, the holder casts below
     * throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(t1_2 holder, int position) {
        ContentAdapter c;
        NativeAdBinding nativeAdBinding;
        switch (viewType) {
            case 0:
                t0_2.t(holder, "holder");
                // Ad rows need no work per position, because NativeAdViewHolder requests its ad in
                // its constructor.
                if (getItemViewType(position) == 333) {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                } else {
                    MediaModel mediaModel = (MediaModel) a(position);
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                    t0_2.q(mediaModel);
                    ContentAdapter contentAdapter = mediaViewHolder.adapter;
                    // This cast holds because every constructor stores an Activity. Glide.with
                    // ties the image request to that activity's lifecycle.
                    Activity activity = (Activity) contentAdapter.context;
                    RequestBuilder request = Glide.with(activity).load(mediaModel.getPath());

                    RootSwitchBinding binding = mediaViewHolder.binding;
                    // Glide loads the file at this path into the card's image view asynchronously,
                    // after this method has returned.
                    request.into(binding.image);

                    Log.d("callFrom", "model " + mediaModel.getPath());
                    File file = new File(mediaModel.getPath());

                    // The header shows the file name passed through k_2.g1 with the model's app
                    // string and an empty third argument, not the full path.
                    String app = mediaModel.getApp();
                    String name = file.getName();
                    t0_2.q(name);
                    String displayName = k_2.g1(name, app, "");
                    ((MaterialTextView) binding.headerView).setText(displayName);

                    // The icons depend on k_2.R0 tests against ".mp4", then ".jpg", then ".pdf",
                    // and the first match wins. A video shows footerView and hides bodyView, an
                    // image hides both, and a PDF hides footerView and shows bodyView with the pdf
                    // drawable. Value 4 is INVISIBLE, so the hidden views still take up layout
                    // space.
                    if (k_2.R0(mediaModel.getPath(), ".mp4", false)) {
                        View view = binding.footerView;
                        t0_2.s(view, "play");
                        view.setVisibility(0);
                        View view2 = binding.bodyView;
                        t0_2.s(view2, "pdf");
                        view2.setVisibility(4);
                    } else if (k_2.R0(mediaModel.getPath(), ".jpg", false)) {
                        View view3 = binding.footerView;
                        t0_2.s(view3, "play");
                        view3.setVisibility(4);
                        View view4 = binding.bodyView;
                        t0_2.s(view4, "pdf");
                        view4.setVisibility(4);
                    } else if (k_2.R0(mediaModel.getPath(), ".pdf", false)) {
                        binding.footerView.setVisibility(View.INVISIBLE);
                        View view5 = binding.bodyView;
                        t0_2.s(view5, "pdf");
                        view5.setVisibility(0);
                        ((AppCompatImageView) view5).setImageResource(R.drawable.pdf);
                    }
                    // A new listener is set on every bind, so a recycled card always opens the
                    // model that is now at this position.
                    View view6 = mediaViewHolder.itemView;
                    view6.setOnClickListener(new ItemClickListener(3, contentAdapter, mediaModel));
                }
                return;
            case 1:
                t0_2.t(holder, "holder");
                // The demo bubble (666) shows only the text and the date and gets no click
                // listener.
                if (getItemViewType(position) == 666) {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    Object item = a(position);
                    t0_2.s(item, "getItem(...)");
                    NotificationMessage notificationMessage = (NotificationMessage) item;
                    // The Date constructor reads getDate as milliseconds since the epoch.
                    Date date = new Date(notificationMessage.getDate());
                    // The welcome text gets the demo_color_def tint and every other demo message
                    // gets demo_color. Both branches set a tint, so a recycled bubble does not
                    // keep the colour of the row it showed before.
                    if (t0_2.e(notificationMessage.getText(), "Welcome to WMR")) {
                        c = itemViewHolder.handler;
                        ((ConstraintLayout) itemViewHolder.binding.container).getBackground().setTint(ContextCompat.getColor(c.context, R.color.demo_color_def));
                    } else {
                        c = itemViewHolder.handler;
                        ((ConstraintLayout) itemViewHolder.binding.container).getBackground().setTint(ContextCompat.getColor(c.context, R.color.demo_color));
                    }
                    // In this layout loadingBinding takes the message text and nativeAdFrame takes
                    // the date.
                    nativeAdBinding = itemViewHolder.binding;
                    ((AppCompatTextView) nativeAdBinding.loadingBinding).setText(k_2.t1(notificationMessage.getText()).toString());
                    TextView textView = (AppCompatTextView) nativeAdBinding.nativeAdFrame;
                    String string = date.toString();
                    t0_2.s(string, "toString(...)");
                    // Date.toString begins with the weekday, month, day and hours:minutes. Keeping
                    // the first 16 characters, such as "Tue Mar 04 09:05", drops the seconds, time
                    // zone and year.
                    String strSubstring = string.substring(0, 16);
                    t0_2.s(strSubstring, "substring(...)");
                    textView.setText(strSubstring);
                    return;
                }
                // In an ordinary message row nativeAdFrame takes the text, container the date and
                // loadingBinding the sender label, which is a different slot layout from the demo
                // row's.
                FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
                Object messageItem = a(position);
                t0_2.s(messageItem, "getItem(...)");
                NotificationMessage notificationMessage2 = (NotificationMessage) messageItem;
                Date date2 = new Date(notificationMessage2.getDate());
                nativeAdBinding = frameViewHolder.binding;
                ((AppCompatTextView) nativeAdBinding.nativeAdFrame).setText(k_2.t1(notificationMessage2.getText()).toString());
                TextView textView2 = (AppCompatTextView) nativeAdBinding.container;
                String string2 = date2.toString();
                t0_2.s(string2, "toString(...)");
                String strSubstring2 = string2.substring(0, 16);
                t0_2.s(strSubstring2, "substring(...)");
                textView2.setText(strSubstring2);
                Object loadingBinding = nativeAdBinding.loadingBinding;
                // A group message shows the sender number followed by ":" above the text. Other
                // messages set the label to GONE (8) so it takes no space. Both branches set the
                // visibility because holders are reused across rows.
                if (notificationMessage2.isMessageFromGroup()) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) loadingBinding;
                    appCompatTextView.setText(notificationMessage2.getSenderNumber() + ":");
                    appCompatTextView.setVisibility(0);
                } else {
                    View view7 = (AppCompatTextView) loadingBinding;
                    t0_2.s(view7, "senderTextView");
                    view7.setVisibility(8);
                }
                FrameLayout frameLayout = (FrameLayout) nativeAdBinding.rootView;
                // The whole row frame carries the tap, which goes to ItemClickListener with code 4
                // and the message.
                frameLayout.setOnClickListener(new ItemClickListener(4, frameViewHolder.handler, notificationMessage2));
                return;
            default:
                t0_2.t(holder, "holder");
                // Ad rows in mode 2 (333) get no binding per position.
                if (getItemViewType(position) == 333) {
                    StatusNativeAdHolder statusNativeAdHolder = (StatusNativeAdHolder) holder;
                } else {
                    StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                    Object statusItem = a(position);
                    t0_2.s(statusItem, "getItem(...)");
                    String str = (String) statusItem;

                    PermissionBottomSheetBinding binding2 = statusViewHolder.binding;
                    // The load uses the checkBox view's context. Any exception from building or
                    // starting it is printed and binding goes on, so the play badge and the tap
                    // listener are still set.
                    try {
                        View view8 = binding2.checkBox;
                        RequestBuilder thumbnailRequest = Glide.with(view8.getContext()).load(str);
                        View view9 = binding2.thumbnail;
                        thumbnailRequest.into((AppCompatImageView) view9);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The play badge shows when k_2.R0 matches ".mp4" and is GONE otherwise. Both
                    // branches set it because holders are reused across paths.
                    if (k_2.R0(str, ".mp4", false)) {
                        View view10 = (AppCompatImageView) binding2.play;
                        t0_2.s(view10, "play");
                        view10.setVisibility(0);
                    } else {
                        View view11 = (AppCompatImageView) binding2.play;
                        t0_2.s(view11, "play");
                        view11.setVisibility(8);
                    }
                    View view12 = (AppCompatImageView) binding2.thumbnail;
                    final ContentAdapter contentAdapter2 = statusViewHolder.adapter;
                    // Only the thumbnail takes the tap, not the whole row; it passes code 5 and
                    // the path string.
                    view12.setOnClickListener(new ItemClickListener(5, contentAdapter2, str));
                }
                return;
        }
    }

    /**
     * Each layout follows one pattern. The view is inflated without being attached, because
     * RecyclerView attaches it. Each required child id is then passed to d_2.y, and the first null
     * result throws a NullPointerException that names that id. For example, if media_items lacks
     * R.id.pdf, i3 holds R.id.pdf when the chain falls through, and the message names pdf.
     */
    @Override
    public t1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int i;
        // This switch reads the mode field; the parameter viewType is the row code that
        // getItemViewType produced.
        switch (this.viewType) {
            case 0:
                t0_2.t(parent, "parent");
                if (viewType == 333) {
                    // Ad row in media mode: the NativeAdViewHolder constructor starts the ad
                    // request as soon as the holder exists.
                    NativeAdBinding nativeAdBinding = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new NativeAdViewHolder(this, nativeAdBinding);
                }
                View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_items, parent, false);
                int i3 = R.id.chatImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) d_2.y(i3, viewInflate);
                if (appCompatImageView != null) {
                    i3 = R.id.fileName;
                    MaterialTextView materialTextView = (MaterialTextView) d_2.y(i3, viewInflate);
                    if (materialTextView != null) {
                        i3 = R.id.pdf;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) d_2.y(i3, viewInflate);
                        if (appCompatImageView2 != null) {
                            int i4 = R.id.play;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) d_2.y(i4, viewInflate);
                            if (appCompatImageView3 != null) {
                                RootSwitchBinding rootSwitchBinding = new RootSwitchBinding((CardView) viewInflate, appCompatImageView, materialTextView, appCompatImageView2, appCompatImageView3, 1);
                                return new MediaViewHolder(this, rootSwitchBinding);
                            }
                            i = i4;
                        } else {
                            i = i3;
                        }
                    } else {
                        i = i3;
                    }
                } else {
                    i = i3;
                }
                // Reached only after a lookup returned null. getResourceName turns the id stored
                // in i into its full resource name for the message.
                String resourceName = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                t0_2.t(parent, "parent");
                // Code 666 uses demo_message_item with ItemViewHolder; any other code in this mode
                // uses layout_message_item with FrameViewHolder.
                if (viewType == 666) {
                    View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_message_item, parent, false);
                    int i5 = R.id.DateTextView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) d_2.y(i5, viewInflate2);
                    if (appCompatTextView != null) {
                        i5 = R.id.chatLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) d_2.y(i5, viewInflate2);
                        if (constraintLayout != null) {
                            int i6 = R.id.messageTextView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) d_2.y(i6, viewInflate2);
                            if (appCompatTextView2 != null) {
                                NativeAdBinding nativeAdBinding2 = new NativeAdBinding((ConstraintLayout) viewInflate2, appCompatTextView, appCompatTextView2, constraintLayout, 4);
                                return new ItemViewHolder(this, nativeAdBinding2);
                            }
                            i = i6;
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i5;
                    }
                    String resourceName2 = viewInflate2.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
                View viewInflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_item, parent, false);
                int i7 = R.id.DateTextView;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) d_2.y(i7, viewInflate3);
                if (appCompatTextView3 != null) {
                    int i8 = R.id.messageTextView;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) d_2.y(i8, viewInflate3);
                    if (appCompatTextView4 != null) {
                        i8 = R.id.senderTextView;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) d_2.y(i8, viewInflate3);
                        if (appCompatTextView5 != null) {
                            FrameLayout frameLayout = (FrameLayout) viewInflate3;
                            NativeAdBinding nativeAdBinding3 = new NativeAdBinding(frameLayout, appCompatTextView4, appCompatTextView5, appCompatTextView3, 6);
                            return new FrameViewHolder(this, nativeAdBinding3);
                        }
                    }
                    // Either messageTextView or senderTextView failed, and i8 holds the id that
                    // was tried last.
                    i = i8;
                } else {
                    i = i7;
                }
                String resourceName3 = viewInflate3.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            default:
                t0_2.t(parent, "parent");
                // i10 holds the shareComponent id and is used again as the lookup id partway down
                // the status chain.
                int i10 = R.id.shareComponent;
                if (viewType == 333) {
                    NativeAdBinding nativeAdBinding4 = NativeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    return new StatusNativeAdHolder(this, nativeAdBinding4);
                }
                // A status row needs all nine child views of status_item, and every one is passed
                // into PermissionBottomSheetBinding.
                View viewInflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false);
                int i12 = R.id.checkBox;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) d_2.y(i12, viewInflate4);
                if (constraintLayout2 != null) {
                    i12 = R.id.deleteComponent;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) d_2.y(i12, viewInflate4);
                    if (appCompatImageView4 != null) {
                        int i13 = R.id.play;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) d_2.y(i13, viewInflate4);
                        if (appCompatImageView5 != null) {
                            i13 = R.id.repostComponent;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) d_2.y(i13, viewInflate4);
                            if (appCompatImageView6 != null) {
                                i13 = R.id.savedComponents;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) d_2.y(i13, viewInflate4);
                                if (constraintLayout3 != null) {
                                    i13 = R.id.savedPost;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) d_2.y(i13, viewInflate4);
                                    if (appCompatImageView7 != null) {
                                        i13 = i10;
                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) d_2.y(i13, viewInflate4);
                                        if (appCompatImageView8 != null) {
                                            i13 = R.id.thumbnail;
                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) d_2.y(i13, viewInflate4);
                                            if (appCompatImageView9 != null) {
                                                i13 = R.id.tickComponent;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) d_2.y(i13, viewInflate4);
                                                if (constraintLayout4 != null) {
                                                    PermissionBottomSheetBinding permissionBottomSheetBinding = new PermissionBottomSheetBinding((ConstraintLayout) viewInflate4, constraintLayout2, appCompatImageView4, appCompatImageView5, appCompatImageView6, constraintLayout3, appCompatImageView7, appCompatImageView8, appCompatImageView9, constraintLayout4);
                                                    return new StatusViewHolder(this, permissionBottomSheetBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any failure after deleteComponent ends here, with i13 set to the id that
                        // was tried last.
                        i = i13;
                    } else {
                        i = i12;
                    }
                } else {
                    i = i12;
                }
                String resourceName4 = viewInflate4.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
    }

    /**
     * Media mode (0) is diffed through MediaDiffCallback(1), which compares whole items rather
     * than paths.
     */
    public ContentAdapter(Activity context, MediaClickListener clickListener) {
        super(new MediaDiffCallback(1));
        this.viewType = 0;
        t0_2.t(clickListener, "onClick");
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Path mode (2): the items are strings, and the string "ads" marks an ad row. Diffing uses
     * whole-item comparison through type 4.
     */
    public ContentAdapter(Activity context, PathListener itemClickListener) {
        super(new MediaDiffCallback(4));
        this.viewType = 2;
        t0_2.t(itemClickListener, "itemClickListener");
        this.context = context;
        this.clickListener = itemClickListener;
    }

    /**
     * Message mode (1) is diffed through MediaDiffCallback(3), which compares whole items like
     * types 1 and 4.
     */
    public ContentAdapter(Activity context, MessageClickListener clickListener) {
        super(new MediaDiffCallback(3));
        this.viewType = 1;
        this.context = context;
        this.clickListener = clickListener;
    }
}
