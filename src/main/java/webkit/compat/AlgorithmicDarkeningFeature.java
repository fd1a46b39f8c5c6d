/*
 * Reports whether WebView algorithmic darkening can be used. The platform check needs Android 13.
 * isSupported first requires the provider to list the feature and accepts it outright on Android
 * 10 and up. Below that, the WebView package's major version must be at least 105.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webkit.core.WebViewPackages;

public final class AlgorithmicDarkeningFeature extends WebViewFeature {
    public final Pattern VERSION_PATTERN;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches the leading digits of a version name.
        this.VERSION_PATTERN = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupportedByPlatform() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isSupported() {
        PackageInfo packageInfo;
        Matcher matcher;
        if (!super.isSupported()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageInfo = PackageInfoApi.getCurrentWebViewPackage();
        } else {
            // Below API 26 the package comes from WebViewPackages. A reflection failure counts as
            // no package, so the check returns false.
            try {
                packageInfo = WebViewPackages.getLoadedPackage();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                packageInfo = null;
            }
        }
        // Older WebView providers need a major version of at least 105.
        if (packageInfo == null || !(matcher = this.VERSION_PATTERN.matcher(packageInfo.versionName)).find() || Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) < 105) {
            // Example: "104.0.5112.97" yields 104, so false. A missing package or a name not
            // starting with digits is also false.
            return false;
        }
        return true;
    }
}
