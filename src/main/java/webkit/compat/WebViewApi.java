/*
 * Static pass-throughs to WebView and TracingController calls from newer Android releases, so
 * callers keep those references in one place behind their own API-level checks.
 * startTracingUnsupported differs: it never reaches the controller and only calls
 * ApiStubs.unavailable.
 */
package webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import stubs.ApiStubs;
import webkit.core.TracingSettings;

public abstract class WebViewApi {
    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static void setDataDirectorySuffix(String str) {
        // The platform requires this before any WebView is created in the process.
        WebView.setDataDirectorySuffix(str);
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void startTracingUnsupported(TracingController tracingController, TracingSettings config) {
        ApiStubs.unavailable();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Returns the platform's answer, which is false when tracing was not running.
        return tracingController.stop(outputStream, executor);
    }
}
