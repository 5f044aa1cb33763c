package ads;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.w_2;

import java.util.List;

import pager.PagerFragmentAdapter;

/**
 * One page for each entry in senders; the page count follows the list size.
 */
public final class TabPagerAdapter extends PagerFragmentAdapter {

    public final List senders;

    public TabPagerAdapter(b1_2 fragmentManager, w_2 lifecycle, List senders) {
        super(fragmentManager, lifecycle);
        this.senders = senders;
    }

    @Override
    public final int getItemCount() {
        return senders.size();
    }
}
