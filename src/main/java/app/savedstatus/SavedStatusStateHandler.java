/*
 * Acts as a single Function1 callback with two roles, chosen by the kind given at construction.
 * Kind 0 is wrapped in a LiveDataObserver in SavedStatusFragment.onViewCreated and turns
 * saved-list UI states into visibility changes on the fragment's noData panel, recycler view and
 * progress bar. On success it also hands the items to the adapter, possibly with an "ads" marker
 * inserted. The fragment's stateObserver uses kind 1 to copy an ad loading flag into the shared
 * view model.
 */
package app.savedstatus;

import utils.ActivityUtils;

import android.app.Activity;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.l0_2;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.background.IdleUiState;
import app.background.EmptyState;
import app.background.IdleState;
import app.background.ListSuccessState;

import app.dialogs.AppPreferences;

import premium.FragmentRecentBinding;

public final class SavedStatusStateHandler implements Function1 {
    /**
     * Selects the branch in invoke; the argument's runtime type must match it, a UiState for 0 and
     * a Boolean otherwise, or the cast throws.
     */
    public final int kind;
    /**
     * Its binding, activity, statusAdapter and viewModel fields are read directly, so the fragment
     * must be attached and have a view when kind 0 runs.
     */
    public final SavedStatusFragment fragment;

    public SavedStatusStateHandler(SavedStatusFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 renders the saved status list state, any other kind receives the ad loading flag.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SavedStatusFragment savedStatusFragment = this.fragment;
        switch (kind) {
            case 0:
                UiState uiState = (UiState) obj;
                int initialState = SavedStatusFragment.INITIAL_STATE;
                // On success the empty panel and the spinner are hidden (8 is GONE) and the list
                // is shown (0 is VISIBLE).
                if (uiState instanceof ListSuccessState) {
                    FragmentRecentBinding fragmentRecentBinding = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding);
                    View view = fragmentRecentBinding.noData;
                    Intrinsics.checkNotNullExpressionValue(view, "noData");
                    view.setVisibility(8);
                    FragmentRecentBinding fragmentRecentBinding2 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding2);
                    View view2 = fragmentRecentBinding2.statusRecyclerview;
                    Intrinsics.checkNotNullExpressionValue(view2, "statusRecyclerview");
                    view2.setVisibility(0);
                    FragmentRecentBinding fragmentRecentBinding3 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding3);
                    View view3 = fragmentRecentBinding3.statusProgress;
                    Intrinsics.checkNotNullExpressionValue(view3, "statusProgress");
                    view3.setVisibility(8);
                    ListSuccessState listSuccessState = (ListSuccessState) uiState;
                    // A mutable copy is made so the marker can be inserted without changing the
                    // state's own data.
                    ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((Collection) listSuccessState.data);
                    Activity activity = savedStatusFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    if (ActivityUtils.canShowAds(activity)) {
                        AppPreferences prefsManager = MyApp.prefsManager;
                        // The marker goes in only when ads can show, the app is not purchased, the
                        // original list has at least 2 items and the stored preference is
                        // non-empty. For example, [a, b, c] becomes [a, b, "ads", c], [a, b]
                        // becomes [a, b, "ads"], and [a] stays unchanged.
                        if (!AppPreferences.getInstance().getIsAppPurchased() && ((List) listSuccessState.data).size() >= 2) {
                            String string = AppPreferences.getInstance().prefs.getString("setStatusNative", "");
                            Intrinsics.checkNotNullExpressionValue(string, "getStatusNative(...)");
                            if (string.length() > 0) {
                                arrayList.add(2, "ads");
                            }
                        }
                    }
                    l0_2 adapter = savedStatusFragment.statusAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
                        throw null;
                    }
                    // The copy, not listSuccessState.data, is what the adapter receives.
                    adapter.b(arrayList);
                } else if (uiState instanceof EmptyState) {
                    FragmentRecentBinding fragmentRecentBinding4 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding4);
                    View view4 = fragmentRecentBinding4.noData;
                    Intrinsics.checkNotNullExpressionValue(view4, "noData");
                    view4.setVisibility(8);
                    FragmentRecentBinding fragmentRecentBinding5 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding5);
                    View view5 = fragmentRecentBinding5.statusProgress;
                    Intrinsics.checkNotNullExpressionValue(view5, "statusProgress");
                    view5.setVisibility(0);
                } else if (uiState instanceof IdleState) {
                    FragmentRecentBinding fragmentRecentBinding6 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding6);
                    View view6 = fragmentRecentBinding6.statusRecyclerview;
                    Intrinsics.checkNotNullExpressionValue(view6, "statusRecyclerview");
                    view6.setVisibility(8);
                    FragmentRecentBinding fragmentRecentBinding7 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding7);
                    View view7 = fragmentRecentBinding7.noData;
                    Intrinsics.checkNotNullExpressionValue(view7, "noData");
                    view7.setVisibility(0);
                    FragmentRecentBinding fragmentRecentBinding8 = savedStatusFragment.binding;
                    Intrinsics.checkNotNull(fragmentRecentBinding8);
                    View view8 = fragmentRecentBinding8.statusProgress;
                    Intrinsics.checkNotNullExpressionValue(view8, "statusProgress");
                    view8.setVisibility(8);
                } else if (!(uiState instanceof IdleUiState)) {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                // Unboxing throws if the flag is null; the value set below is the flag that
                // onPathEvent checks through getShowAdLoading() before requesting an ad.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialState2 = SavedStatusFragment.INITIAL_STATE;
                ((AppViewModel) savedStatusFragment.viewModel.getValue()).getMutableShowAdLoading().setValue(Boolean.valueOf(booleanValue));
                return unit;
        }
    }
}
