/*
 * Shows a how-to-use screen and wires its forward button and back handling. The host activity is
 * stored in onAttach, and both onCreateView and onViewCreated need it, so they throw if it is
 * missing. onCreateView first applies the saved language code to the default locale and to a copy
 * of the activity's configuration. It then inflates the layout, checks that every expected view is
 * present, and keeps only the root, the forward button and the native ad frame in a FabBinding.
 * onViewCreated logs, records an analytics event, attaches the button listener and adds a back
 * callback; onDestroyView drops the binding.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.how_to_use;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.datastore.preferences.protobuf.i_2;
import backpress.ScreenBackCallback;
import androidx.fragment.app.Fragment;
import ads.FragmentViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;

import viewmodel.FragmentViewModelFactory;

import com.applovin.impl.ui.listeners.ClickListener;
import com.bumptech.glide.d_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;


import app.dialogs.AppPreferences;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import premium.AnimationBinding;
import premium.FabBinding;

import kotlin.jvm.internal.Reflection;

import analytics.AdStatics;

/**
 * Every lifecycle override here is final, so a subclass cannot replace any of them.
 */
public final class HowToUseFragment extends Fragment {

    /**
     * Final and empty, so the debug line in onViewCreated always reads "htu: " with nothing after
     * it.
     */
    public final String logSource = "";
    /**
     * Assigned only at the end of a successful onCreateView and set back to null in onDestroyView.
     * It is null whenever no view exists, which is why onViewCreated checks it before use.
     */
    public FabBinding binding;

    {
        // Runs in the instance initializer at construction, before onAttach, so the producers take
        // only the fragment itself and an integer.
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 9);
        FragmentViewModelFactory factoryProducer = new FragmentViewModelFactory(this, 4);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 10);
        // Builds a lazy AppViewModel holder from the owner, factory and extras producers; under
        // the androidx contract the model is not created until the Lazy's value is read.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class), ownerProducer, factoryProducer, extrasProducer);
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled in by onAttach. The view callbacks read it and throw
     * UninitializedPropertyAccessException naming "activity" when it is still null.
     */
    public Activity activity;

    /**
     * The cast to Activity throws ClassCastException if the fragment is attached with a context
     * that is not an Activity.
     */
    @Override
    public final void onAttach(Context context) {
        // Throws a NullPointerException that names the "context" parameter if it is null.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Gets its result by fixing the locale, inflating the layout, then walking a nested chain of
     * presence checks. Only when every lookup is non-null does it return the root; otherwise it
     * falls out of the chain to the exception at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // A local copy of the field, so the null check and the later uses see the same reference.
        Activity activity = this.activity;
        Locale locale = null;
        if (activity == null) {
            // This call always throws, so the throw null that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Touches MyApp so its static state is initialised.
        // The stored language code is applied before inflation so the inflated text resolves
        // against that locale; moving this after inflate would show the previous language until
        // the view is recreated.
        AppPreferences appPrefs = AppPreferences.getInstance();
        // The second argument, "en", is the fallback language code. For example, a stored "fr"
        // gives new Locale("fr"), which becomes the default for the whole process.
        String string = appPrefs.prefs.getString("languageName", "en");
        if (string != null) {
            locale = new Locale(string);
        }
        if (locale != null) {
            Locale.setDefault(locale);
            // The copy constructor gives a separate Configuration, so setLocale changes the copy
            // and not the object the resources currently hold.
            Configuration configuration = new Configuration(activity.getResources().getConfiguration());
            configuration.setLocale(locale);
            i_2.w(activity, activity.getResources(), configuration);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is still passed so the root gets its layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_how_to_use, container, false);
        // missingId is updated before each lookup, so when a lookup returns null it still holds
        // that view's id. For example, if card2 is null, missingId is R.id.card2, every inner
        // block is skipped, and the exception names card2.
        int missingId = R.id.adsLayout;
        if (((ConstraintLayout) d_2.y(R.id.adsLayout, inflate)) != null) {
            missingId = R.id.card1;
            if (((MaterialCardView) d_2.y(R.id.card1, inflate)) != null) {
                missingId = R.id.card2;
                if (((MaterialCardView) d_2.y(R.id.card2, inflate)) != null) {
                    missingId = R.id.card3;
                    if (((MaterialCardView) d_2.y(R.id.card3, inflate)) != null) {
                        missingId = R.id.guideline;
                        if (((Guideline) d_2.y(R.id.guideline, inflate)) != null) {
                            missingId = R.id.icon;
                            if (((AppCompatImageView) d_2.y(R.id.icon, inflate)) != null) {
                                missingId = R.id.icon1;
                                if (((AppCompatImageView) d_2.y(R.id.icon1, inflate)) != null) {
                                    missingId = R.id.icon2;
                                    if (((AppCompatImageView) d_2.y(R.id.icon2, inflate)) != null) {
                                        missingId = R.id.img;
                                        if (((AppCompatImageView) d_2.y(R.id.img, inflate)) != null) {
                                            missingId = R.id.img1;
                                            if (((AppCompatImageView) d_2.y(R.id.img1, inflate)) != null) {
                                                missingId = R.id.img3;
                                                if (((AppCompatImageView) d_2.y(R.id.img3, inflate)) != null) {
                                                    missingId = R.id.mainLayout;
                                                    if (((ConstraintLayout) d_2.y(R.id.mainLayout, inflate)) != null) {
                                                        missingId = R.id.message1;
                                                        if (((AppCompatTextView) d_2.y(R.id.message1, inflate)) != null) {
                                                            missingId = R.id.message3;
                                                            if (((AppCompatTextView) d_2.y(R.id.message3, inflate)) != null) {
                                                                missingId = R.id.messageTextView;
                                                                if (((AppCompatTextView) d_2.y(R.id.messageTextView, inflate)) != null) {
                                                                    missingId = R.id.moveForward;
                                                                    // Only three views are kept: this button, the
                                                                    // nativeAd frame and the root. Every other lookup is
                                                                    // tested for null and then dropped.
                                                                    FloatingActionButton moveForward = (FloatingActionButton) d_2.y(R.id.moveForward, inflate);
                                                                    if (moveForward != null) {
                                                                        missingId = R.id.name;
                                                                        if (((AppCompatTextView) d_2.y(R.id.name, inflate)) != null) {
                                                                            missingId = R.id.name1;
                                                                            if (((AppCompatTextView) d_2.y(R.id.name1, inflate)) != null) {
                                                                                missingId = R.id.name3;
                                                                                if (((AppCompatTextView) d_2.y(R.id.name3, inflate)) != null) {
                                                                                    missingId = R.id.nativeAd;
                                                                                    FrameLayout nativeAd = (FrameLayout) d_2.y(R.id.nativeAd, inflate);
                                                                                    if (nativeAd != null) {
                                                                                        missingId = R.id.nativeAdLoading;
                                                                                        View nativeAdLoading = d_2.y(R.id.nativeAdLoading, inflate);
                                                                                        if (nativeAdLoading != null) {
                                                                                            // Runs as soon as the loading view is found, before
                                                                                            // the remaining checks, so it has already happened
                                                                                            // even if a later view turns out to be missing and
                                                                                            // the method throws.
                                                                                            AnimationBinding.bindAnimationSecondary(nativeAdLoading);
                                                                                            missingId = R.id.relativeLayout5;
                                                                                            if (((ConstraintLayout) d_2.y(R.id.relativeLayout5, inflate)) != null) {
                                                                                                missingId = R.id.relativeLayout6;
                                                                                                if (((ConstraintLayout) d_2.y(R.id.relativeLayout6, inflate)) != null) {
                                                                                                    missingId = R.id.relativeLayout7;
                                                                                                    if (((ConstraintLayout) d_2.y(R.id.relativeLayout7, inflate)) != null) {
                                                                                                        missingId = R.id.text;
                                                                                                        if (((AppCompatTextView) d_2.y(R.id.text, inflate)) != null) {
                                                                                                            missingId = R.id.text1;
                                                                                                            if (((AppCompatTextView) d_2.y(R.id.text1, inflate)) != null) {
                                                                                                                missingId = R.id.text2;
                                                                                                                if (((AppCompatTextView) d_2.y(R.id.text2, inflate)) != null) {
                                                                                                                    missingId = R.id.text3;
                                                                                                                    if (((AppCompatTextView) d_2.y(R.id.text3, inflate)) != null) {
                                                                                                                        missingId = R.id.textM;
                                                                                                                        if (((AppCompatTextView) d_2.y(R.id.textM, inflate)) != null) {
                                                                                                                            missingId = R.id.textM1;
                                                                                                                            if (((AppCompatTextView) d_2.y(R.id.textM1, inflate)) != null) {
                                                                                                                                missingId = R.id.texttext;
                                                                                                                                if (((AppCompatTextView) d_2.y(R.id.texttext, inflate)) != null) {
                                                                                                                                    missingId = R.id.texttext1;
                                                                                                                                    if (((AppCompatTextView) d_2.y(R.id.texttext1, inflate)) != null) {
                                                                                                                                        missingId = R.id.time;
                                                                                                                                        if (((AppCompatTextView) d_2.y(R.id.time, inflate)) != null) {
                                                                                                                                            missingId = R.id.time1;
                                                                                                                                            if (((AppCompatTextView) d_2.y(R.id.time1, inflate)) != null) {
                                                                                                                                                missingId = R.id.time3;
                                                                                                                                                if (((AppCompatTextView) d_2.y(R.id.time3, inflate)) != null) {
                                                                                                                                                    // The cast assumes the layout's top element is a
                                                                                                                                                    // ConstraintLayout; a different root type would
                                                                                                                                                    // raise ClassCastException here.
                                                                                                                                                    ConstraintLayout rootView = (ConstraintLayout) inflate;
                                                                                                                                                    // onViewCreated reads this binding's fab field to
                                                                                                                                                    // attach the click listener.
                                                                                                                                                    this.binding = new FabBinding(rootView, moveForward, nativeAd);
                                                                                                                                                    return rootView;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName returns the fully qualified
        // form package:id/entry, so a missing card2 yields a message ending in ":id/card2".
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment instance can outlive its view, for example on the back stack. Clearing the
     * binding here stops it from holding the destroyed root, button and ad frame.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView builds a fresh binding, so nothing is lost by nulling it here.
        this.binding = null;
    }

    /**
     * Runs after onCreateView has returned the root, so the binding is normally set when this
     * method reads it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Logs under the tag "callFrom".
        Log.d("callFrom", "htu: " + this.logSource);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Records the "htu_fragment" event against the stored activity each time a view is created
        // for this fragment.
        AdStatics.logEvent(activity, "htu_fragment");
        FabBinding fabBinding = this.binding;
        // Both null checks skip the listener silently rather than throwing, unlike the activity
        // check above.
        if (fabBinding != null) {
            View fab = fabBinding.fab;
            if (fab != null) {
                fab.setOnClickListener(new ClickListener(this, 9));
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Registering with the view lifecycle owner removes the callback automatically when the
        // view is destroyed. A recreated view therefore adds one fresh callback instead of piling
        // up copies on the dispatcher.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 4));
    }
}
