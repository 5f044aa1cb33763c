/*
 * Lists what a controller of an ad WebView must support: toggling visibility, passing consent
 * details and test-mode changes, and attaching an MRAID command processor, a WebView observer and
 * an error handler.
 */
package webview;

import com.vungle.ads.internal.omsdk.WebViewObserver;

public interface AdWebViewController {
   void setAdVisibility(boolean visible);
   void setConsentStatus(boolean personalizedAds, String consentStatus, String acString, String consentString, String shareEmail);
   void notifyPropertiesChange(boolean isTestMode);
   void setMraidDelegate(CommandProcessor mraidDelegate);
   void setWebViewObserver(WebViewObserver webViewObserver);
   void setErrorHandler(ErrorHandler errorHandler);
}
