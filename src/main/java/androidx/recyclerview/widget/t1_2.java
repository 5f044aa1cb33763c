package androidx.recyclerview.widget;

import android.view.View;

/**
 * Not a library class: the app's RecyclerView.ViewHolder base, under its short name.
 */
public abstract class t1_2 extends RecyclerView.ViewHolder {

    public t1_2(View itemView) {
        // itemView must not be null; RecyclerView.ViewHolder rejects null with
        // IllegalArgumentException.
        super(itemView);
    }
}
