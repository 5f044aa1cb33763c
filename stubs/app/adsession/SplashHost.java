// Stand-in for the IAB Open Measurement SDK's internal ad session (the class behind AdSession), which
// exists only shaded and obfuscated inside ad SDKs and which no registry serves; the first commit
// names it app.adsession.SplashHost. No members: app.adsession.SessionHolder only holds one.
package app.adsession;

public final class SplashHost {
}
