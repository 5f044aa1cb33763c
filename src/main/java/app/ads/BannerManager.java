/*
 * Decides whether a screen may show a banner, then reattaches a cached AdView or requests a new
 * anchored adaptive banner. showBanner checks the ad gates, makes the placeholder and container
 * visible, and picks the cached static AdView and callback for the screen name; loadBanner then
 * takes one of two paths. The plain path uses BannerAdListener, while the collapsible path sends a
 * "collapsible" extra to the AdMob adapter and uses CollapsibleBannerListener, which stores the
 * loaded view back into the dashboard, media or generic static field. Because these fields are
 * static, a cached view is moved between containers across screens.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.BannerLoadedCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dialogs.AppPreferences;
import kotlin.text.StringsKt;
import utils.ActivityUtils;

public final class BannerManager {
    /**
     * Both listeners set this to true after a successful banner load; this class never sets it
     * back to false.
     */
    public static boolean adLoaded;
    /**
     * Holds the last loaded generic collapsible banner; loadBanner destroys and clears it before
     * requesting a replacement.
     */
    public static AdView collapsibleBanner;
    /**
     * dashboardCollapsible and mediaCollapsible are written by CollapsibleBannerListener after a
     * load and reused by loadBanner's collapsible path for the "Dashboard" and "Media" screens.
     */
    public static AdView dashboardCollapsible;
    public static AdView languageBanner;
    public static AdView mediaCollapsible;
    /**
     * showBanner passes these per-screen views to loadBanner as the view to reattach; while one is
     * null, the plain path requests a fresh banner instead.
     */
    public static AdView newDashBanner;
    public static AdView onBoardBanner;
    public static AdView pdfBanner;
    public static AdView permissionBanner;

    /**
     * Converts the screen width from pixels to density-independent pixels and asks AdMob for an
     * anchored adaptive size of that width in the current orientation; for example, 1080 px at
     * density 2.75 gives 392 dp, because the int cast truncates 392.7.
     */
    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
        return adSize;
    }

    /**
     * bannerType 3 selects the collapsible path for every screen and any other value selects the
     * plain path; collapsibloc is passed on unchanged except for "Splash", which always uses
     * false.
     */
    public final void showBanner(Activity activity, FrameLayout adContainerView, String admobId, ConstraintLayout placeHolderView, int bannerType, String value, boolean collapsibloc) {
        try {
            if (ActivityUtils.canShowAds(activity)) {
                AppPreferences preferences = MyApp.prefs;
                // Ads need all of these: the activity check passes, the ad-free flag is off, and
                // the id is non-null, not blank and not the literal "0"; failing any one falls
                // through to hide both views.
                if (!AppPreferences.getInstance().isAdFree() && admobId != null && !StringsKt.isBlank(admobId) && !"0".equals(admobId)) {
                    Log.d("BannerMediation", "value: " + value);
                    // Both views are shown before loading so the placeholder holds the slot while
                    // the request runs; the listeners later hide the placeholder, or both views.
                    placeHolderView.setVisibility(0);
                    adContainerView.setVisibility(0);
                    // Each screen name maps to its own cached AdView and a BannerLoadedCallback
                    // built with a screen-specific number; an unrecognised name returns with both
                    // views left visible and nothing loaded.
                    switch (value) {
                        case "Permission": {
                            boolean isBanner = bannerType != 3;
                            AdView adView = permissionBanner;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(13));
                            return;
                        }
                        case "Dashboard": {
                            Log.d("9849456156", "Call Dashboard: " + bannerType);
                            boolean isBanner = bannerType != 3;
                            AdView adView = dashboardCollapsible;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(8));
                            return;
                        }
                        case "newDash": {
                            boolean isBanner = bannerType != 3;
                            AdView adView = newDashBanner;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(11));
                            return;
                        }
                        case "onBoard": {
                            boolean isBanner = bannerType != 3;
                            AdView adView = onBoardBanner;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(10));
                            return;
                        }
                        case "Language": {
                            boolean isBanner = bannerType != 3;
                            AdView adView = languageBanner;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(12));
                            return;
                        }
                        case "Pdf": {
                            boolean isBanner = bannerType != 3;
                            AdView adView = pdfBanner;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(14));
                            return;
                        }
                        case "Splash":
                            // Splash never reuses a view: bannerType 3 goes to the generic
                            // collapsible branch with the bottom position, and any other type
                            // passes a null view, so the plain path always requests a new banner.
                            if (bannerType == 3) {
                                loadBanner(activity, adContainerView, null, admobId, placeHolderView, false, false, value, new BannerLoadedCallback(6));
                                return;
                            } else {
                                loadBanner(activity, adContainerView, null, admobId, placeHolderView, true, false, value, new BannerLoadedCallback(7));
                                return;
                            }
                        case "Media": {
                            Log.d("9849456156", "Call Dashboard: " + bannerType);
                            boolean isBanner = bannerType != 3;
                            AdView adView = mediaCollapsible;
                            loadBanner(activity, adContainerView, adView, admobId, placeHolderView, isBanner, collapsibloc, value, new BannerLoadedCallback(9));
                            return;
                        }
                        default:
                            return;
                    }
                }
            }
            // Reached only when a gate check fails, since every switch branch returns first.
            adContainerView.setVisibility(8);
            placeHolderView.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isCollapsible true runs the plain banner path, which reattaches nativeAd when one is given
     * and otherwise loads a new banner with BannerAdListener; false runs the collapsible path,
     * split by value into dashboard, media and generic branches. The method returns before any
     * load completes, and the listener handles the result.
     */
    public final void loadBanner(Activity activity, FrameLayout container, AdView nativeAd, String admobId, ConstraintLayout placeHolderView, boolean isCollapsible, boolean collapsibLoc, String value, BannerLoadedCallback onAdLoaded) {
        Log.d("BannerMediation", "isBanner: " + isCollapsible);
        if (isCollapsible) {
            if (nativeAd != null) {
                Log.d("BannerMediation", "not null");
                // A View can have only one parent, so the cached view is detached from its
                // previous container first; adding it while it is still attached throws
                // IllegalStateException.
                if (nativeAd.getParent() != null) {
                    ViewParent parent = nativeAd.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(nativeAd);
                    }
                }
                // A reused view has already loaded, so it is shown at once and the placeholder is
                // hidden without a new request.
                container.addView(nativeAd);
                placeHolderView.setVisibility(8);
                container.setVisibility(0);
                return;
            }
            Log.d("BannerMediation", "null");
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setAdSize(getAdSize(activity));
            // When an id is set, the placeholder is shown and the container hidden until
            // BannerAdListener reveals it on load.
            if (admobId != null) {
                adView.setAdUnitId(admobId);
                placeHolderView.setVisibility(0);
                container.setVisibility(8);
            }
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerAdListener(container, adView, placeHolderView, this, onAdLoaded));
            return;
        }
        Log.d("BannerMediation", "loadBannerLoadCollapsible: ");
        // The dashboard branch requests a new collapsible banner only when none is cached; once
        // CollapsibleBannerListener type 1 stores the loaded view, later calls reattach that view
        // instead.
        if ("Dashboard".equals(value)) {
            if (dashboardCollapsible == null) {
                // The adapter's "collapsible" extra is "top" when collapsibLoc is true and
                // "bottom" otherwise, and this extra is what makes the request a collapsible
                // banner.
                String collapsibleLocation = collapsibLoc ? "top" : "bottom";
                Bundle extras = new Bundle();
                extras.putString("collapsible", collapsibleLocation);
                Log.d("BannerMediation", "loadCollapsible: " + collapsibleLocation);
                AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                AdView adView2 = new AdView(activity);
                adView2.setAdSize(getAdSize(activity));
                if (admobId != null) {
                    adView2.setAdUnitId(admobId);
                    Log.d("BannerMediation", "admobId != null: ");
                    container.setVisibility(8);
                    placeHolderView.setVisibility(0);
                }
                adView2.loadAd(adRequest2);
                adView2.setAdListener(new CollapsibleBannerListener(container, adView2, placeHolderView, this, 1));
                return;
            }
            // The catch blocks print any failure while detaching or attaching and return without
            // changing visibility.
            try {
                AdView adView3 = dashboardCollapsible;
                if ((adView3 != null ? adView3.getParent() : null) != null) {
                    AdView adView4 = dashboardCollapsible;
                    ViewParent parent = adView4 != null ? adView4.getParent() : null;
                    ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup2 != null) {
                        viewGroup2.removeView(dashboardCollapsible);
                    }
                }
                container.addView(dashboardCollapsible);
                container.setVisibility(0);
                placeHolderView.setVisibility(8);
                return;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return;
            } catch (NullPointerException e2) {
                e2.printStackTrace();
                return;
            } catch (Exception e3) {
                e3.printStackTrace();
                return;
            }
        }
        // Works like the dashboard branch, but caches through listener type 2, which the
        // listener's default branch handles, into mediaCollapsible.
        if ("Media".equals(value)) {
            if (mediaCollapsible == null) {
                String collapsibleLocation2 = collapsibLoc ? "top" : "bottom";
                Bundle extras2 = new Bundle();
                extras2.putString("collapsible", collapsibleLocation2);
                Log.d("BannerMediation", "loadCollapsible: " + collapsibleLocation2);
                AdRequest adRequest3 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
                AdView adView5 = new AdView(activity);
                adView5.setAdSize(getAdSize(activity));
                if (admobId != null) {
                    adView5.setAdUnitId(admobId);
                    Log.d("BannerMediation", "admobId != null: ");
                    container.setVisibility(8);
                    placeHolderView.setVisibility(0);
                }
                adView5.loadAd(adRequest3);
                adView5.setAdListener(new CollapsibleBannerListener(container, adView5, placeHolderView, this, 2));
                return;
            }
            try {
                AdView adView6 = mediaCollapsible;
                if ((adView6 != null ? adView6.getParent() : null) != null) {
                    AdView adView7 = mediaCollapsible;
                    ViewParent parent = adView7 != null ? adView7.getParent() : null;
                    ViewGroup viewGroup3 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup3 != null) {
                        viewGroup3.removeView(mediaCollapsible);
                    }
                }
                container.addView(mediaCollapsible);
                container.setVisibility(0);
                placeHolderView.setVisibility(8);
                return;
            } catch (IllegalStateException e4) {
                e4.printStackTrace();
                return;
            } catch (NullPointerException e5) {
                e5.printStackTrace();
                return;
            } catch (Exception e6) {
                e6.printStackTrace();
                return;
            }
        }
        // Every other screen name, including "Splash" with bannerType 3, reaches the generic
        // branch, which never reuses a view and loads a fresh collapsible banner on each call.
        String collapsibleLocation3 = collapsibLoc ? "top" : "bottom";
        Bundle extras3 = new Bundle();
        extras3.putString("collapsible", collapsibleLocation3);
        Log.d("BannerMediation", "loadCollapsible: " + collapsibleLocation3);
        try {
            // The previous generic banner is destroyed and the field cleared first, so only the
            // newest request can become collapsibleBanner; exceptions from destroy are printed and
            // the load continues.
            if (collapsibleBanner != null) {
                Log.i("BannerMediation", "onDestroyView: ");
                AdView adView8 = collapsibleBanner;
                if (adView8 != null) {
                    adView8.destroy();
                }
                collapsibleBanner = null;
            }
        } catch (NullPointerException e7) {
            e7.printStackTrace();
        } catch (IllegalStateException e8) {
            e8.printStackTrace();
        } catch (IllegalArgumentException e9) {
            e9.printStackTrace();
        }
        AdRequest adRequest4 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras3).build();
        AdView adView9 = new AdView(activity);
        adView9.setAdSize(getAdSize(activity));
        // Unlike the other branches, this one leaves the placeholder and container visibility as
        // the caller set them until the listener runs.
        if (admobId != null) {
            adView9.setAdUnitId(admobId);
            Log.d("BannerMediation", "admobId != null: ");
        }
        adView9.loadAd(adRequest4);
        adView9.setAdListener(new CollapsibleBannerListener(container, adView9, placeHolderView, this, 0));
    }
}
