/*
 * Sits between callers and AppMeasurementSdk. An event is logged only when EventValidator accepts
 * its origin, name and params. A listener is registered at most once per origin: it is wrapped in
 * an origin-specific event listener and stored in the concurrent map. The caller gets back an
 * ActivityHolder tied to this bridge and origin.
 */
package app.analytics;

import android.os.Bundle;

import app.activity.ActivityHolder;
import app.activity.AnalyticsListener;
import app.events.ClxEventListener;
import app.events.EventValidator;
import app.events.FiamEventListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge
  implements AnalyticsBridgeContract
{
  public static volatile AnalyticsBridge instance;
  public final AppMeasurementSdk analyticsSdk;
  public final ConcurrentHashMap listeners;
  
  public AnalyticsBridge(AppMeasurementSdk sdk)
  {
    Preconditions.checkNotNull(sdk);
    analyticsSdk = sdk;
    listeners = new ConcurrentHashMap();
  }
  
  /**
   * Each of the three checks returns silently on failure, so a rejected event leaves no trace and
   * throws nothing.
   */
  public final void logEventIfValid(String origin, String name, Bundle params)
  {
    if (!EventValidator.isValidOrigin(origin)) {
      return;
    }
    if (!EventValidator.isValidName(params, name)) {
      return;
    }
    if (EventValidator.isValidParams(params, origin, name)) {
      // For origin clx with name _ae, _r is set to 1 on the caller's own Bundle before logging, so
      // the caller sees that change.
      if (("clx".equals(origin)) && ("_ae".equals(name))) {
        params.putLong("_r", 1L);
      }
      analyticsSdk.logEvent(origin, name, params);
    }
  }
  
  /**
   * Returns null if the origin is invalid, if a listener is already stored for it, or if it is
   * neither fiam nor clx. Only those two origins produce a wrapper and a holder.
   */
  public final ActivityHolder registerListener(String origin, AnalyticsListener listener)
  {
    Preconditions.checkNotNull(listener);
    if (!EventValidator.isValidOrigin(origin)) {
      return null;
    }
    // Only one listener per origin
    if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
      return null;
    }
    Object eventListener;
    if ("fiam".equals(origin)) {
      eventListener = new FiamEventListener(analyticsSdk, listener);
    } else if ("clx".equals(origin)) {
      eventListener = new ClxEventListener(analyticsSdk, listener);
    } else {
      eventListener = null;
    }
    // Only a successfully built wrapper is stored, so unsupported origins leave the map unchanged.
    if (eventListener != null) {
      listeners.put(origin, eventListener);
      return new ActivityHolder(this, origin, 18);
    }
    return null;
  }
}
