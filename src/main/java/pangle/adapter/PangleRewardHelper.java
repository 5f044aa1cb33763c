/*
 * Routes callbacks from several libraries through one object, with `kind` choosing the role and
 * `data` holding the object that role acts on. It forwards rewarded-ad events to a holder's
 * mediation callback, reads notification fields from a copied Bundle, releases a latch when a task
 * ends, and wires a provider graph. It also applies window insets to app-bar, rail and toolbar
 * views, builds a per-priority scheduling config, and walks the root views of active ad sessions.
 * Most instance methods cast `data` to the type their role expects, so calling one on an instance
 * built for another role throws ClassCastException.
 */
package pangle.adapter;

import a3.n0_2;

import android.animation.Animator;
import android.app.UiModeManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.y0_2;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigationrail.NavigationRailView;

import app.messaging.q_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import k8.g1_2;

import app.ui.compat.r3_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r0.t0_2;
import r0.t1_2;
import r0.t_2;

import u6.i0_2;

// Shared callback class: kind selects the role, data holds the object that role works on.
public final class PangleRewardHelper
    implements PAGRewardedAdInteractionListener, s5.b_2, t_2, i0_2, i6.a_2,
        z6.a_2, o7.c_2, g8.a_2, SuccessContinuation, OnSuccessListener, OnFailureListener,
        OnCanceledListener, ca.b_2 {

  /**
   * Role selector; the constructors set it to 4, 8, 11, 16, 17 or 20, or take it from the caller.
   */
  public int kind;
  /**
   * Role target; stays null for the Object constructor and for any kind other than 17 or 20 given
   * to the int constructor.
   */
  public Object data;

  public PangleRewardHelper(int kind) {
    this.kind = kind;
    // Kind 17 gets a one-count latch, so the first of onSuccess, onFailure or onCanceled releases
    // any waiter.
    if (kind == 17) {
      data = new CountDownLatch(1);
    } else if (kind == 20) {
      // Same setup as PangleRewardHelper(TimeUnit.MINUTES).
      k8.t0_2.t(TimeUnit.MINUTES, "timeUnit");
      data = new xd.l_2(wd.f_2.i, TimeUnit.MINUTES);
    }
  }

  /**
   * The argument is ignored; data stays null, so methods that cast data must not be called on this
   * instance.
   */
  public PangleRewardHelper(Object unused) {
    this.kind = 11;
  }

  public PangleRewardHelper(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  public PangleRewardHelper(TimeUnit unit) {
    this.kind = 20;
    k8.t0_2.t(unit, "timeUnit");
    this.data = new xd.l_2(wd.f_2.i, unit);
  }

  public PangleRewardHelper(ViewGroup group) {
    this.kind = 8;
    this.data = group.getOverlay();
  }

  public PangleRewardHelper(xd.l_2 pool) {
    this.kind = 20;
    this.data = pool;
  }

  /**
   * Copies the bundle so later changes to the caller's Bundle do not reach the getters; a null
   * bundle throws before anything is stored.
   */
  public PangleRewardHelper(Bundle bundle) {
    this.kind = 16;
    if (bundle == null) {
      throw new NullPointerException("data");
    }
    this.data = new Bundle(bundle);
  }

  public PangleRewardHelper() {
    this(17);
  }

  public PangleRewardHelper(MaterialButtonToggleGroup group) {
    this(group, 4);
  }

  @Override
  public final void onAdClicked() {
    // Events that arrive while the holder has no callback are dropped.
    PangleRewardedAdHolder holder = (PangleRewardedAdHolder) data;
    if (holder.callback != null) {
      holder.callback.reportAdClicked();
    }
  }

  @Override
  public final void onAdDismissed() {
    PangleRewardedAdHolder holder = (PangleRewardedAdHolder) data;
    if (holder.callback != null) {
      holder.callback.onAdClosed();
    }
  }

  @Override
  public final void onAdShowed() {
    // The opened event goes out before the impression, and both depend on the same callback.
    PangleRewardedAdHolder holder = (PangleRewardedAdHolder) data;
    if (holder.callback != null) {
      holder.callback.onAdOpened();
      holder.callback.reportAdImpression();
    }
  }

  @Override
  public final void onUserEarnedReward(PAGRewardItem rewardItem) {
    // The wrapper is built from this helper and the reward item even when no callback is set.
    j3.c_2 item = new j3.c_2(this, rewardItem, 13);
    MediationRewardedAdCallback callback = ((PangleRewardedAdHolder) data).callback;
    if (callback != null) {
      callback.onUserEarnedReward(item);
    }
  }

  @Override
  public final void onUserEarnedRewardFail(int code, String message) {
    AdError error =
        q_2.u(code, String.format("Failed to reward user: %s", message));
    Log.d(PangleMediationAdapter.TAG, error.toString());
  }

  /**
   * The value must be exactly "1" under either spelling; for example, {"gcm.notification.e": "1"}
   * returns true and {"gcm.n.e": "true"} returns false.
   */
  public static boolean hasEventFlag(Bundle bundle) {
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
  }

  @Override
  public final void s(Bundle params) {
    ((z7.c_2) (z7.b_2) data).a("clx", "_ae", params);
  }

  /**
   * Removes the six-character "gcm.n." prefix for log messages; "gcm.n.title" becomes "title", and
   * "gcm.notification.title" is returned unchanged.
   */
  public static String stripPrefix(String key) {
    return key.startsWith("gcm.n.") ? key.substring(6) : key;
  }

  /**
   * A missing key yields false, because neither check accepts null; "1" or any casing of "true"
   * yields true.
   */
  public final boolean getBoolean(String key) {
    String value = this.getString(key);
    return "1".equals(value) || Boolean.parseBoolean(value);
  }

  /**
   * Missing, empty and unparsable values all give null, so callers cannot tell them apart; only
   * the unparsable case logs.
   */
  public final Integer getInteger(String key) {
    String value = this.getString(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn\'t parse value of "
            + stripPrefix(key) + "(" + value + ") into an int");
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Goes through getString, so "gcm.n.body" also matches "gcm.notification.body_loc_key".
   */
  public final String getLocKey(String key) {
    return this.getString(key.concat("_loc_key"));
  }

  /**
   * Each element becomes a string through optString; returning Object[] lets the array serve
   * directly as format arguments.
   */
  public final Object[] getLocArgs(String key) {
    JSONArray args = this.getJsonArray(key.concat("_loc_args"));
    if (args == null) {
      return null;
    } else {
      int count = args.length();
      String[] values = new String[count];

      for (int index = 0; index < count; ++index) {
        values[index] = args.optString(index);
      }

      return values;
    }
  }

  public final Long getEventTime() {
    String value = this.getString("gcm.n.event_time");
    if (!TextUtils.isEmpty(value)) {
      try {
        long eventTime = Long.parseLong(value);
        return eventTime;
      } catch (NumberFormatException e) {
        Log.w("NotificationParams", "Couldn\'t parse value of "
            + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long");
        return null;
      }
    } else {
      return null;
    }
  }

  public final int[] getLightSettings() {
    JSONArray lightSettings = this.getJsonArray("gcm.n.light_settings");
    if (lightSettings == null) {
      return null;
    } else {
      // On success, index 0 holds the parsed color and indexes 1 and 2 hold the next two elements;
      // optInt turns a non-numeric element into 0.
      int[] settings = new int[3];

      try {
        // Needs exactly three elements; a JSONException here is caught below and the method
        // returns null.
        if (lightSettings.length() != 3) {
          throw new JSONException("lightSettings don\'t have all three fields");
        }

        // parseColor throws IllegalArgumentException for an unknown color string, which the first
        // catch handles.
        int color = Color.parseColor(lightSettings.optString(0));
        if (color == -16777216) {
          throw new IllegalArgumentException("Transparent color is invalid");
        }

        settings[0] = color;
        settings[1] = lightSettings.optInt(1);
        settings[2] = lightSettings.optInt(2);
      } catch (IllegalArgumentException e) {
        Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". " + e.getMessage() + ". Skipping setting LightSettings");
        return null;
      } catch (JSONException e) {
        Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
        return null;
      }

      return settings;
    }
  }

  public final long[] getVibrateTimings() {
    JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
    if (timings == null) {
      return null;
    } else {
      try {
        // At least two entries are needed; "[0,200]" gives {0, 200}, while "[100]" is logged and
        // returns null.
        if (timings.length() <= 1) {
          throw new JSONException("vibrateTimings have invalid length");
        } else {
          int count = timings.length();
          long[] values = new long[count];

          for (int index = 0; index < count; ++index) {
            values[index] = timings.optLong(index);
          }

          return values;
        }
      } catch (NumberFormatException | JSONException e) {
        Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timings + ". Skipping setting vibrateTimings.");
        return null;
      }
    }
  }

  /**
   * Tries the literal text first, then the string resource named by the "_loc_key" entry in the
   * package passed as `key`, formatted with "_loc_args" when present; any failure along the way
   * returns null.
   */
  public final String getLocalizedString(String key, Resources res, String msgId) {
    String message = getString(msgId);
    if (!TextUtils.isEmpty(message)) {
      return message;
      
    } else {
      String localeKey = getLocKey(msgId);
      if (TextUtils.isEmpty(localeKey)) {
        return null;
      } else {
        // getIdentifier returns 0 when no resource of that name exists.
        int resourceId = res.getIdentifier(localeKey, "string", key);
        if (resourceId == 0) {
          Log.w("NotificationParams", stripPrefix(msgId.concat("_loc_key"))
              + " resource not found: " + msgId + " Default value will be used.");
          return null;
        } else {
          Object[] formatArgs = getLocArgs(msgId);
          if (formatArgs == null) {
            return res.getString(resourceId);
          } else {
            try {
              // A format with more placeholders than supplied arguments throws
              // MissingFormatArgumentException, which is caught below.
              return res.getString(resourceId, formatArgs);
              
            } catch (MissingFormatArgumentException e) {
              Log.w("NotificationParams",
                  "Missing format argument for " + stripPrefix(msgId) + ": "
                      + Arrays.toString(formatArgs) + " Default value will be used.", e);
              return null;
            }
          }
        }
      }
    }
  }

  public final String getString(String key) {
    BaseBundle bundle = (Bundle) this.data;
    // Only "gcm.n." keys that are absent fall back to the "gcm.notification." spelling, and only
    // when that spelling is present; otherwise the original key is read, which gives null when it
    // is missing.
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
      String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
      if (((Bundle) this.data).containsKey(altKey)) {
        key = altKey;
      }
    }

    return bundle.getString(key);
  }

  /**
   * An empty or missing value gives null without logging; malformed JSON logs and also gives null.
   */
  public final JSONArray getJsonArray(String key) {
    String value = this.getString(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return new JSONArray(value);
      } catch (JSONException e) {
        Log.w("NotificationParams", "Malformed JSON for key "
            + stripPrefix(key) + ": " + value + ", falling back to default");
        return null;
      }
    } else {
      return null;
    }
  }

  @Override
  public final void onSuccess(Object result) {
    ((CountDownLatch) data).countDown();
  }

  @Override
  public final void onFailure(Exception e) {
    ((CountDownLatch) data).countDown();
  }

  @Override
  public final void onCanceled() {
    ((CountDownLatch) data).countDown();
  }

  /**
   * Hides the view only when it has a parent, but always passes 0 to the object in data.
   */
  public final void hideView(View view) {
    if (view.getParent() != null) {
      view.setVisibility(8);
    }
    ((g7.i_2) data).a(0);
  }

  // Copy of the bundle keeping only the analytics keys and "from".
  public final Bundle filterBundle() {
    Bundle filtered = new Bundle((Bundle) data);
    // Loops over the original's keys while removing from the copy, so the set being iterated is
    // never changed; {"google.c.a.e", "from", "gcm.n.title"} keeps the first two.
    for (String key : ((Bundle) data).keySet()) {
      if (!key.startsWith("google.c.a.") && !key.equals("from")) {
        filtered.remove(key);
      }
    }
    return filtered;
  }

  /**
   * Requires a non-null config in data. Fields are filled in order because each provider reads
   * ones set earlier: c from b; d from b and c; e from b; f from d, e and b; g wraps f in a
   * kind-12 helper.
   */
  public final r3_2 buildComponent() {
    m4.j_2 config = (m4.j_2) this.data;
    if (config == null) {
      throw new IllegalStateException(String.valueOf(m4.j_2.class.getCanonicalName()).concat(" must be set"));
    }
    r3_2 component = new r3_2();
    component.a = component;
    n7.f_2 configInstance = new n7.f_2(config);
    component.b = configInstance;
    o7.c_2 firstProvider = (o7.c_2) (component.c = o7.b_2.a(new n7.d_2(configInstance, 1)));
    o7.c_2 configProvider = (o7.c_2) component.b;
    component.d = o7.b_2.a(new j3.c_2(18, configProvider, firstProvider));
    o7.c_2 configProvider1 = (o7.c_2) component.b;
    o7.c_2 secondProvider = (o7.c_2) (component.e = o7.b_2.a(new n7.d_2(configProvider1, 0)));
    o7.c_2 combinedProvider = (o7.c_2) component.d;
    o7.c_2 configProvider2 = (o7.c_2) component.b;
    o7.c_2 thirdProvider =
        (o7.c_2) (component.f = o7.b_2.a(new g.c_2(combinedProvider, secondProvider, configProvider2, 25, 0)));
    component.g = o7.b_2.a(new PangleRewardHelper(thirdProvider, 12));
    return component;
  }

  @Override
  public final t1_2 h(View view, t1_2 insets, y0_2 padding) {
    // Kind 3 serves a BottomAppBar; every other kind treats data as a NavigationRailView.
    switch (kind) {
      case 3: {
        BottomAppBar appBar = (BottomAppBar) this.data;
        if (appBar.x0) {
          appBar.E0 = insets.a();
        }
        boolean leftInsetChanged = false;
        boolean rightInsetChanged = false;
        if (appBar.y0) {
          // Records whether the left and right values changed before overwriting them, so
          // unchanged insets skip the work below.
          leftInsetChanged = appBar.G0 != insets.b();
          appBar.G0 = insets.b();
        }
        if (appBar.z0) {
          rightInsetChanged = appBar.F0 != insets.c();
          appBar.F0 = insets.c();
        }
        if (leftInsetChanged || rightInsetChanged) {
          Animator firstAnimator = appBar.U;
          if (firstAnimator != null) {
            firstAnimator.cancel();
          }
          Animator secondAnimator = appBar.T;
          if (secondAnimator != null) {
            secondAnimator.cancel();
          }
          appBar.J();
          appBar.I();
        }
        return insets;
      }
      default: {
        k0.b_2 systemInsets = insets.a.f(7);
        NavigationRailView railView = (NavigationRailView) this.data;
        // Each edge uses the rail's own Boolean when set and falls back to getFitsSystemWindows
        // when it is null.
        Boolean paddingTop = railView.h;
        boolean applyTop;
        if (paddingTop != null) {
          applyTop = paddingTop;
        } else {
          WeakHashMap viewCompatState = t0_2.a;
          applyTop = railView.getFitsSystemWindows();
        }
        if (applyTop) {
          padding.b += systemInsets.b;
        }
        Boolean paddingBottom = railView.i;
        boolean applyBottom;
        if (paddingBottom != null) {
          applyBottom = paddingBottom;
        } else {
          WeakHashMap viewCompatState = t0_2.a;
          applyBottom = railView.getFitsSystemWindows();
        }
        if (applyBottom) {
          padding.d += systemInsets.d;
        }
        Boolean paddingStart = railView.j;
        boolean applyStart;
        if (paddingStart != null) {
          applyStart = paddingStart;
        } else {
          WeakHashMap viewCompatState = t0_2.a;
          applyStart = railView.getFitsSystemWindows();
        }
        if (applyStart) {
          // The start edge takes systemInsets.c when n0_2.c0(view) is true, else systemInsets.a;
          // the end padding is never changed.
          padding.a += n0_2.c0(view) ? systemInsets.c : systemInsets.a;
        }
        int start = padding.a;
        int top = padding.b;
        int end = padding.c;
        int bottom = padding.d;
        WeakHashMap viewCompatState = t0_2.a;
        // Padding is added to the values in padding, which this method changes in place before
        // applying them.
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
      }
    }
  }

  @Override
  public final t1_2 i(View view, t1_2 insets) {
    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.data;
    WeakHashMap viewCompatState = t0_2.a;
    t1_2 newInsets;
    // Insets are kept only while the layout fits system windows; otherwise null is stored.
    if (toolbarLayout.getFitsSystemWindows()) {
      newInsets = insets;
    } else {
      newInsets = null;
    }
    // Relayout is requested only when the stored insets actually change, which avoids repeated
    // layout passes on identical insets.
    if (!Objects.equals(toolbarLayout.A, newInsets)) {
      toolbarLayout.A = newInsets;
      toolbarLayout.requestLayout();
    }
    return insets.a.c();
  }

  @Override
  public final JSONObject a(View view) {
    boolean noOutputDevice = false;
    JSONObject state = ea.b_2.a(0, 0, 0, 0);
    UiModeManager uiModeManager = g1_2.a;
    int modeType;
    int deviceType;
    // deviceType stays 2 unless a UiModeManager exists and its mode type is 4.
    if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
      deviceType = n7.b_2.b;
    } else {
      deviceType = 2;
    }
    // noOutputDevice becomes true only when the lookup gives case 1.
    switch (ea.a_2.a[v.h_2.b(deviceType)]) {
      case 1:
        noOutputDevice = true;
        break;
      default:
        break;
    }
    try {
      state.put("noOutputDevice", noOutputDevice);
    } catch (JSONException e) {
      q_2.g("Error with setting output device status", e);
    }
    return state;
  }

  @Override
  public final void b(Typeface typeface) {
    u6.c_2 textHelper = (u6.c_2) this.data;
    // i(false) runs only when o accepts the typeface.
    if (textHelper.o(typeface)) {
      textHelper.i(false);
    }
  }

  @Override
  public final Object get() {
    // Builds a config map for three priorities, each with two numeric values and a flag set, and
    // requires the clock from the provider in data.
    y5.a_2 clock = (y5.a_2) ((fc.a_2) this.data).get();
    j3.e_2 configBuilder = new j3.e_2(15);
    n5.c_2 defaultPriority = n5.c_2.DEFAULT;
    g.c_2 defaultBuilder = new g.c_2(23);
    Set defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultBuilder.d = defaultFlags;
    defaultBuilder.b = 30000L;
    defaultBuilder.c = 86400000L;
    v5.b_2 defaultConfig = defaultBuilder.l();
    ((Map) configBuilder.c).put(defaultPriority, defaultConfig);
    n5.c_2 highestPriority = n5.c_2.HIGHEST;
    g.c_2 highestBuilder = new g.c_2(23);
    Set highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestBuilder.d = highestFlags;
    highestBuilder.b = 1000L;
    highestBuilder.c = 86400000L;
    v5.b_2 highestConfig = highestBuilder.l();
    ((Map) configBuilder.c).put(highestPriority, highestConfig);
    n5.c_2 veryLowPriority = n5.c_2.VERY_LOW;
    g.c_2 veryLowBuilder = new g.c_2(23);
    Set veryLowDefaultFlags = Collections.emptySet();
    if (veryLowDefaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.d = veryLowDefaultFlags;
    // VERY_LOW first gets an empty flag set and then a DEVICE_IDLE set; the second assignment is
    // the one l() uses.
    veryLowBuilder.b = 86400000L;
    veryLowBuilder.c = 86400000L;
    v5.d_2[] idleFlags = {v5.d_2.DEVICE_IDLE};
    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.d = veryLowFlags;
    v5.b_2 veryLowConfig = veryLowBuilder.l();
    ((Map) configBuilder.c).put(veryLowPriority, veryLowConfig);
    configBuilder.b = clock;
    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // If n5.c_2 has more constants than the three added above, this throws.
    if (((Map) configBuilder.c).keySet().size() < n5.c_2.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    Map configs = (Map) configBuilder.c;
    // The builder gets a fresh map so it does not share the one handed to the result.
    configBuilder.c = new HashMap<>();
    y5.a_2 builtClock = (y5.a_2) configBuilder.b;
    return new v5.a_2(builtClock, configs);
  }

  @Override
  public final Task then(Object result) {
    // Ignores the result and returns an already completed task holding TRUE.
    return Tasks.forResult(Boolean.TRUE);
  }

  @Override
  public final Object zza() {
    n7.e_2 provided = (n7.e_2) ((o7.c_2) data).zza();
    // A null from the wrapped provider becomes a NullPointerException instead of being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  @Override
  public final void a(View view, JSONObject state, ca.a_2 walker, boolean isMainFrame) {
    // Nothing is walked when no registry exists; otherwise each distinct root of a shown, attached
    // ad view with no fully transparent ancestor is collected.
    ArrayList<View> rootViews = new ArrayList<>();
    ba.c_2 registry = ba.c_2.c;
    if (registry != null) {
      Collection sessions = Collections.unmodifiableCollection(registry.b);
      int capacity = sessions.size() * 2 + 3;
      // Identity comparison counts a root once even when several sessions share it.
      IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(capacity);
      sessionLoop:
      for (z9.h_2 session : (Collection<z9.h_2>) sessions) {
        View adView = (View) session.d.get();
        if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
          View current = adView;
          // Skip views that sit inside a fully transparent ancestor.
          while (current != null) {
            if (current.getAlpha() == 0.0F) {
              continue sessionLoop;
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
              current = (View) parent;
              continue;
            }
            current = null;
          }
          View rootView = adView.getRootView();
          if (rootView != null && !seenRoots.containsKey(rootView)) {
            seenRoots.put(rootView, rootView);
            float rootZ = rootView.getZ();
            int index;
            // Keep the root views ordered by z.
            for (index = rootViews.size(); index > 0 && rootViews.get(index - 1).getZ() > rootZ; index--) {}
            // Equal z values land after the existing ones, so ties keep session order; roots are
            // then walked from lowest z to highest.
            rootViews.add(index, rootView);
          }
        }
      }
    }
    for (View rootView : rootViews) {
      ca.b_2 processor = (ca.b_2) this.data;
      ((fa.a_2) walker).a(rootView, processor, state);
    }
  }

}
