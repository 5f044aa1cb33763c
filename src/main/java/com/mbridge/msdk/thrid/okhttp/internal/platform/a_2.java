package com.mbridge.msdk.thrid.okhttp.internal.platform;

import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/**
 * Not a library class: the WebView call WebViewDestroyer makes under this short name. q clears the
 * web view's render-process client (API 29+).
 */
public final class a_2 {

    private a_2() {
    }

    @RequiresApi(29)
    public static void q(WebView webView) {
        // Passing null removes any render-process client set earlier. Callers must check for API
        // 29 first.
        webView.setWebViewRenderProcessClient(null);
    }
}
