/*
 * Multi-process support needs the base version check and the "MULTI_PROCESS" flag in SupportBase;
 * after that, the provider's statics decide. If FeatureRegistry.MULTI_PROCESS reports no support,
 * the call throws UnsupportedOperationException instead of returning false.
 */
package webkit.compat;

import common.SupportBase;

public final class MultiProcessFeature extends VersionedFeature {
    public MultiProcessFeature(String name, String runtimeName, int level) {
        super(name, runtimeName, level);
    }

    @Override
    public final boolean isSupported() {
        if (super.isSupported() && SupportBase.isFeatureEnabled("MULTI_PROCESS")) {
            if (FeatureRegistry.MULTI_PROCESS.isSupported()) {
                return BoundaryFactoryHolder.FACTORY.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
