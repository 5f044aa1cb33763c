package k8;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin runtime helpers under their short names: Intrinsics checks, Result, lazy, listOf and
 * launch. Each member hands its call to the real Kotlin function.
 */
public final class t0_2 {
    private t0_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void q(Object value) {
        // Throws NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void s(Object value, String expression) {
        // Throws when value is null, naming expression in the message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void t(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void w0(String propertyName) {
        // Always throws and never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** ResultKt.throwOnFailure: rethrows the failure a resumed result holds. */
    public static void u0(Object result) {
        // Does nothing when result holds a success value.
        ResultKt.throwOnFailure(result);
    }

    /** LazyKt.lazy with a thread-safety mode. */
    public static <T> Lazy<T> R(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** LazyKt.lazy, synchronized. */
    public static <T> Lazy<T> S(Function0<? extends T> initializer) {
        // Uses the synchronized mode, so the initializer runs at most once across threads.
        return LazyKt.lazy(initializer);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> U(T[] elements) {
        // An empty array gives the empty list.
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOf. */
    public static <T> List<T> W(T[] elements) {
        // Same call as U.
        return CollectionsKt.listOf(elements);
    }

    /**
     * BuildersKt.launch with Kotlin's default arguments: a null context is the empty context and a
     * null start is CoroutineStart.DEFAULT (the mask only says which arguments were left out).
     */
    public static Job Q(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2 block, int mask) {
        // mask is ignored; null arguments alone decide the defaults.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
