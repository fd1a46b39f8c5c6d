/*
 * Reads the loaded WebView package through reflection on a platform class that is not in the
 * public API. Any failure to find, access or call it propagates as a checked reflection exception.
 */
package webkit.core;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public abstract class WebViewPackages {
    /** The loaded WebView package, read from the platform's WebViewFactory by reflection. */
    public static PackageInfo getLoadedPackage()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // invoke(null) calls the static method with no arguments.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
