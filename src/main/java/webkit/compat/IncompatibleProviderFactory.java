/*
 * Reports an empty feature array and throws UnsupportedOperationException from both boundary
 * accessors, so any request for statics or a converter fails at once.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The factory used when the WebView has no support-library glue: it supports nothing. */
public final class IncompatibleProviderFactory implements WebViewProviderFactory {
    @Override
    public String[] getSupportedFeatures() {
        // A new zero-length array is returned on every call, so every name lookup against it finds
        // nothing.
        return new String[0];
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("The WebView has no support-library glue");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("The WebView has no support-library glue");
    }
}
