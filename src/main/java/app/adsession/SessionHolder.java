/*
 * Immutable wrapper around one SplashHost session, set once in the constructor.
 */
package app.adsession;

public final class SessionHolder
{
  public final SplashHost session;
  
  public SessionHolder(SplashHost session)
  {
    this.session = session;
  }
}
