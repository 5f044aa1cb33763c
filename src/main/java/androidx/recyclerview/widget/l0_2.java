package androidx.recyclerview.widget;

import java.util.List;

/**
 * Not a library class: the app's ListAdapter base, under its short names: a(position) is getItem,
 * b(list) is submitList.
 */
public abstract class l0_2 extends ListAdapter<Object, t1_2> {

    protected l0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Reads the current list, so position must be below its size.
     */
    public final Object a(int position) {
        return getItem(position);
    }

    public final void b(List list) {
        // Diffed against the current list; do not mutate the list after submitting it.
        submitList(list);
    }
}
