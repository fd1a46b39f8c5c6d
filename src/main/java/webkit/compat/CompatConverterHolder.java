/*
 * Wraps the factory's webkit-to-compat converter in a WebViewProviderAdapter on first use.
 */
package webkit.compat;

public abstract class CompatConverterHolder {
    public static final WebViewProviderAdapter CONVERTER = new WebViewProviderAdapter(BoundaryFactoryHolder.FACTORY.getWebkitToCompatConverter());
}
