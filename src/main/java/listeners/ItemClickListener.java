package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AppPreferences;
import app.file.PathListener;
import app.gallery.GalleryVideosFragment;
import app.heartbeat.AppPrefs;
import app.ui.adapters.ContentAdapter;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.model.MediaModel;

import gallery.GalleryAdapter;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;

/**
 * A row tap, chosen by kind: 1 a gallery image and 2 a gallery video (GalleryAdapter, path),
 * 3 a recovered media row (ContentAdapter, MediaModel), 4 a message row (ContentAdapter,
 * message; the listener also gets the tapped view), 5 a status cell (ContentAdapter, path).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickListener(int kind, RecyclerView.Adapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
            case 2: {
                // The gallery adapter keeps its screen only weakly; a screen already gone ignores
                // the tap.
                Object screen = ((WeakReference) ((GalleryAdapter) this.adapter).itemClickListener).get();
                if (screen instanceof GalleryVideosFragment) {
                    // As on the status screens: the path is kept, and the player opens from the
                    // ad callbacks; while an ad is loading the tap only updates the path.
                    GalleryVideosFragment videos = (GalleryVideosFragment) screen;
                    // The path is set before the ad call, so the ad callbacks open the right
                    // video.
                    videos.videoUrl = (String) this.item;
                    AppViewModel viewModel = (AppViewModel) videos.viewModel$delegate.getValue();
                    // A null value, nothing posted yet, counts as not loading.
                    if (!Boolean.TRUE.equals(viewModel.getShowAdLoading().getValue())) {
                        new AppPrefs().showAd(videos.activity, videos, AppPreferences.getInstance().getCounterInt(), "Activity", videos.stateObserver);
                    }
                } else if (screen instanceof PathListener) {
                    ((PathListener) screen).onPathEvent((String) this.item);
                }
                return;
            }
            case 3:
                ((MediaClickListener) ((ContentAdapter) this.adapter).clickListener).onMediaClick((MediaModel) this.item);
                return;
            case 4:
                ((Function2) ((ContentAdapter) this.adapter).clickListener).invoke(this.item, view);
                return;
            // Every kind other than 1 to 4 is handled as a status path.
            default:
                ((PathListener) ((ContentAdapter) this.adapter).clickListener).onPathEvent((String) this.item);
        }
    }
}
