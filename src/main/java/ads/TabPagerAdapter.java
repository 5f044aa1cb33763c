package ads;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import pager.PagerFragmentAdapter;

/**
 * One page for each entry in senders; the page count follows the list size.
 */
public final class TabPagerAdapter extends PagerFragmentAdapter {

    public final List senders;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List senders) {
        super(fragmentManager, lifecycle);
        this.senders = senders;
    }

    @Override
    public final int getItemCount() {
        return senders.size();
    }
}
