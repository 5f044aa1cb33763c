/*
 * A Runnable that tears down a WebView. It stops loading, on API 29 and above passes the view to
 * a_2.q, loads empty content and then destroys it. Any Throwable is swallowed, so teardown never
 * throws to its caller.
 */
package webview;

import android.os.Build;
import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
   private final WebView webView;

   public WebViewDestroyer(WebView webView) {
      this.webView = webView;
   }

   @Override
   public void run() {
      try {
         this.webView.stopLoading();
         if (Build.VERSION.SDK_INT >= 29) {
            com.mbridge.msdk.thrid.okhttp.internal.platform.a_2.q(this.webView);
         }

         // The page is replaced with empty data before destroy, so no loaded content remains at
         // that point.
         this.webView.loadData("", null, null);
         this.webView.destroy();
      } catch (Throwable ignored) {
      }
   }
}
