/*
 * Of the real statics interface's methods, only isMultiProcessEnabled is declared.
 */
package org.chromium.support_lib_boundary;

/** Stand-in for Chromium's support-library boundary: the WebView provider's statics. */
public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
