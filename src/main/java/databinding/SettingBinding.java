package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import premium.ChatRowBinding;

/**
 * Binding of fragment_setting: the header and the clickable rows. SettingFragment builds it after
 * checking every view of the layout.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * Unlike the generated bindings, the root is a public field as well as the getRoot result.
     */
    public final ConstraintLayout root;
    public final ChatRowBinding header;
    public final ConstraintLayout howToUseFragment;
    public final ConstraintLayout languageFragment;
    public final ConstraintLayout navCheckUpdate;
    public final ConstraintLayout navFeedback;
    public final ConstraintLayout navMoreApps;
    public final ConstraintLayout navPriPolicy;
    public final ConstraintLayout navRateUs;
    public final ConstraintLayout navShareApp;
    public final ConstraintLayout premiumFragment;

    /**
     * Public and unchecked: whoever calls this must pass views that were already found, since
     * nothing here checks for null.
     */
    public SettingBinding(ConstraintLayout root, ChatRowBinding header, ConstraintLayout howToUseFragment,
            ConstraintLayout languageFragment, ConstraintLayout navCheckUpdate, ConstraintLayout navFeedback,
            ConstraintLayout navMoreApps, ConstraintLayout navPriPolicy, ConstraintLayout navRateUs,
            ConstraintLayout navShareApp, ConstraintLayout premiumFragment) {
        this.root = root;
        this.header = header;
        this.howToUseFragment = howToUseFragment;
        this.languageFragment = languageFragment;
        this.navCheckUpdate = navCheckUpdate;
        this.navFeedback = navFeedback;
        this.navMoreApps = navMoreApps;
        this.navPriPolicy = navPriPolicy;
        this.navRateUs = navRateUs;
        this.navShareApp = navShareApp;
        this.premiumFragment = premiumFragment;
    }

    @Override
    public View getRoot() {
        // Typed as plain View; callers needing ConstraintLayout read root instead.
        return root;
    }
}
