/*
 * Callbacks for WebView failures: a load error, a render process that is gone, which returns a
 * boolean, and an unresponsive renderer.
 */
package webview;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

public interface ErrorHandler {
    void onReceivedError(String errorCode, boolean useCustomClose);
    boolean onWebRenderingProcessGone(WebView webView, Boolean didCrash);
    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess renderer);
}
