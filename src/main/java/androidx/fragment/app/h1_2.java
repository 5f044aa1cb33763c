package androidx.fragment.app;

import android.os.Bundle;

/**
 * Not a library class: FragmentResultListener under its short name, with the arguments of
 * onFragmentResult as (result, requestKey).
 */
public interface h1_2 extends FragmentResultListener {

    void a(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        // The arguments are swapped, so implementers receive the Bundle first and then the request
        // key.
        a(result, requestKey);
    }
}
