/*
 * Reflection helpers for the WebView's support-library glue. One fetches the provider factory's
 * invocation handler from a glue class inside the WebView package. The other looks up a feature by
 * name across the registered features.
 */
package common;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import webkit.compat.FeatureRegistry;
import webkit.compat.WebViewApi;
import webkit.compat.WebViewFeature;

public abstract class SupportBase {
    /** The provider factory's handler from the WebView's support-library glue. */
    public static InvocationHandler fetchProviderHandler()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Loaded through the WebView's own class loader with initialize=false, so loading alone
        // runs no static initialiser; a WebView without the class throws ClassNotFoundException to
        // the caller.
        Class glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebViewApi.getWebViewClassLoader());
        // invoke(null) calls the static factory method; an exception thrown inside it arrives
        // wrapped in InvocationTargetException.
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /** True when a feature of that name is supported by the platform or by the WebView. */
    public static boolean isFeatureEnabled(String name) {
        // Reading the registry makes sure its features are in ALL_FEATURES.
        Object registered = FeatureRegistry.MULTI_PROCESS;
        for (Object feature : WebViewFeature.ALL_FEATURES.toArray()) {
            WebViewFeature webViewFeature = (WebViewFeature) feature;
            // A name match that is unsupported does not stop the scan, and an unknown name ends in
            // false; the platform check runs first and skips isSupported when it passes.
            if (webViewFeature.name.equals(name)
                    && (webViewFeature.isSupportedByPlatform() || webViewFeature.isSupported())) {
                return true;
            }
        }
        return false;
    }
}
