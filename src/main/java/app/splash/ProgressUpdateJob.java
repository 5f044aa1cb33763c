/*
 * Coroutine body that copies the splash fragment's current progress value into its progress bar
 * and reacts to four exact milestones. At 30, 50 and 70 it reapplies the language saved under
 * languageName and swaps the message text. At 100 it picks the next screen by network availability
 * and hides the loading, progress and footer views. The milestones are compared with ==, so a step
 * that skips a value, for example from 29 to 31, never shows the message for 30. Unlike the price
 * jobs it has no try/catch, so a missing activity throws out of the coroutine.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.splash.SplashFragment;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import databinding.SplashBinding;

import kotlin.jvm.functions.Function2;

import utils.ActivityUtils;

import java.util.Locale;

import app.dialogs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment whose progress, binding and activity fields every step reads; the job keeps no
     * state of its own.
     */
    public final SplashFragment fragment;

    public ProgressUpdateJob(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a fresh instance bound to the same fragment for each start.
        return new ProgressUpdateJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once through create and invokeSuspend, and returns Unit.
        ProgressUpdateJob job = (ProgressUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        SplashFragment splashFragment = this.fragment;
        SplashBinding binding = splashFragment.binding;
        // When binding or one of its views is null, that update is skipped without error; the
        // activity, by contrast, must be set, or the milestone branches throw.
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(splashFragment.progress);
            }
        }
        // Each milestone reapplies the saved locale before showing its message
        if (splashFragment.progress == 30) {
            // Milestone 30 needs the activity because both the locale update and the string lookup
            // go through it.
            Activity activity = splashFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // Defaults to "en" when the key is absent, so a device with no saved choice builds an
            // English locale.
            String languageName = AppPreferences.get().sharedPrefs.getString("languageName", "en");
            Locale locale;
            if (languageName != null) {
                locale = new Locale(languageName);
            } else {
                locale = null;
            }
            if (locale != null) {
                // Locale.setDefault changes the default for the whole process, not just this
                // activity.
                Locale.setDefault(locale);
                // Works on a copy so that setLocale does not change the Configuration object the
                // Resources already hold.
                Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                configuration.setLocale(locale);
                // The activity, its Resources and the copied configuration are handed to i_2.w
                // together.
                androidx.datastore.preferences.protobuf.i_2.w(activity, activity.getResources(), configuration);
            }
            SplashBinding binding2 = splashFragment.binding;
            if (binding2 != null) {
                TextView messageText = binding2.messageText;
                if (messageText != null) {
                    Context context = splashFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The text is looked up through the activity only after the configuration has
                    // been passed to i_2.w.
                    messageText.setText(context.getString(R.string.share_momories));
                }
            }
        }
        // Milestone 50 repeats the same locale steps and differs only in using the revive_precious
        // message.
        if (splashFragment.progress == 50) {
            Activity activity = splashFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String languageName = AppPreferences.get().sharedPrefs.getString("languageName", "en");
            Locale locale;
            if (languageName != null) {
                locale = new Locale(languageName);
            } else {
                locale = null;
            }
            if (locale != null) {
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                configuration.setLocale(locale);
                androidx.datastore.preferences.protobuf.i_2.w(activity, activity.getResources(), configuration);
            }
            SplashBinding binding2 = splashFragment.binding;
            if (binding2 != null) {
                TextView messageText = binding2.messageText;
                if (messageText != null) {
                    Context context = splashFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    messageText.setText(context.getString(R.string.revive_precious));
                }
            }
        }
        // Milestone 70 follows the same pattern with the restore_valueable message.
        if (splashFragment.progress == 70) {
            Activity activity = splashFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String languageName = AppPreferences.get().sharedPrefs.getString("languageName", "en");
            Locale locale;
            if (languageName != null) {
                locale = new Locale(languageName);
            } else {
                locale = null;
            }
            if (locale != null) {
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                configuration.setLocale(locale);
                androidx.datastore.preferences.protobuf.i_2.w(activity, activity.getResources(), configuration);
            }
            SplashBinding binding2 = splashFragment.binding;
            if (binding2 != null) {
                TextView messageText = binding2.messageText;
                if (messageText != null) {
                    Context context = splashFragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    messageText.setText(context.getString(R.string.restore_valueable));
                }
            }
        }
        // Milestone 100 requests navigation before hiding the views; the null checks on binding
        // keep the hides from failing if the binding is null by then.
        if (splashFragment.progress == 100) {
            Activity activity = splashFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // With a network connection, chooseNextScreen decides where to go; without one the
            // fragment goes straight to home.
            if (ActivityUtils.isNetworkAvailable(activity)) {
                splashFragment.chooseNextScreen();
            } else {
                splashFragment.navigateToHome();
            }
            SplashBinding binding1 = splashFragment.binding;
            if (binding1 != null) {
                View loadingView = binding1.loadingView;
                if (loadingView != null) {
                    // 4 is View.INVISIBLE: the view stops drawing but keeps its space in the
                    // layout, unlike GONE.
                    loadingView.setVisibility(4);
                }
            }
            SplashBinding binding2 = splashFragment.binding;
            if (binding2 != null) {
                View progressView = binding2.progressBar;
                if (progressView != null) {
                    progressView.setVisibility(4);
                }
            }
            SplashBinding binding3 = splashFragment.binding;
            if (binding3 != null) {
                View footerView = binding3.footerView;
                if (footerView != null) {
                    footerView.setVisibility(4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
