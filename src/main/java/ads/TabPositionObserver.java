/*
 * Observer that restores RecoveryChatsFragment's selected pager tab once, from an Integer
 * position. The static pageRestored flag controls it: the first value that arrives while the flag
 * is false sets the flag and posts a PageSelectRunnable to the view pager. Later values are
 * ignored while the flag stays true.
 */
package ads;

import androidx.lifecycle.Observer;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.RecoveryChatsFragment;

import kotlin.jvm.internal.Intrinsics;

import premium.ContentPagerBinding;

public final class TabPositionObserver implements Observer {
    public final RecoveryChatsFragment fragment;

    public TabPositionObserver(RecoveryChatsFragment recoveryChatsFragment) {
        this.fragment = recoveryChatsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean restored;
        // The value must be a non-null Integer, because it is unboxed.
        int position = ((Integer) obj).intValue();
        restored = RecoveryChatsFragment.pageRestored;
        if (restored) {
            return;
        }
        // The flag is set before posting, so a second value arriving before the posted task runs
        // is already ignored.
        RecoveryChatsFragment.pageRestored = true;
        RecoveryChatsFragment recoveryChatsFragment = this.fragment;
        // Positions 0 to 3 are passed through unchanged and any other position becomes 4, which
        // PageSelectRunnable maps to page 0; for example, position 5 ends on the first tab.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        ContentPagerBinding contentPagerBinding = recoveryChatsFragment.binding;
                        Intrinsics.checkNotNull(contentPagerBinding);
                        // Posting defers the page change to the view pager's message queue, so it
                        // runs after this observer call returns rather than during it.
                        contentPagerBinding.viewPager.post(new PageSelectRunnable(recoveryChatsFragment, 4));
                    } else {
                        ContentPagerBinding contentPagerBinding2 = recoveryChatsFragment.binding;
                        Intrinsics.checkNotNull(contentPagerBinding2);
                        contentPagerBinding2.viewPager.post(new PageSelectRunnable(recoveryChatsFragment, 3));
                    }
                } else {
                    ContentPagerBinding contentPagerBinding3 = recoveryChatsFragment.binding;
                    Intrinsics.checkNotNull(contentPagerBinding3);
                    contentPagerBinding3.viewPager.post(new PageSelectRunnable(recoveryChatsFragment, 2));
                }
            } else {
                ContentPagerBinding contentPagerBinding4 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding4);
                contentPagerBinding4.viewPager.post(new PageSelectRunnable(recoveryChatsFragment, 1));
            }
        } else {
            ContentPagerBinding contentPagerBinding5 = recoveryChatsFragment.binding;
            Intrinsics.checkNotNull(contentPagerBinding5);
            contentPagerBinding5.viewPager.post(new PageSelectRunnable(recoveryChatsFragment, 0));
        }
    }
}
