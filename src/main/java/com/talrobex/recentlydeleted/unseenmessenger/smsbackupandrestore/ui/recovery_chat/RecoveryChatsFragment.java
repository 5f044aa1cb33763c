package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import ads.BusinessChatsFragment;
import ads.InstagramDeleteChatFragment;
import ads.MessengerDeleteChatFragment;
import ads.RecoveryChatsFragment2;
import ads.RecoveryChatsObserver;
import ads.RecoveryClickListener;
import ads.TabPagerAdapter;
import ads.TabPositionObserver;

import app.collection.arrays.ClassReference;
import app.dialogs.AppPreferences;
import app.dialogs.PopupDialog;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import observers.LiveDataObserver;

import premium.AnimationBinding;
import premium.ChatRowBinding;
import premium.ContentPagerBinding;

import utils.ActivityUtils;

import viewmodel.FragmentViewModelFactory;

/**
 * The recovered-chats screen (destination recoveryChatsFragment): a header and one tab per
 * messenger, WhatsApp, Business, Instagram and Messenger, whose pages list that app's senders. A
 * tapped sender opens the messages screen from inside its page.
 */
public final class RecoveryChatsFragment extends Fragment {

    /**
     * Set once the saved tab has been restored, so TabPositionObserver restores it only once per
     * process.
     */
    public static boolean pageRestored;

    public ContentPagerBinding binding;
    public Activity activity;
    /**
     * The view model is resolved on the first getViewModel call, not when the fragment is
     * constructed.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.e_2.q(this, ClassReference.getOrCreateKotlinClass(AppViewModel.class), new x1_2(this, 7), new FragmentViewModelFactory(this, 9), new x1_2(this, 8));
    /**
     * The premium popup shown when the user comes back from a chat (RecoveryChatsObserver kind 1).
     */
    public final Lazy premiumDialog = LazyKt.lazy(PopupDialog::new);

    public final AppViewModel getViewModel() {
        return (AppViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The host has no sender of its own: the page on show opens the sender last tapped in it.
     */
    public final void navigateToMessages() {
        // binding is null after onDestroyView, and then nothing happens.
        ContentPagerBinding contentPagerBinding = this.binding;
        if (contentPagerBinding == null) {
            return;
        }
        // The page on show is found by the tag "f" plus the current position. If that page does
        // not exist yet, no branch matches and nothing happens.
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + contentPagerBinding.viewPager.getCurrentItem());
        if (page instanceof RecoveryChatsFragment2) {
            ((RecoveryChatsFragment2) page).navigateToMessages();
        } else if (page instanceof BusinessChatsFragment) {
            ((BusinessChatsFragment) page).openChatFromSender();
        } else if (page instanceof InstagramDeleteChatFragment) {
            ((InstagramDeleteChatFragment) page).navigateToMessages();
        } else if (page instanceof MessengerDeleteChatFragment) {
            ((MessengerDeleteChatFragment) page).navigateToMessages();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Kept for the pages and listeners. The cast throws if the host is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated unattached: the fragment manager adds the returned view to the container.
        View root = inflater.inflate(R.layout.fragment_recovery_chats, container, false);
        // id holds the view being looked up, so the exception below names the first one missing.
        int id = R.id.bannerAd;
        FrameLayout bannerAd = (FrameLayout) com.bumptech.glide.d_2.y(R.id.bannerAd, root);
        if (bannerAd != null) {
            id = R.id.banner_loading;
            View bannerLoading = com.bumptech.glide.d_2.y(R.id.banner_loading, root);
            if (bannerLoading != null) {
                AnimationBinding animationBinding = AnimationBinding.bindAnimation(bannerLoading);
                id = R.id.header;
                View header = com.bumptech.glide.d_2.y(R.id.header, root);
                if (header != null) {
                    ChatRowBinding headerBinding = ChatRowBinding.bind(header);
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.y(R.id.tabLayout, root);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) com.bumptech.glide.d_2.y(R.id.viewPager, root);
                        if (viewPager != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            this.binding = new ContentPagerBinding(rootLayout, bannerAd, animationBinding, headerBinding, tabLayout, viewPager, 1);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id still holds that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ContentPagerBinding contentPagerBinding = this.binding;
        // onCreateView always sets binding before this runs, or it has already thrown.
        Intrinsics.checkNotNull(contentPagerBinding);
        // The page order fixes the tab order, and TabPositionObserver's positions 0 to 3.
        List pages = Arrays.asList(new RecoveryChatsFragment2(), new BusinessChatsFragment(),
                new InstagramDeleteChatFragment(), new MessengerDeleteChatFragment());
        String[] titles = {"WhatsApp", "Business", "Instagram", "Messenger"};
        // The pages live in the child fragment manager, which navigateToMessages searches by tag.
        contentPagerBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), pages));
        // titles needs one entry per page. A fifth page would index past the array.
        new TabLayoutMediator(contentPagerBinding.tabLayout, contentPagerBinding.viewPager,
                (tab, position) -> tab.setText(titles[position])).attach();

        ChatRowBinding header = contentPagerBinding.contentBinding;
        header.titleText.setText("Recover Chats");
        ((SwitchMaterial) header.toggleView).setVisibility(View.GONE);
        // The premium entry point shows only to users who have not purchased.
        ((LottieAnimationView) header.premiumView).setVisibility(AppPreferences.getInstance().getIsAppPurchased() ? View.GONE : View.VISIBLE);
        // Kinds 0, 1 and 2 pick the action for the avatar, the premium icon and the main icon.
        header.avatarImage.setOnClickListener(new RecoveryClickListener(this, 0));
        ((LottieAnimationView) header.premiumView).setOnClickListener(new RecoveryClickListener(this, 1));
        LottieAnimationView icon = (LottieAnimationView) header.mainView;
        ActivityUtils.startAnimation(icon);
        icon.setOnClickListener(new RecoveryClickListener(this, 2));

        // The observers are bound to the view lifecycle. They stop at onDestroyView and are added
        // again each time the view is created.
        getViewModel().getActionType().observe(getViewLifecycleOwner(), new TabPositionObserver(this));
        getViewModel().isChatBack().observe(getViewLifecycleOwner(), new LiveDataObserver(19, new RecoveryChatsObserver(this, 1)));
        getViewModel().getRecoverChatNavigate().observe(getViewLifecycleOwner(), new LiveDataObserver(19, new RecoveryChatsObserver(this, 2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not held.
        this.binding = null;
    }
}
