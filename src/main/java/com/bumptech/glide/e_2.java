package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Not a Glide class: the fragment and lifecycle helpers the screens share, under their short names.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
     * extrasProducer, factoryProducer), typed as the ViewModelLazy it makes.
     */
    public static ViewModelLazy q(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // The argument order differs from the factory's: ViewModelLazy takes the factory producer
        // before the extras producer.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope u(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Fragment.setFragmentResult("PREMIUM_BACK", bundle): the premium screen's result. */
    public static void E(Bundle bundle, Fragment fragment) {
        // The receiving fragment must listen under the same "PREMIUM_BACK" key, or the bundle is
        // never delivered.
        FragmentKt.setFragmentResult(fragment, "PREMIUM_BACK", bundle);
    }
}
