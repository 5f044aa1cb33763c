/*
 * A Runnable that applies a stored int value to a target object, with kind choosing what run does.
 * Kind 0 passes the value to a RecyclerView's d0, 1 to d0 of the h field of an m_2 target, and 2
 * to a NavigationBarItemView's i. Any other kind selects the value through a SelectionHolder's
 * controller, with 4 as the second argument.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarItemView;

import selection.SelectionHolder;

public final class ViewUpdateTask implements Runnable {
    public int kind;
    public final Object target;
    public int value;

    /**
     * Kind 3 with value -1, so run calls select(-1, 4) unless value is changed first; kind and
     * value are both public and mutable.
     */
    public ViewUpdateTask(SelectionHolder selectionHolder) {
        this.kind = 3;
        this.target = selectionHolder;
        this.value = -1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) this.target).d0(value);
                return;
            case 1:
                ((com.google.android.material.datepicker.m_2) this.target).h.d0(value);
                return;
            case 2:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                int position = value;
                int[] stateSet = NavigationBarItemView.G;
                navigationBarItemView.i(position);
                return;
            default:
                ((SelectionHolder) this.target).controller.select(value, 4);
                return;
        }
    }

    /**
     * The target must match the type run casts to for the given kind, or run throws a
     * ClassCastException.
     */
    public ViewUpdateTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public ViewUpdateTask(int i, RecyclerView recyclerView) {
        this.kind = 0;
        this.value = i;
        this.target = recyclerView;
    }

    /**
     * The int is ignored; this behaves like the one-argument constructor.
     */
    public ViewUpdateTask(SelectionHolder selectionHolder, int unused) {
        this(selectionHolder);
    }
}
