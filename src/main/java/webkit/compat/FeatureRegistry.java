/*
 * Static feature constants, all created together when the class is first used.
 */
package webkit.compat;

public abstract class FeatureRegistry {
    /** No platform level has it: only the WebView can. */
    public static final VersionedFeature MULTI_PROCESS = new VersionedFeature("MULTI_PROCESS", "MULTI_PROCESS", Integer.MAX_VALUE);
    public static final AlgorithmicDarkeningFeature ALGORITHMIC_DARKENING = new AlgorithmicDarkeningFeature();
}
