/*
 * Robolectric checks of the webkit.compat glue. Without provider support, feature checks fall back
 * to the platform. WebViewProviderAdapter is built around a proxied provider factory, a swipe
 * behaviour or a coordinator layout: it forwards the factory's features and statics, dismisses a
 * view toward its layout end, and reapplies insets only when they change.
 */
package webkit.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import common.SupportBase;
import compat.PlatformCompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewcompat.InsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class WebViewSupportTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutSupportGlueOnlyThePlatformSupportsFeatures() {
        // In the test runtime the holder ends up with IncompatibleProviderFactory, so the provider
        // lists no features.
        assertTrue(BoundaryFactoryHolder.FACTORY instanceof IncompatibleProviderFactory);
        assertTrue(WebViewFeatures.SUPPORTED_FEATURES.isEmpty());
        // ALGORITHMIC_DARKENING passes on the platform alone, so SupportBase enables it while the
        // provider supports nothing; MULTI_PROCESS has no such fallback.
        assertTrue(FeatureRegistry.ALGORITHMIC_DARKENING.isSupportedByPlatform());
        assertFalse(FeatureRegistry.ALGORITHMIC_DARKENING.isSupported());
        assertTrue(SupportBase.isFeatureEnabled("ALGORITHMIC_DARKENING"));
        assertFalse(SupportBase.isFeatureEnabled("MULTI_PROCESS"));
        assertFalse(new MultiProcessFeature("MULTI_PROCESS", "MULTI_PROCESS", 28).isSupported());
    }

    @Test
    public void adapterPassesProviderFeaturesAndCastsItsStatics() {
        // One handler acts as the factory: getSupportedFeatures returns the array and any other
        // call returns the statics handler, whose every method returns true.
        InvocationHandler statics = (proxy, method, args) -> true;
        InvocationHandler factory = (proxy, method, args) ->
                method.getName().equals("getSupportedFeatures") ? new String[]{"MULTI_PROCESS"} : statics;
        WebViewProviderAdapter adapter = new WebViewProviderAdapter(
                PlatformCompat.castToBoundary(WebViewProviderFactoryBoundaryInterface.class, factory));
        assertArrayEquals(new String[]{"MULTI_PROCESS"}, adapter.getSupportedFeatures());
        // isMultiProcessEnabled reaches the statics handler and returns true only if getStatics
        // turns that handler into a StaticsBoundaryInterface.
        assertTrue(adapter.getStatics().isMultiProcessEnabled());
    }

    /**
     * Lays out a view 100 pixels wide in the given direction and dismisses it with swipe direction
     * 0. It checks that the adapter reports success and fades the view to zero alpha.
     */
    private View dismissed(int layoutDirection) {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 0;
        View view = new View(context);
        view.setLayoutDirection(layoutDirection);
        view.layout(0, 0, 100, 10);
        assertTrue(new WebViewProviderAdapter(behavior).dismissView(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view;
    }

    @Test
    public void dismissedViewLeavesTowardsTheEndOfItsDirection() {
        // Start to end moves the view one width toward its end: right to 100 in LTR, left to -100
        // in RTL.
        assertEquals(100, dismissed(View.LAYOUT_DIRECTION_LTR).getLeft());
        assertEquals(-100, dismissed(View.LAYOUT_DIRECTION_RTL).getLeft());
    }

    /**
     * Only the top system-window inset is set, to the given size.
     */
    private static InsetsCompat insets(int top) {
        return new InsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void coordinatorKeepsNewInsetsOnly() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        WebViewProviderAdapter adapter = new WebViewProviderAdapter(layout);
        InsetsCompat top = insets(24);
        adapter.onApplyWindowInsets(layout, top);
        assertSame(top, layout.lastInsets);
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());

        // Insets that are equal but a distinct object are skipped, so lastInsets still holds the
        // first one.
        adapter.onApplyWindowInsets(layout, insets(24));
        assertSame(top, layout.lastInsets);

        // A zero top inset turns off the status-bar background and lets the layout skip drawing.
        adapter.onApplyWindowInsets(layout, insets(0));
        assertFalse(layout.drawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }
}
