/*
 * Holds the provider factory's feature names as a set, filled on first class use.
 */
package webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {
    public static final HashSet SUPPORTED_FEATURES = new HashSet(Arrays.asList(BoundaryFactoryHolder.FACTORY.getSupportedFeatures()));
}
