/*
 * Platform support depends only on the running SDK level: level 29 gives true on an API 30 device
 * and false on API 28.
 */
package webkit.compat;

import android.os.Build;

/** A feature the platform supports from an API level on. */
public class VersionedFeature extends WebViewFeature {
    public final int level;

    public VersionedFeature(String name, String runtimeName, int level) {
        super(name, runtimeName);
        this.level = level;
    }

    @Override
    public boolean isSupportedByPlatform() {
        return Build.VERSION.SDK_INT >= level;
    }
}
