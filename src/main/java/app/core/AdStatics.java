package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.savedstate.SavedStateRegistryOwner;

import app.collections.EmptyVideoList;
// left out: the imports of the members left out below
/*
import app.animation.AnimationComposition;
import app.errors.ReadException;
import app.json.BufferedJsonInput;
import app.json.JsonInput;
import app.keyframes.KeyframeProperty;
import app.parsing.AnimatedValueParser;
import app.parsing.ImageValueParser;
import app.parsing.KeyframeListParser;
import app.parsing.ResourceValueParser;
import app.parsing.ScaledValueParser;
import app.util.DisplayUtils;
import app.values.AnimatedProperty;
import app.webview.Feature;
import app.webview.FeatureDefinition;
import app.webview.FeatureList;
import app.webview.FrameworkFeature;
*/

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import k8.t0_2;

/**
 * Decoder base where untyped reads throw, and element reads ignore the descriptor and index and
 * read the next value. Subclasses must supply the byte, short, int and long reads.
 */
public abstract class AdStatics implements Decoder, CompositeDecoder {
    public static RewardedAd rewardedAd;
    public static boolean isLoaded = false;
    public static boolean isShowing = false;
    public static boolean isInitialized = false;

    public static int maxRetries = 100;

    public static AdError createMintegralAdError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, "com.google.ads.mediation.mintegral");
    }

    public static AdError createMBridgeAdError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, "com.mbridge.msdk");
    }

    /**
     * Distance from point (f, f2) to the farthest corner of the rectangle (0,0)-(f3,f4). Point
     * (1,1) in a 4x3 rectangle gives corner distances 1.41, 3.16, 3.61 and 2.24, so the result is
     * 3.61. On ties a later candidate wins, with the same value.
     */
    public static float maxDistanceToCorners(float f, float f2, float f3, float f4) {
        float distance = distance(f, f2, 0.0f, 0.0f);
        float distance2 = distance(f, f2, f3, 0.0f);
        float distance3 = distance(f, f2, f3, f4);
        float distance4 = distance(f, f2, 0.0f, f4);
        if (!(distance > distance2) || !(distance > distance3) || !(distance > distance4)) {
            if (distance2 > distance3 && distance2 > distance4) {
                distance = distance2;
            } else if (distance3 > distance4) {
                distance = distance3;
            } else {
                distance = distance4;
            }
        }
        return distance;
    }

    /**
     * Splits progress f in [0,1] into two alphas that are never both non-zero: f=0.25 gives [0.5,
     * 0], f=0.75 gives [0, 0.5], and f=0.5 gives [0, 0]. The array needs at least two slots.
     */
    public static void computeCrossfadeAlphas(float[] fArr, float f) {
        if (f <= 0.5f) {
            fArr[0] = 1.0f - (f * 2.0f);
            fArr[1] = 0.0f;
            return;
        }
        fArr[0] = 0.0f;
        fArr[1] = (f * 2.0f) - 1.0f;
    }

    /**
     * f3=0 gives f and f3=1 gives exactly f2. Nothing clamps f3, so values outside [0,1]
     * extrapolate.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f * (1.0f - f3)) + (f2 * f3);
    }

    /**
     * 16842912 is android.R.attr.state_checked. The input is never modified: it is returned as-is
     * if it already holds the state. Otherwise a copy gets the state in its first 0 slot, or, with
     * no 0 slot, appended one slot longer. The scan stops at the first 0, so an entry after it is
     * not seen.
     */
    public static int[] withCheckedState(int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            int i2 = iArr[i];
            if (i2 == 16842912) {
                return iArr;
            }
            if (i2 == 0) {
                int[] iArr2 = (int[]) iArr.clone();
                iArr2[i] = 16842912;
                return iArr2;
            }
        }
        int[] copyOf = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf[iArr.length] = 16842912;
        return copyOf;
    }

    // left out: webkit internal (the lookup over ApiFeature is WebViewFeatureInternal's, @RestrictTo, and
    // androidx.webkit is not a dependency here; the public WebViewFeature.isFeatureSupported does its work)
    /**
     * A name that matches no definition throws. Otherwise the result is true if any matching
     * definition is supported by either the framework or the WebView.
     */
    /*
    public static boolean isFeatureAvailable(String str) {
        FrameworkFeature defaultFeature = FeatureList.DEFAULT;
        Collection collection = Collections.unmodifiableSet(FeatureDefinition.VALUES);
        HashSet set = new HashSet<>();
        for (Feature feature : (Collection<Feature>) collection) {
            if (((FeatureDefinition) feature).name.equals(str)) {
                set.add(feature);
            }
        }
        if (set.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        for (Feature feature : (HashSet<Feature>) set) {
            FeatureDefinition definition = (FeatureDefinition) feature;
            if (definition.isSupportedByFramework() || definition.isSupportedByWebView()) {
                return true;
            }
        }
        return false;
    }
    */

    public static float distance(float f, float f2, float f3, float f4) {
        // Math.hypot avoids overflow and underflow in the squared intermediate terms.
        return (float) Math.hypot(f3 - f, f4 - f2);
    }

    @Override
    public boolean decodeBoolean() {
        // throwUnsupportedType always throws; the throw after it only satisfies the compiler's
        // need for a return.
        throwUnsupportedType();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        t0_2.t(enumDescriptor, "enumDescriptor");
        throwUnsupportedType();
        throw null;
    }

    @Override
    public float decodeFloat() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUnsupportedType();
        throw null;
    }

    @Override
    public String decodeString() {
        throwUnsupportedType();
        throw null;
    }

    public void decodeUnit() {
    }

    public void throwUnsupportedType() {
        // The message names the runtime subclass so the failing decoder can be identified.
        throw new SerializationException(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        // decodeInline returns this decoder, so the element is read by the same instance.
        return decodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    public void decodeNothing() {
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int i) {
        // The descriptor is only null-checked; the value read is the next float regardless of
        // index.
        t0_2.t(descriptor, "descriptor");
        return decodeFloat();
    }

    /**
     * Either argument null yields the other. -1 for a size means the overlay's intrinsic size,
     * falling back to the base's. A size larger than the base is shrunk to fit inside it at the
     * requested aspect ratio: base 24x24 with 48x32 requested becomes 24x16. Gravity 17 centres
     * the overlay.
     */
    public static Drawable combineDrawables(Drawable drawable, Drawable drawable2, int i, int i2) {
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        if (i == -1) {
            i = drawable2.getIntrinsicWidth();
            if (i == -1) {
                i = drawable.getIntrinsicWidth();
            }
        }
        if (i2 == -1) {
            i2 = drawable2.getIntrinsicHeight();
            if (i2 == -1) {
                i2 = drawable.getIntrinsicHeight();
            }
        }
        if (i > drawable.getIntrinsicWidth() || i2 > drawable.getIntrinsicHeight()) {
            float f = i;
            float f2 = i2;
            float f3 = f / f2;
            float intrinsicWidth = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            if (f3 >= intrinsicWidth) {
                i = drawable.getIntrinsicWidth();
                i2 = (int) (i / f3);
            } else {
                i2 = drawable.getIntrinsicHeight();
                i = (int) (f3 * i2);
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        layerDrawable.setLayerSize(1, i, i2);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    // left out: room internal (migrationNotRequiredFrom is Kotlin internal in DatabaseConfiguration; its
    // public isMigrationRequired(from, to) does this check)
    /*
    public static final boolean canLoadRange(androidx.room.e_2 configuration, int i, int i2) {
        t0_2.t(configuration, "<this>");
        // False when k is false, or when going from a higher i to a lower i2 with l set. Otherwise
        // true unless m lists i; a null m counts as empty.
        if ((i > i2 && configuration.l) || !configuration.k) {
            return false;
        }
        Set set = configuration.m;
        if (set == null || !set.contains(Integer.valueOf(i))) {
            return true;
        }
        return false;
    }
    */

    /**
     * Null in, null out. mutate() is called only when a color list is given, so a tint-mode change
     * does not reach other drawables sharing constant state.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = drawable.mutate();
            drawable.setTintList(colorStateList);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the version is checked before the
        // type. Other drawables give null.
        if (Build.VERSION.SDK_INT < 29 || !(drawable instanceof ColorStateListDrawable)) {
            return null;
        }
        return ((ColorStateListDrawable) drawable).getColorStateList();
    }

    // left out: lottie internal (the four decoder factories parse keyframes through KeyframesParser.parse,
    // which is package-private in com.airbnb.lottie.parser)
    /*
    public static AnimatedProperty createImageDecoder(BufferedJsonInput reader, AnimationComposition composition) throws ReadException {
        // Each decoder pairs one parser with a fixed scale, flag and trailing tag; keep those
        // triples together when editing.
        return new AnimatedProperty(KeyframeListParser.parse(reader, composition, 1.0f, ImageValueParser.INSTANCE, false), 0);
    }

    public static KeyframeProperty createAnimatedDecoder(JsonInput reader, AnimationComposition composition, boolean z) throws ReadException {
        // The density scale is applied only when z is true.
        return new KeyframeProperty(KeyframeListParser.parse(reader, composition, z ? DisplayUtils.dpScale() : 1.0f, AnimatedValueParser.INSTANCE, false), 4);
    }

    public static AnimatedProperty createResourceDecoder(BufferedJsonInput reader, AnimationComposition composition) throws ReadException {
        return new AnimatedProperty(KeyframeListParser.parse(reader, composition, 1.0f, ResourceValueParser.INSTANCE, false), 2);
    }

    public static AnimatedProperty createScaledDecoder(BufferedJsonInput reader, AnimationComposition composition) throws ReadException {
        return new AnimatedProperty(KeyframeListParser.parse(reader, composition, DisplayUtils.dpScale(), ScaledValueParser.INSTANCE, true), 3);
    }
    */

    /**
     * Builds a migration path from version i to i2, greedily, with no backtracking. Equal versions
     * give an empty list. Null is returned when a version has no entries or no step stays within
     * range. Going 1 to 4 with steps 1→2, 1→3 and 3→4 gives [1→3, 3→4].
     */
    public static final List collectRange(RoomDatabase.MigrationContainer registry, int i, int i2) {
        t0_2.t(registry, "<this>");
        if (i == i2) {
            return EmptyVideoList.INSTANCE;
        }
        boolean z = i2 > i;
        ArrayList arrayList = new ArrayList();
        while (z ? i < i2 : i > i2) {
            Map migrations = registry.getMigrations();
            Pair traverseChain;
            // upward steps are tried from the highest target first, downward ones from the lowest
            if (z) {
                TreeMap treeMap = (TreeMap) migrations.get(i);
                traverseChain = treeMap != null ? new Pair(treeMap, treeMap.descendingKeySet()) : null;
            } else {
                TreeMap treeMap = (TreeMap) migrations.get(i);
                traverseChain = treeMap != null ? new Pair(treeMap, treeMap.keySet()) : null;
            }
            if (traverseChain == null) {
                return null;
            }
            Map map = (Map) traverseChain.getFirst();
            Iterator it = ((Iterable) traverseChain.getSecond()).iterator();
            boolean z2 = false;
            while (true) {
                if (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    if (z) {
                        // An upward step must move past i without overshooting i2. A downward step
                        // must stay at or above i2.
                        if (i + 1 <= intValue && intValue <= i2) {
                            Object obj = map.get(intValue);
                            t0_2.q(obj);
                            arrayList.add(obj);
                            i = intValue;
                            z2 = true;
                            break;
                        }
                    } else if (i2 <= intValue && intValue < i) {
                        Object obj2 = map.get(intValue);
                        t0_2.q(obj2);
                        arrayList.add(obj2);
                        i = intValue;
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!z2) {
                return null;
            }
        }
        return arrayList;
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        t0_2.t(view, "<this>");
        // Readers look the owner up under this same tag key, so it must not be reused.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * A null event name throws at the concat, outside the try. Logging failures inside the try are
     * only printed, never passed to the caller. Every event name gets the "_Wmr2" suffix.
     */
    public static void logAnalyticsEvent(Context context, String str) {
        t0_2.t(context, "context");
        String str2 = str.concat("_Wmr2");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        t0_2.s(instance, "getInstance(...)");
        Bundle bundle = new Bundle();
        try {
            instance.a.zzy(str2, bundle);
            Log.d("TAG111", "setAnalytics: " + str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // API 30+ accepts any path. On API 29 a non-convex path throws, and the outline is left
        // unchanged. Below that, only convex paths are applied.
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException unused) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        t0_2.t(descriptor, "descriptor");
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        t0_2.t(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        t0_2.t(descriptor, "descriptor");
        // No nested state is kept, so inline and structure reads return this same decoder.
        return this;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        t0_2.t(descriptor, "descriptor");
        return this;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int i) {
        t0_2.t(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object obj) {
        t0_2.t(descriptor, "descriptor");
        t0_2.t(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object obj) {
        t0_2.t(descriptor, "descriptor");
        t0_2.t(deserializer, "deserializer");
        // Since decodeNotNullMark returns true here, this null branch runs only in subclasses that
        // override it.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            decodeNothing();
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();
}
