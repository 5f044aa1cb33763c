package gallery;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryVideosFragment;
import app.recent.RecentFragment;
import app.savedstatus.SavedStatusFragment;
import app.ui.media.DocumentsFragment;
import app.ui.media.ImagesFragment;
import app.ui.media.VideosFragment;

/**
 * Span sizes of the two-column grids, one kind per screen: 1 gallery videos, 2 documents,
 * 3 images, 4 videos, 5 recent statuses, 6 saved statuses. An ad cell (view type 333) spans both
 * columns, every other cell one.
 */
public final class VideosLayoutSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final Fragment fragment;
    public final int kind;

    public VideosLayoutSpanLookup(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter adapter;
        // Any kind outside 1 to 5 is taken as saved statuses; a fragment of the wrong class for
        // its kind throws ClassCastException.
        switch (this.kind) {
            case 1:
                adapter = ((GalleryVideosFragment) this.fragment).videosAdapter;
                break;
            case 2:
                adapter = ((DocumentsFragment) this.fragment).adapter;
                break;
            case 3:
                adapter = ((ImagesFragment) this.fragment).adapter;
                break;
            case 4:
                adapter = ((VideosFragment) this.fragment).adapter;
                break;
            case 5:
                adapter = ((RecentFragment) this.fragment).adapter;
                break;
            default:
                adapter = ((SavedStatusFragment) this.fragment).statusAdapter;
        }
        // A null adapter, before the screen has set one, gives 1. The 2 must equal the grid's span
        // count, or ad cells no longer fill a row.
        return adapter != null && adapter.getItemViewType(position) == 333 ? 2 : 1;
    }
}
