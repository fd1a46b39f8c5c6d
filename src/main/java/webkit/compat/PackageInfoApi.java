/*
 * Forwards to the platform's current-WebView-package lookup without a version check of its own.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public abstract class PackageInfoApi {
    /** API 26 and later. */
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
