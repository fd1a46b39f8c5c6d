/*
 * Builds the provider factory once, on first class use. The handler from SupportBase is cast to
 * the factory boundary interface and wrapped in WebViewProviderAdapter. ClassNotFoundException
 * falls back to IncompatibleProviderFactory. Other reflection failures are rethrown as
 * RuntimeException, which fails class initialization, so later reads of FACTORY fail too.
 */
package webkit.compat;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import common.SupportBase;
import compat.PlatformCompat;

public abstract class BoundaryFactoryHolder {
    public static final WebViewProviderFactory FACTORY;

    static {
        WebViewProviderFactory webViewProviderFactory;
        try {
            webViewProviderFactory = new WebViewProviderAdapter((WebViewProviderFactoryBoundaryInterface) PlatformCompat.castToBoundary(WebViewProviderFactoryBoundaryInterface.class, SupportBase.fetchProviderHandler()));
        } catch (ClassNotFoundException ignored) {
            webViewProviderFactory = new IncompatibleProviderFactory();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        FACTORY = webViewProviderFactory;
    }
}
