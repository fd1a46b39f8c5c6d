/*
 * Base for WebView features; every constructed instance adds itself to ALL_FEATURES. isSupported
 * checks the runtime name against the names the provider reports. Subclasses add platform checks.
 */
package webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class WebViewFeature implements ConditionalFeature {
    public static final HashSet ALL_FEATURES = new HashSet();
    public final String name;
    public final String runtimeName;

    public WebViewFeature(String name, String runtimeName) {
        this.name = name;
        this.runtimeName = runtimeName;
        ALL_FEATURES.add(this);
    }

    public abstract boolean isSupportedByPlatform();

    public boolean isSupported() {
        HashSet hashSet = WebViewFeatures.SUPPORTED_FEATURES;
        boolean contains = hashSet.contains(this.runtimeName);
        // On eng and userdebug builds, a missing name still counts if "name:dev" is present, e.g.
        // "X:dev" for runtime name "X".
        if (!contains) {
            String str = Build.TYPE;
            if ("eng".equals(str) || "userdebug".equals(str)) {
                return hashSet.contains(this.runtimeName.concat(":dev"));
            }
        }
        return contains;
    }
}
