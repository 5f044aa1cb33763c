package premium;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the four sender-list tabs (fragment_business_delete_chat, _instagram_, _messenger_
 * and _whats_app_delete_chat): the list and the empty-state image and texts. The tab fragments
 * look the views up themselves and pass them here.
 */
public final class FragmentBinding implements ViewBinding {
    // 0 business, 1 instagram, 2 messenger, 3 whatsapp
    public final int kind;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView fragmentChatsRecyclerView;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;

    public FragmentBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView fragmentChatsRecyclerView,
            @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView textView3, int kind) {
        this.kind = kind;
        this.root = root;
        this.fragmentChatsRecyclerView = fragmentChatsRecyclerView;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * This is the root the tab fragment shows. Every kind returns it the same way.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
