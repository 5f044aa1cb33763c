/*
 * One class plays many roles, picked by the constructor that builds it. Each constructor fixes
 * kind and stores in target the object that role works on, and each method casts target to the
 * type it needs. A method called on an instance built for another role therefore fails with a
 * ClassCastException. The roles are a protobuf field writer over q_2, font matching and Typeface
 * creation, a stream-to-file encoder, menu, ad and window-insets callbacks, loader factories, and
 * table version counters kept in a state flow. Some overloads (kind 7, 21, 8) hand this object to
 * the helper they create, so later calls come back through here.
 */
package app.ui.compat

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import accessibility.ViewCommand
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.e1_2
import androidx.datastore.preferences.protobuf.k_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.recyclerview.widget.y0_2
import androidx.viewpager2.widget.ViewPager2
import arraypool.ArrayPool
import boundary.BoundaryReflection
import callbacks.CallbackHolder
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.material.behavior.SwipeDismissBehavior
import delegates.DelegateHolder
import digest.DigestContainer
import emoji.TextViewEmojiHelper
import encoding.Encoder
import encoding.Options
import engine.EngineJob
import engine.EngineJobListener
import engine.ResourceListener
import executors.TaskExecutor
import factories.ObjectFactory
import fileutil.FileHelpers
import flow.FlowCollector
import flow.MutableStateFlow
import flow.StateFlowImpl
import fontprovider.FontInfo
import fontresources.FontFamilyEntry
import fontresources.FontFileEntry
import fontresources.FontResourceCallback
import inject.Provider
import injection.InstanceFactory
import insets.InsetsListener
import mediation.InterstitialAdHolder
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import modelloader.ByteArrayConverter
import modelloader.ByteArrayLoader
import modelloader.LoaderFactory
import modelloader.ModelLoader
import modelloader.MultiLoaderFactory
import modelloader.UriFetcherFactory
import modelloader.UriLoader
import pager.PageAccessibilityProvider
import pools.ObjectPool
import providers.ValueProvider
import requests.RequestFragment
import requests.RequestTreeNode
import typefaces.StyleExtractor
import typefaces.TypefaceHelper
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerLegacy
import viewcompat.WindowInsetsWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target]
 * holds the object it works on.
 */
open class ProxyHolder : MenuPresenterCallback, ScrollCallback, InsetsListener, ViewCommand, ObjectFactory,
    ByteArrayConverter, LoaderFactory, Encoder, UriFetcherFactory, RequestTreeNode,
    PAGInterstitialAdInteractionListener, InstanceFactory, ValueProvider {

    /**
     * Selects the branch taken by perform, create, build and toString; every constructor sets it,
     * and most set it to a fixed value.
     */
    @JvmField
    val kind: Int

    /**
     * The object each role casts and works on; its runtime type depends on which constructor ran.
     */
    @JvmField
    val target: Any?

    companion object {
        /** Picks the font whose weight and italic flag are closest to [style]. */
        @JvmStatic
        fun findBestFont(fonts: Array<out Any?>, style: Int, extractor: StyleExtractor): Any? {
            // Bit 1 of style asks for bold (weight 700, otherwise 400) and bit 2 asks for italic.
            val weight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            // An empty fonts array leaves best as null, which is then returned.
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                // A weight gap counts double, and an italic mismatch adds only 1. For style 3, a
                // 700 upright font scores 1 and a 400 italic font scores 600, so the first wins.
                val score = Math.abs(extractor.getWeight(font) - weight) * 2 +
                        (if (extractor.isItalic(font) == italic) 0 else 1)
                // The strict comparison keeps the earlier font when two scores tie.
                if (best == null || bestScore > score) {
                    best = font
                    bestScore = score
                }
            }
            return best
        }
    }

    /**
     * Every write method casts target to q_2, so they only work on an instance built by the q_2
     * constructor.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = target as q_2
        // The double goes to O as its raw IEEE bits, the same call writeFixed64 uses for a long.
        output.O(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as q_2).Q(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as q_2).M(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as q_2).O(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = target as q_2
        // The float is sent as its raw int bits through M, the same call writeFixed32 uses.
        output.M(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: e1_2, value: Any) {
        val output = target as q_2
        val message = value as b_2
        // The values 3 and 4 match the protobuf start-group and end-group wire types that bracket
        // the nested message.
        output.W(fieldNumber, 3)
        // output.c holds this object (the q_2 constructor stores it there), so schema.b writes the
        // group's fields back through these methods.
        schema.b(message, output.c)
        output.W(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as q_2).Q(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as q_2).Z(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: e1_2, value: Any) {
        (target as q_2).S(fieldNumber, value as b_2, schema)
    }

    /**
     * Signed and unsigned fixed 32-bit values share M, because the bits on the wire are the same.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as q_2).M(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as q_2).O(fieldNumber, value)
    }

    /**
     * Worked example: -1 becomes (-1 shr 31) xor (-1 shl 1) = -1 xor -2 = 1, and 1 becomes 0 xor 2
     * = 2.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // zigzag encoding
        (target as q_2).X(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * The 64-bit version uses shr 63, so -2 maps to 3 and 2 maps to 4.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // zigzag encoding
        (target as q_2).Z(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Unsigned values skip the zigzag step and go straight to X or Z.
     */
    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as q_2).X(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as q_2).Z(fieldNumber, value)
    }

    override fun getDataClass(): Class<*> {
        // Matches convert, which returns a ByteBuffer.
        return ByteBuffer::class.java
    }

    /**
     * Only works on the kind 12 instance, whose target is the counter flow; the call suspends and
     * never returns normally.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<IntArray>): Nothing =
        (target as MutableStateFlow<IntArray>).collect(collector)

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // A closing submenu also closes its root menu, passing false, before the presenter's
        // callback hears about it.
        if (menu is SubMenuBuilder) {
            menu.getRootMenu().close(false)
        }
        val callback = (target as ActionMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    override fun perform(view: View): Boolean {
        when (kind) {
            // Moves the pager one page forward. It asks the provider's viewPager to go there only
            // when its r flag is set, yet always reports the action as handled.
            13 -> {
                val pager = view as ViewPager2
                val provider = target as PageAccessibilityProvider
                val item = pager.currentItem + 1
                val viewPager = provider.viewPager
                if (viewPager.r) {
                    viewPager.d(item, true)
                }
                return true
            }
            else -> {
                val behavior = target as SwipeDismissBehavior<*>
                // When w rejects the view, nothing moves and false is returned.
                if (behavior.w(view)) {
                    val isRtl = view.layoutDirection == 1
                    val direction = behavior.e
                    // The view slides a full width out. Direction 0 in RTL or 1 in LTR sends it
                    // left, and any other combination sends it right.
                    view.offsetLeftAndRight(
                        if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width
                        else view.width
                    )
                    // The view is hidden before the dismiss listener runs.
                    view.alpha = 0.0f
                    val listener = behavior.b
                    if (listener != null) {
                        listener.onDismiss(view)
                    }
                    return true
                }
                return false
            }
        }
    }

    override fun create(): Any {
        when (kind) {
            18 -> {
                val bundle = target as ValueBundle
                // The seven bundle slots must hold, in order, four TaskExecutors, the job
                // listener, the resource listener and the pool; a mismatch throws
                // ClassCastException.
                return EngineJob(
                    bundle.first as TaskExecutor,
                    bundle.second as TaskExecutor,
                    bundle.third as TaskExecutor,
                    bundle.fourth as TaskExecutor,
                    bundle.fifth as EngineJobListener,
                    bundle.sixth as ResourceListener,
                    bundle.seventh as ObjectPool<*>
                )
            }
            else -> {
                try {
                    // Every other kind yields a fresh SHA-256 digest wrapper. A missing algorithm
                    // becomes an unchecked RuntimeException.
                    return DigestContainer(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = target as ActionMenuPresenter
        // Opening the presenter's own root menu is refused with false.
        if (menu === presenter.menu) {
            return false
        }
        // The cast throws for any menu that is not a SubMenuBuilder. The item id is recorded
        // before the callback is asked.
        presenter.openSubMenuId = (menu as SubMenuBuilder).item.id
        val callback = presenter.callback
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    override fun onScroll(view: NestedScrollView) {}

    override fun get(): Any {
        // Resolves the Context lazily from the provider on every call and returns its package
        // name.
        val packageName = ((target as Provider<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper, padding: y0_2): WindowInsetsWrapper {
        val bottom = padding.d
        // The bottom inset is added to the padding already stored in padding.d.
        padding.d = insets.bottomInset() + bottom
        val isRtl = view.layoutDirection == 1
        val left = insets.leftInset()
        val right = insets.rightInset()
        // padding.a and padding.c are passed as start and end padding below, so left and right
        // insets swap under RTL. With left 10 and right 20 in RTL, a grows by 20 and c by 10.
        padding.a += if (isRtl) right else left
        padding.c += if (isRtl) left else right
        // The padding object is changed in place as well as applied, and the insets are returned
        // unconsumed.
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    /**
     * The base returns no node; subclasses may override.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    override fun build(factory: MultiLoaderFactory): ModelLoader<*, *> {
        return when (kind) {
            // Kind 21 gets a byte-array loader over its DelegateHolder. Other kinds pass this
            // object on as a UriLoader's fetcher factory.
            21 -> ByteArrayLoader(target as DelegateHolder, 1)
            else -> UriLoader(this)
        }
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        // Builds a fetcher over target, which must be a ContentResolver.
        return com.bumptech.glide.load.data.o_2(target as ContentResolver, uri, 1)
    }

    open fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface? {
        // The extractor handed to findBestFont wraps this object with code 6.
        val extractor = DelegateHolder(this, 6)
        // A family with no entries yields null before any file is touched.
        val font = findBestFont(entry.entries, style, extractor) as FontFileEntry? ?: return null
        val resourceId = font.resourceId
        val fileName = font.fileName
        val typeface = TypefaceHelper.impl.createFromResourcesFontFile(context, resources, resourceId, fileName, style)
        if (typeface != null) {
            // The typeface is cached only when it was created, under a key built with 0 and the
            // requested style.
            val key = TypefaceHelper.createResourceUid(resources, resourceId, fileName, 0, style)
            TypefaceHelper.cache.put(key, typeface)
        }
        var nativeInstance: Long
        if (typeface != null) {
            try {
                // The native_instance field of Typeface is read through reflection. Failure is
                // logged and treated as a handle of 0.
                val declaredField = Typeface::class.java.getDeclaredField("native_instance")
                declaredField.isAccessible = true
                nativeInstance = (declaredField.get(typeface) as Number).toLong()
            } catch (e: NoSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                nativeInstance = 0L
            } catch (e: IllegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e)
                nativeInstance = 0L
            }
        } else {
            nativeInstance = 0L
        }
        // Only a non-zero handle records the family entry in target. That requires the
        // ConcurrentHashMap made by the (kind, unused) constructor's default branch.
        if (nativeInstance != 0L) {
            @Suppress("UNCHECKED_CAST")
            (target as ConcurrentHashMap<Long, FontFamilyEntry>).put(nativeInstance, entry)
        }
        return typeface
    }

    open fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface? {
        val length = fonts.size
        var stream: InputStream? = null
        // An empty list returns null without touching the resolver.
        if (length < 1) {
            return null
        }
        val font = findBestInfo(style, fonts)
        try {
            stream = context.contentResolver.openInputStream(font!!.uri)
            // An IOException while opening gives null. The stream is closed quietly on every path,
            // even if opening failed and it is still null.
            return createFromInputStream(context, stream)
        } catch (e: IOException) {
            return null
        } finally {
            FileHelpers.closeQuietly(stream)
        }
    }

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base always throws, so only an override may be called.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        // A 64 KiB buffer is borrowed from the pool, and the finally block always returns it.
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                // Copies until read reports -1. The input stream is left open for the caller.
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            // An IOException only logs, and only when the tag is loggable at level 3, then returns
            // false.
            return false
        } finally {
            if (output != null) {
                try {
                    // The second close after success, and errors while closing, are ignored.
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
    }

    override fun onAdClicked() {
        val adHolder = target as InterstitialAdHolder
        // Each ad event is dropped when the holder has no callback.
        if (adHolder.callback != null) {
            adHolder.callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val adHolder = target as InterstitialAdHolder
        if (adHolder.callback != null) {
            adHolder.callback.onAdClosed()
        }
    }

    override fun onAdShowed() {
        val adHolder = target as InterstitialAdHolder
        if (adHolder.callback != null) {
            // Showing the ad reports it as opened and then records an impression, in that order.
            adHolder.callback.onAdOpened()
            (target as InterstitialAdHolder).callback.reportAdImpression()
        }
    }

    override fun convert(bytes: ByteArray): Any {
        // wrap shares the array without copying, so later writes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes)
    }

    open fun createFromInputStream(context: Context, stream: InputStream?): Typeface? {
        // Returns null when no temp file is available.
        val file = FileHelpers.getTempFile(context) ?: return null
        try {
            if (!FileHelpers.copyStreamToFile(stream, file)) {
                return null
            }
            // Any RuntimeException from copying or loading becomes null. The temp file is deleted
            // on every path once the attempt ends.
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        resourceId: Int,
        path: String?,
        style: Int
    ): Typeface? {
        val file = FileHelpers.getTempFile(context) ?: return null
        try {
            if (!FileHelpers.copyResourceToFile(file, resources, resourceId)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 24 appends the fragment, and target must then be a RequestFragment.
            24 -> super.toString() + "{fragment=" + (target as RequestFragment) + "}"
            else -> super.toString()
        }
    }

    open fun findBestInfo(style: Int, fonts: Array<FontInfo>): FontInfo? {
        // Scores the infos with a CallbackHolder built with code 8 as the extractor.
        return findBestFont(fonts, style, CallbackHolder(this, 8)) as FontInfo?
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    /** Bumps the version counter of every table in [tableIds]. */
    fun incrementTableVersions(tableIds: Set<Int>) {
        // An empty set returns at once without touching the flow.
        if (tableIds.isEmpty()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val versions = target as MutableStateFlow<IntArray>
        // A fresh array is built from the snapshot, and the loop retries until compareAndSet
        // accepts it. With [0,5,2] and ids {1,5}, the result is [0,6,2]; id 5 is out of range and
        // ignored.
        do {
            val current = versions.value
            val updated = IntArray(current.size) { index ->
                if (tableIds.contains(index)) current[index] + 1 else current[index]
            }
        } while (!versions.compareAndSet(current, updated))
    }

    /**
     * The base handles no action and always reports false.
     */
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (target as q_2).I(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: k_2) {
        (target as q_2).K(fieldNumber, value)
    }

    /**
     * Kind 3 stores the font callback as is.
     */
    constructor(callback: FontResourceCallback) {
        kind = 3
        target = callback
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(handler: InvocationHandler) {
        kind = 14
        // Kind 14 wraps the invocation handler as a WebMessagePortBoundaryInterface.
        target = BoundaryReflection.castToInterface(WebMessagePortBoundaryInterface::class.java, handler)
                as WebMessagePortBoundaryInterface
    }

    /**
     * The second parameter only tells this overload apart; the target depends on kind alone.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        target = when (kind) {
            // Kind 7 builds a node provider that calls back into this object, and the API 26 form
            // is used from API 26 on.
            7 -> if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderLegacy(this)
            21 -> DelegateHolder(this, 23)
            else -> ConcurrentHashMap<Long, FontFamilyEntry>()
        }
    }

    constructor(view: View) {
        kind = 6
        // From API 30 the controller also keeps the view as its host.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.hostView = view
            target = controller
        } else {
            target = InsetsControllerLegacy(view)
        }
    }

    constructor(output: q_2?) {
        kind = 8
        // A null output throws at once.
        if (output == null) {
            throw NullPointerException("output")
        }
        target = output
        // The back-reference is what writeGroup later passes to schema.b.
        output.c = this
    }

    constructor(insetsController: WindowInsetsController) {
        kind = 6
        // This path has no view, and the given platform controller is stored in the wrapper.
        val controller = InsetsControllerApi30(null)
        controller.insetsController = insetsController
        target = controller
    }

    constructor(view: TextView?) {
        kind = 10
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = TextViewEmojiHelper(view)
    }

    constructor(tableCount: Int) {
        kind = 12
        // Every table starts at version 0, and incrementTableVersions and collect both use this
        // flow.
        target = StateFlowImpl(IntArray(tableCount))
    }
}
