/*
 * Declares three of the real factory interface's methods; others, such as createWebView and
 * getTracingController, are absent.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** Stand-in for Chromium's support-library boundary: the WebView provider's factory. */
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();
}
