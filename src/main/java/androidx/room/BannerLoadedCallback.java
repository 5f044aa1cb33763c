package androidx.room;

import com.google.android.gms.ads.AdView;

import app.ads.BannerManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the AdView of a plain banner once it has loaded; it keeps the view in the screen's
 * BannerManager cache so that the next showBanner for that screen re-attaches it instead of
 * loading again. kind: 6/7 Splash (never cached), 8 Dashboard, 9 Media, 10 onBoard, 11 newDash,
 * 12 Language, 13 Permission, 14 Pdf.
 */
public final class BannerLoadedCallback implements Function1<Object, Unit> {

    public final int kind;

    public BannerLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The value must be an AdView; anything else throws ClassCastException.
        AdView adView = (AdView) value;
        // Each kind overwrites its own slot, so only the latest loaded banner per screen is kept.
        switch (kind) {
            case 8:
                BannerManager.dashboardCollapsible = adView;
                break;
            case 9:
                BannerManager.mediaCollapsible = adView;
                break;
            case 10:
                BannerManager.onBoardBanner = adView;
                break;
            case 11:
                BannerManager.newDashBanner = adView;
                break;
            case 12:
                BannerManager.languageBanner = adView;
                break;
            case 13:
                BannerManager.permissionBanner = adView;
                break;
            case 14:
                BannerManager.pdfBanner = adView;
                break;
            // Kinds 6 and 7 and any unknown kind keep nothing.
            default:
                // Splash always requests a new banner.
                break;
        }
        return Unit.INSTANCE;
    }
}
