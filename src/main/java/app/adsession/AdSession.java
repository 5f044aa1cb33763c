/*
 * Abstract ad session whose static factory returns a SplashHost built from the context and config,
 * but only after OmSdkState reports activation; subclasses define start, registerAdView and
 * finish.
 */
package app.adsession;

import android.view.View;

import app.ads.AdContext;

import com.google.android.material.datepicker.e_2;

import app.om.OmSdkState;

public abstract class AdSession
{
  public static SplashHost createSession(AdContext adContext, e_2 sessionConfig)
  {
    boolean activated = OmSdkState.INSTANCE.isActivated();
    // If OM SDK is not yet activated, the call throws IllegalStateException and no session is
    // created.
    if (!activated)
    {
      String message = "Method called before OM SDK activation";
      IllegalStateException exception = new IllegalStateException(message);
      throw exception;
    }
    SplashHost session = new SplashHost(adContext, sessionConfig);
    return session;
  }
  
  public abstract void start();
  
  public abstract void registerAdView(View view);
  
  public abstract void finish();
}
