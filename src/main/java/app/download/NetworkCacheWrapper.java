/*
 * Serves as one object behind many unrelated callback interfaces. The int kind picks a branch in
 * the methods that switch on it, and delegate holds the object each callback casts to and acts on,
 * so a call works only when delegate has the type that method expects. The constructors set kind
 * and delegate together, and some kinds build a default delegate. It also names and writes Lottie
 * network cache files: writeToCache gets the directory from getNetworkCacheDir, which needs a
 * LottieNetworkFetcher delegate, names the file with buildCacheFileName marked temporary, and
 * copies the input stream into it.
 */
package app.download;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.i_2;
import androidx.fragment.app.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import network.LottieNetworkFetcher;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.appbar.AppBarLayout;

import layout.CoordinatorLayoutParams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.CascadingMenu;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuEventArgs;
import menu.MenuRunnable;

import typeface.ImageInfo;

import widget.MenuHoverListener;
import widget.MenuItemClickListener;
import app.ui.compat.ProxyHolder;
import widget.ToolbarMenuListener;
import app.ui.compat.ToolbarPopup;

import model.AssetFetcherFactory;
import model.AssetLoader;
import model.ByteConverter;
import model.Loader;
import model.ModelLoaderRequest;
import model.ResourceLoaderFactory;
import model.ResourceUriLoader;
import model.UriFetcherFactory;
import model.UriLoader;

import stream.PooledUrlLoader;

import pool.ByteBufferPool;

import viewcompat.ContentInfoAccess;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsCompatApi29;
import viewcompat.WindowInsetsCompatApi30;
import viewcompat.WindowInsetsCompatBase;
import viewcompat.WindowInsetsCompatImpl;
import viewcompat.WindowInsetsListener;
import viewcompat.WindowInsetsState;

import accessibility.AccessibilityCommand;

import clip.ClipDataCompatApi25;

import input.ContentWrapper;

import activityresult.PurchasesEvent;
import activityresult.ResultCallback;

import font.FontEntry;

import pangle.adapter.AdHolder;

import app.ui.PagerHolder;

/**
 * Callback and helper whose behaviour is chosen by {@code kind}; it also builds the names of
 * and writes the files in the Lottie network cache.
 */
public final class NetworkCacheWrapper implements MenuHoverListener, ToolbarMenuListener, MenuCallback,
        WindowInsetsListener, ImageInfo, ContentInfoAccess, AccessibilityCommand, ResultCallback,
        ResourceLoaderFactory, AssetFetcherFactory, ByteConverter, UriFetcherFactory,
        PAGNativeAdInteractionListener {

    /**
     * Target of the delegating methods; its runtime type must match the cast in whichever method
     * is called, or a ClassCastException is thrown. It is public and not final, so it can be
     * replaced after construction.
     */
    public Object delegate;
    /**
     * Picks the branch in onMenuItemSelected, onMenuModeChange, onApplyWindowInsets, build and
     * toString; the other methods act on delegate whatever its value.
     */
    public final int kind;
    
    /**
     * Kind 18 falls into the default branch of every switch here and delegate stays null; build,
     * for example, would then create a PooledUrlLoader with a null pool.
     */
    public NetworkCacheWrapper() {
        super();
        this.kind = 18;
    }
    
    /**
     * Makes a file name for a cache key: the key loses its non-word characters, is shortened when
     * too long, and is passed with the "lottie_cache_" prefix and the extension to a_2.j. Equal
     * keys give equal names, and keys that differ only in punctuation collide; "a/b" and "a-b"
     * both reduce to "ab".
     */
    public static String buildCacheFileName(final String cacheKey, final CacheFileType fileType, final boolean isTemp) {
        String extension = fileType.toString();
        // For a temporary file, ".temp" and the extension go to i_2.l and its result replaces
        // extension, so the length limit below is measured against that result.
        if (isTemp) {
            extension = i_2.l(".temp", extension);
        }
        String cacheFileName = cacheKey.replaceAll("\\W+", "");
        // Limit for the stripped key; with ".json" (5 characters) it is 237.
        final int maxFileNameCharacters = 242 - extension.length();
        // A key over the limit is replaced by its MD5 digest of 16 bytes, which gives a fixed
        // 32-character hex name.
        if (cacheFileName.length() > maxFileNameCharacters) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            }
            catch (NoSuchAlgorithmException e) {
                // If MD5 is unavailable, the key is cut to its first maxFileNameCharacters
                // characters instead, so long keys sharing that prefix map to the same file.
                cacheFileName = cacheFileName.substring(0, maxFileNameCharacters);
                return com.mbridge.msdk.dycreator.baseview.a_2.j("lottie_cache_", cacheFileName, extension);
            }
            // The digest is taken over the stripped name in the platform default charset, not over
            // the raw key.
            final byte[] digest = messageDigest.digest(cacheFileName.getBytes());
            final StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each byte gives exactly two lowercase hex digits;
                // 0x0a becomes "0a".
                sb.append(String.format("%02x", b));
            }
            cacheFileName = sb.toString();
        }
        return com.mbridge.msdk.dycreator.baseview.a_2.j("lottie_cache_", cacheFileName, extension);
    }

    /**
     * Declares InputStream as the data type, matching convert, which wraps bytes in a
     * ByteArrayInputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Requires a ContentInfo delegate, as set by the ContentInfo constructor (kind 10); getFlags,
     * getSource and getWrapped rely on the same.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Handles a billing activity result, with delegate as the ProxyBillingActivityV2. It derives a
     * response code from the result intent through zzb.zze and sends that code with the intent
     * extras to the activity's ResultReceiver, if one is set. It logs when the result code is not
     * RESULT_OK (-1) or the response code is nonzero, and finishes the activity in every case.
     */
    @Override
    public final void onActivityResult(final Object o) {
        final ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
        final PurchasesEvent result = (PurchasesEvent) o;
        // Dereferences activity, so a null delegate fails here with a NullPointerException before
        // anything is sent.
        activity.getClass();
        final Intent data = result.data;
        final int responseCode = zzb.zze(data, "ProxyBillingActivityV2").a;
        final ResultReceiver v = activity.v;
        if (v != null) {
            // A null intent sends null extras instead of failing.
            v.send(responseCode, data == null ? null : data.getExtras());
        }
        if (result.resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + result.resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    /**
     * The target index is one less than the current item of the view passed in, so item 3 gives 2
     * and the first page gives -1. v1.d is called on the holder's own pager only when v1.r is
     * true, and true is returned either way.
     */
    @Override
    public final boolean perform(final View view) {
        final ViewPager2 v = (ViewPager2) view;
        final PagerHolder pagerHolder = (PagerHolder) delegate;
        final int item = v.getCurrentItem() - 1;
        final ViewPager2 v1 = pagerHolder.viewPager;
        if (v1.r) {
            v1.d(item, true);
        }
        return true;
    }

    /**
     * For kind 5, delegate is an ActionMenuView: the item goes to G.G of the Toolbar held as its
     * listener's target, that result is returned, and with no listener the result is false. Any
     * other kind treats delegate as a Toolbar and returns false.
     */
    @Override
    public final boolean onMenuItemSelected(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        switch (this.kind) {
            case 5: {
                boolean handled = false;
                final MenuItemClickListener listener = ((ActionMenuView) this.delegate).A;
                if (listener != null) {
                    final ProxyHolder proxyHolder = (ProxyHolder) listener;
                    if (((Toolbar) proxyHolder.target).G.G(menuItem)) {
                        handled = true;
                    }
                    else {
                        ((Toolbar) proxyHolder.target).getClass();
                    }
                    return handled;
                }
                return false;
            }
            default: {
                ((Toolbar) this.delegate).getClass();
                return false;
            }
        }
    }

    /**
     * For kind 5, the call goes on to the ActionMenuView's callback v when one is set. Otherwise,
     * with a Toolbar delegate, each callback in its G.c list is given the menu through a.s, unless
     * the toolbar's popup is showing.
     */
    @Override
    public final void onMenuModeChange(final MenuBuilder menuBuilder) {
        switch (this.kind) {
            case 5: {
                final MenuCallback v = ((ActionMenuView) this.delegate).v;
                if (v != null) {
                    v.onMenuModeChange(menuBuilder);
                    break;
                }
                break;
            }
            default: {
                final ToolbarPopup popup = ((Toolbar) this.delegate).a.t;
                if (popup == null || !popup.isShowing()) {
                    // Iterating a CopyOnWriteArrayList works on a snapshot, so callbacks added or
                    // removed during the loop do not disturb it.
                    for (s0_2 callback : (CopyOnWriteArrayList<s0_2>) ((Toolbar) this.delegate).G.c) {
                        callback.a.s(menuBuilder);
                    }
                }
                ((Toolbar) this.delegate).getClass();
                break;
            }
        }
    }

    /**
     * Cancels every pending hover callback on the cascading menu's handler and finds the entry
     * whose menu is menuBuilder. It then schedules a MenuRunnable 200 ms later, keyed by
     * menuBuilder and given the entry after it.
     */
    @Override
    public final void onItemHoverEnter(final MenuBuilder menuBuilder, final MenuEventArgs menuEventArgs) {
        final Handler handler = ((CascadingMenu) this.delegate).handler;
        MenuEntry next = null;
        // A null token removes all callbacks and messages, not just those for this menu.
        handler.removeCallbacksAndMessages((Object)null);
        final int size = ((CascadingMenu) this.delegate).items.size();
        int n = 0;
        // Linear search for the entry that owns menuBuilder; n ends as -1 when none matches, and
        // then nothing is posted.
        while (true) {
            if (n >= size) {
                n = -1;
                break;
            }
            if (menuBuilder == ((MenuEntry) ((CascadingMenu) this.delegate).items.get(n)).menu) {
                break;
            }
            ++n;
        }
        if (n == -1) {
            return;
        }
        // With entries [A, B, C] and a hover in B (n = 1), next is C; a hover in C leaves next
        // null.
        final int n2 = n + 1;
        if (n2 < ((CascadingMenu) this.delegate).items.size()) {
            next = (MenuEntry) ((CascadingMenu) this.delegate).items.get(n2);
        }
        final MenuRunnable menuRunnable = new MenuRunnable(this, next, menuEventArgs, menuBuilder, 0);
        // uptimeMillis is the clock postAtTime uses, and posting with menuBuilder as the token
        // lets onItemHoverExit cancel this runnable alone.
        final long time = SystemClock.uptimeMillis() + 200L;
        ((CascadingMenu) this.delegate).handler.postAtTime(menuRunnable, (Object)menuBuilder, time);
    }

    /**
     * Drops only callbacks posted with this menu as token, which is the delayed runnable from
     * onItemHoverEnter.
     */
    @Override
    public final void onItemHoverExit(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        ((CascadingMenu) this.delegate).handler.removeCallbacksAndMessages((Object)menuBuilder);
    }

    /**
     * Stores the new insets on the delegate and requests layout only when they differ from the
     * stored ones; both branches return the insets unchanged.
     */
    @Override
    public final WindowInsetsState onApplyWindowInsets(final View view, final WindowInsetsState windowInsets) {
        switch (this.kind) {
            // CoordinatorLayout case: o records whether the top inset is positive, and the view
            // skips drawing only when o is false and it has no background.
            case 7: {
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
                if (!Objects.equals(coordinatorLayout.n, windowInsets)) {
                    coordinatorLayout.n = windowInsets;
                    coordinatorLayout.o = windowInsets.getTopInset() > 0;
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.o && coordinatorLayout.getBackground() == null);
                    final WindowInsetsCompatImpl impl = windowInsets.impl;
                    if (!impl.isConsumed()) {
                        for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                            final View child = coordinatorLayout.getChildAt(i);
                            final WeakHashMap registry = ViewHelper.registry;
                            if (child.getFitsSystemWindows() && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                    break;
                }
                break;
            }
            // AppBarLayout case: the insets are kept only when the layout fits system windows,
            // otherwise g becomes null, so stored insets are cleared on the next call once it
            // stops fitting.
            default: {
                final AppBarLayout appBarLayout = (AppBarLayout)this.delegate;
                appBarLayout.getClass();
                final WeakHashMap registry = ViewHelper.registry;
                WindowInsetsState g = null;
                if (appBarLayout.getFitsSystemWindows()) {
                    g = windowInsets;
                }
                if (!Objects.equals(appBarLayout.g, g)) {
                    appBarLayout.g = g;
                    // The layout draws only when v is set and its top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                    break;
                }
                break;
            }
        }
        return windowInsets;
    }

    /**
     * Returns a new loader on each call. Kind 21 gives an AssetLoader handed this object, 23 a
     * ResourceUriLoader over the request's Uri-to-AssetFileDescriptor loader, and 24 a UriLoader
     * handed this object. Any other kind gives a PooledUrlLoader over the ByteBufferPool delegate,
     * as created by the kind 25 constructor.
     */
    @Override
    public final Loader build(final ModelLoaderRequest modelLoaderRequest) {
        switch (this.kind) {
            default: {
                return new PooledUrlLoader((ByteBufferPool) this.delegate);
            }
            case 24: {
                return new UriLoader(this);
            }
            case 23: {
                return new ResourceUriLoader((Resources) this.delegate, modelLoaderRequest.build(Uri.class, AssetFileDescriptor.class));
            }
            case 21: {
                return new AssetLoader((AssetManager) this.delegate, this);
            }
        }
    }

    /**
     * Uses the ContentResolver delegate; each call gives a fresh fetcher for uri.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildUriFetcher(final Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 0);
    }

    /**
     * Reads the weight straight from the FontEntry; any other object throws a ClassCastException.
     */
    @Override
    public final int getWeight(final Object o) {
        return ((FontEntry) o).weight;
    }

    /**
     * Does not touch delegate; the fetcher is built only from the given AssetManager and path.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(final AssetManager assetManager, final String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    /**
     * Reads the italic flag straight from the FontEntry, like getWeight.
     */
    @Override
    public final boolean isItalic(final Object o) {
        return ((FontEntry) o).italic;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    /**
     * Reports the click to the ad holder's callback if one is attached; with none, the click is
     * dropped.
     */
    @Override
    public final void onAdClicked() {
        final NetworkCacheWrapper networkCacheWrapper = (NetworkCacheWrapper) this;
        if (((AdHolder)networkCacheWrapper.delegate).adCallback != null) {
            ((AdHolder)networkCacheWrapper.delegate).adCallback.reportAdClicked();
        }
    }

    /**
     * Nothing is reported on dismissal.
     */
    @Override
    public final void onAdDismissed() {
    }

    /**
     * Each show is reported as an impression when a callback is attached.
     */
    @Override
    public final void onAdShowed() {
        final NetworkCacheWrapper networkCacheWrapper = (NetworkCacheWrapper) this;
        if (((AdHolder)networkCacheWrapper.delegate).adCallback != null) {
            ((AdHolder)networkCacheWrapper.delegate).adCallback.reportAdImpression();
        }
    }

    /**
     * Wraps the array without copying it, so later changes to the array show through the stream.
     */
    @Override
    public final Object convert(final byte[] array) {
        return new ByteArrayInputStream(array);
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Resolves lottie_network_cache under the context's cache directory. A plain file with that
     * name is deleted first so a directory can take its place, and missing directories are
     * created. The File is returned whatever delete and mkdirs report.
     */
    public final File getNetworkCacheDir() {
        final LottieNetworkFetcher lottieNetworkFetcher = (LottieNetworkFetcher) delegate;
        // Fails at once with a NullPointerException when delegate is null.
        lottieNetworkFetcher.getClass();
        final File file = new File(lottieNetworkFetcher.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Kind 10 shows the wrapped ContentInfo inside ContentInfoCompat{...}; other kinds use
     * Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 10: {
                return "ContentInfoCompat{" + (ContentInfo) this.delegate + "}";
            }
        }
    }

    /**
     * Copies inputStream into the cache file for url and returns it; isTemp is true, so the file
     * keeps its temporary name. The input stream is closed on every path, including when the file
     * cannot be opened, and the output is closed even when a read or write throws.
     */
    public final File writeToCache(
            String url,
            InputStream inputStream,
            CacheFileType extension
    ) throws IOException {
        String fileName = buildCacheFileName(url, extension, true);
        // The same url and type always give the same file, and FileOutputStream without append
        // truncates it, so an earlier temp file is overwritten.
        File tempFile = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                // Copies in 1 KB chunks; read returns -1 only at end of stream, and a read of 0
                // bytes just loops again.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            inputStream.close();
        }
        return tempFile;
    }

    /**
     * Pairs an explicit delegate with a kind; nothing checks that the delegate suits the methods
     * that kind selects.
     */
    public NetworkCacheWrapper(final Object delegate, final int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds a default delegate for the kind: 25 a ByteBufferPool for build's default branch, 11 a
     * window-insets implementation chosen by SDK level (30 and up, 29, or older), 27 null, and 20
     * or any other kind an empty ArrayDeque.
     */
    public NetworkCacheWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                this.delegate = null;
                break;
            }
            case 25: {
                this.delegate = new ByteBufferPool();
                break;
            }
            case 20: {
                this.delegate = new ArrayDeque<>();
                break;
            }
            case 11: {
                if (Build.VERSION.SDK_INT >= 30) {
                    this.delegate = new WindowInsetsCompatApi30();
                }
                else if (Build.VERSION.SDK_INT >= 29) {
                    this.delegate = new WindowInsetsCompatApi29();
                }
                else {
                    this.delegate = new WindowInsetsCompatBase();
                }
                break;
            }
            default: {
                this.delegate = new ArrayDeque<>();
            }
        }
    }

    /**
     * Kind 12: from API 25 the delegate is a ClipDataCompatApi25 built from the two Uris and the
     * description; below that it is a ContentWrapper built from the same values.
     */
    public NetworkCacheWrapper(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        super();
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ClipDataCompatApi25(uri, clipDescription, uri2);
        }
        else {
            this.delegate = new ContentWrapper(uri, clipDescription, uri2, 6, 0);
        }
    }

    public NetworkCacheWrapper(final ContentInfo contentInfo) {
        super();
        this.kind = 10;
        // getClass throws a NullPointerException for null, so a null ContentInfo is rejected
        // before it is stored.
        contentInfo.getClass();
        this.delegate = (ContentInfo)contentInfo;
    }
}
