/*
 * One Function1 callback serves two roles for RecentFragment, chosen by kind. Kind 0 maps each
 * UiState to the visibility of the empty view, progress bar and list, and on success submits the
 * items, with an "ads" entry inserted when native ads are allowed. Any other kind takes a Boolean
 * and stores it as the view model's show-ad-loading value, which onPathEvent checks before
 * requesting another ad. Both roles read the fragment's fields directly, so kind 0 must only run
 * while the fragment's binding and adapter exist.
 */
package app.recent;

import android.app.Activity;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.ListAdapter;

import app.background.EmptyState;
import app.background.IdleState;
import app.background.ListSuccessState;
import app.background.IdleUiState;
import app.dialogs.AppPreferences;

import kotlin.collections.CollectionsKt;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.UiState;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import premium.FragmentRecentBinding;

import runtime.RuntimeHelpers;

import utils.ActivityUtils;

// kind 0 observes the status list state, kind 1 receives the ad-loading flag
public final class StatusStateObserver implements Function1 {
    /**
     * Only 0 selects the state branch; every other value, not just 1, takes the Boolean branch.
     */
    public final int kind;
    public final RecentFragment this$0;

    public StatusStateObserver(RecentFragment $receiver, int kind) {
        this.kind = kind;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        // Both branches return Unit.
        Unit unit = Unit.INSTANCE;
        RecentFragment fragment = this.this$0;
        switch (this.kind) {
            case 0:
                {
                    // Any input that is not a UiState fails here with ClassCastException.
                    UiState state = (UiState) it;
                    int stable = RecentFragment.$stable;
                    // Success hides the empty view and progress bar (8 is GONE) and shows the list
                    // (0 is VISIBLE).
                    if (state instanceof ListSuccessState) {
                        FragmentRecentBinding binding = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        View noData = binding.noData;
                        noData.setVisibility(8);
                        FragmentRecentBinding binding2 = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding2);
                        View statusRecyclerview = binding2.statusRecyclerview;
                        statusRecyclerview.setVisibility(0);
                        FragmentRecentBinding binding3 = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding3);
                        View statusProgress = binding3.statusProgress;
                        statusProgress.setVisibility(8);
                        ListSuccessState success = (ListSuccessState) state;
                        // A mutable copy is made so the optional insertion below leaves the
                        // state's own data list untouched.
                        ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) success.data);
                        Activity activity = fragment.activity;
                        if (activity == null) {
                            RuntimeHelpers.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        if (ActivityUtils.canShowAds(activity)) {
                            // The marker needs all of these: ads allowed for the activity, not
                            // ad-free, at least two items, and a non-empty "setStatusNative"
                            // preference. Requiring two items keeps index 2 valid, since add
                            // accepts an index up to the size. For example [a, b] becomes [a, b,
                            // "ads"], and [a, b, c] becomes [a, b, "ads", c].
                            if (!AppPreferences.getInstance().isAdFree() && ((List) success.data).size() >= 2) {
                                String statusNative = AppPreferences.getInstance().prefs.getString("setStatusNative", "");
                                if (statusNative.length() > 0) {
                                    // Native ad placeholder as the third item
                                    list.add(2, "ads");
                                }
                            }
                        }
                        ListAdapter statusAdapter = fragment.adapter;
                        if (statusAdapter == null) {
                            RuntimeHelpers.throwUninitializedPropertyAccessException("statusAdapter");
                            throw null;
                        }
                        statusAdapter.submitList(list);
                    } else if (state instanceof EmptyState) {
                        FragmentRecentBinding binding = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        View noData = binding.noData;
                        noData.setVisibility(8);
                        FragmentRecentBinding binding2 = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding2);
                        View statusProgress = binding2.statusProgress;
                        statusProgress.setVisibility(0);
                    } else if (state instanceof IdleState) {
                        FragmentRecentBinding binding = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding);
                        View statusRecyclerview = binding.statusRecyclerview;
                        statusRecyclerview.setVisibility(8);
                        FragmentRecentBinding binding2 = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding2);
                        View noData = binding2.noData;
                        noData.setVisibility(0);
                        FragmentRecentBinding binding3 = fragment.binding;
                        RuntimeHelpers.checkNotNull(binding3);
                        View statusProgress = binding3.statusProgress;
                        statusProgress.setVisibility(8);
                    } else if (!(state instanceof IdleUiState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return unit;
                }
            default:
                {
                    // Unboxing throws NullPointerException if the callback receives null instead
                    // of a Boolean.
                    boolean booleanValue = (Boolean) it;
                    int stable = RecentFragment.$stable;
                    ((AppViewModel) fragment.viewModel.getValue()).getMutableShowAdLoading().setValue(booleanValue);
                    return unit;
                }
        }
    }
}
