package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

/**
 * View binding for the activity_main layout: the nav host and the full-screen loading overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout loadingLayout;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not applied until it is
        // attached.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The layout root must be a FrameLayout, or the cast throws.
        return new ActivityMainBinding((FrameLayout) root, root.findViewById(R.id.loadingLayout));
    }
}
