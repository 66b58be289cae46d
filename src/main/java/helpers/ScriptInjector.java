package helpers;

import android.webkit.WebView;

/**
 * Runs scripts in the page that a web view shows.
 */
public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static void inject(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
