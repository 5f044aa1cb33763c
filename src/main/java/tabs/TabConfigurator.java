package tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

/**
 * Names and decorates the pager tabs of one screen, chosen by kind: 4 the media tabs (images,
 * videos, voice, documents, each with an icon the screen tints), 6 the status tabs (recent,
 * saved).
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final int kind;

    public TabConfigurator(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Any kind other than 4 gets the status tab names.
        switch (this.kind) {
            case 4:
                switch (position) {
                    case 0:
                        // Positions follow the pager's page order: 0 is images and 3 is documents.
                        tab.setText("Images").setIcon(R.drawable.ic_shape_thumbnail);
                        return;
                    case 1:
                        tab.setText("Videos").setIcon(R.drawable.ic_shape_play);
                        return;
                    case 2:
                        tab.setText("Voice").setIcon(R.drawable.play);
                        return;
                    // Position 3, and any higher one, is named Documents.
                    default:
                        tab.setText("Documents").setIcon(R.drawable.ic_shape_file);
                        return;
                }
            default:
                // Every position except 0 is Saved. Status tabs get no icon.
                tab.setText(position == 0 ? "Recent" : "Saved");
        }
    }
}
