package ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One page for each entry in senders, the page fragments in tab order; the page count follows the
 * list size.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final List senders;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List senders) {
        super(fragmentManager, lifecycle);
        this.senders = senders;
    }

    @Override
    public final int getItemCount() {
        return senders.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) senders.get(position);
    }
}
