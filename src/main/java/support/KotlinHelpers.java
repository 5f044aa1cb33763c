package support;

import kotlin.Lazy;
import kotlin.LazyKt;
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
 * Kotlin runtime calls under another name: the Intrinsics checks, lazy and launch. Each member
 * hands its call to the real Kotlin function.
 */
public final class KotlinHelpers {
    /**
     * No instances; every member is static.
     */
    private KotlinHelpers() {
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws NullPointerException with expression in the message when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws, naming the lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Synchronized lazy: the initializer runs once on first read, even across threads.
        return LazyKt.lazy(initializer);
    }

    /**
     * BuildersKt.launch with Kotlin's default arguments: a null context is the empty context and a
     * null start is CoroutineStart.DEFAULT (the mask only says which arguments were left out).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2 block, int mask) {
        // mask is not read, so only a null argument picks its default.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** Same as launch, under the name Kotlin gives the call with default arguments. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                     Function2 block, int mask) {
        // The same null rules apply; mask is passed through and not read.
        return launch(scope, context, start, block, mask);
    }
}
