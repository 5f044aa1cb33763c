/*
 * Posted task that moves RecoveryChatsFragment's view pager to a chosen page: the values 0 to 3
 * select that page, and any other value selects page 0. Each branch first sets the page with the
 * one-argument setCurrentItem and then sets it again with smooth scrolling requested. The
 * fragment's binding must still be non-null when the task runs, otherwise the null check throws.
 */
package ads;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.recovery_chat.RecoveryChatsFragment;

import kotlin.jvm.internal.Intrinsics;

import premium.ContentPagerBinding;

public final class PageSelectRunnable implements Runnable {
    /**
     * The requested page index. TabPositionObserver passes 0 to 3 as they are, or 4 for any
     * position outside that range.
     */
    public final int page;
    public final RecoveryChatsFragment fragment;

    public PageSelectRunnable(RecoveryChatsFragment recoveryChatsFragment, int i) {
        this.page = i;
        this.fragment = recoveryChatsFragment;
    }

    @Override
    public final void run() {
        int i = this.page;
        RecoveryChatsFragment recoveryChatsFragment = this.fragment;
        // For example, page 2 reaches case 2 and ends on the third tab, while page 4 or -1 falls
        // to the default and ends on the first.
        switch (i) {
            case 0:
                ContentPagerBinding contentPagerBinding = recoveryChatsFragment.binding;
                // The binding is read from the fragment before each call, so the task uses
                // whatever binding the fragment holds when it runs, not one captured when it was
                // posted.
                Intrinsics.checkNotNull(contentPagerBinding);
                contentPagerBinding.viewPager.setCurrentItem(0);
                ContentPagerBinding contentPagerBinding2 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding2);
                contentPagerBinding2.viewPager.setCurrentItem(0, true);
                break;
            case 1:
                ContentPagerBinding contentPagerBinding3 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding3);
                contentPagerBinding3.viewPager.setCurrentItem(1);
                ContentPagerBinding contentPagerBinding4 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding4);
                contentPagerBinding4.viewPager.setCurrentItem(1, true);
                break;
            case 2:
                ContentPagerBinding contentPagerBinding5 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding5);
                contentPagerBinding5.viewPager.setCurrentItem(2);
                ContentPagerBinding contentPagerBinding6 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding6);
                contentPagerBinding6.viewPager.setCurrentItem(2, true);
                break;
            case 3:
                ContentPagerBinding contentPagerBinding7 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding7);
                contentPagerBinding7.viewPager.setCurrentItem(3);
                ContentPagerBinding contentPagerBinding8 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding8);
                contentPagerBinding8.viewPager.setCurrentItem(3, true);
                break;
            // The fallback for out-of-range pages keeps the pager on its first page, which always
            // exists.
            default:
                ContentPagerBinding contentPagerBinding9 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding9);
                contentPagerBinding9.viewPager.setCurrentItem(0);
                ContentPagerBinding contentPagerBinding10 = recoveryChatsFragment.binding;
                Intrinsics.checkNotNull(contentPagerBinding10);
                contentPagerBinding10.viewPager.setCurrentItem(0, true);
                break;
        }
    }
}
