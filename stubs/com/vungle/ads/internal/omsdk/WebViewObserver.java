// Stand-in for the Vungle ads SDK's WebViewObserver, which no registry here serves: the type
// webview.AdWebViewController takes as its observer. Nothing in the app calls a member of it.
package com.vungle.ads.internal.omsdk;

public interface WebViewObserver {
}
