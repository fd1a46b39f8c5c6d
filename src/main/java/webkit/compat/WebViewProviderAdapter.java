/*
 * Wraps a single untyped object, and each method casts it to the type it needs. Features, statics
 * and the converter use the factory boundary interface. dismissView uses SwipeDismissBehavior, and
 * onApplyWindowInsets uses CoordinatorLayout. A method called on an adapter holding another type
 * fails with ClassCastException. Each instance therefore serves only the methods that match what
 * it was built with.
 */
package webkit.compat;

import accessibility.ViewCommand;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.ViewHandler;

import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.PlatformCompat;

import java.util.LinkedHashMap;
import java.util.Objects;

import layout.ChildLayoutParams;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;

public final class WebViewProviderAdapter implements WebViewProviderFactory, ViewCommand, ViewHandler, InsetsListener {
    public final Object provider;

    public WebViewProviderAdapter() {
        // Wraps an empty LinkedHashMap; the third argument, true, keeps its entries in access
        // order.
        this.provider = new LinkedHashMap(0, 0.75f, true);
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.provider;
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        // Moves the view by its own width and hides it. Example: width 300, direction 1 in a
        // left-to-right layout gives -300. Direction 0 in that layout gives +300.
        if (canDismiss) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            view.offsetLeftAndRight((direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
        }
        return canDismiss;
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.provider).getSupportedFeatures();
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.provider;
        // Equal insets are ignored, so repeated dispatches cause no relayout.
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            // A top inset turns on the status bar background. With neither that nor a background,
            // drawing is skipped.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Insets are returned as received, changed or not.
        return insets;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The raw statics object is adapted to StaticsBoundaryInterface through
        // PlatformCompat.castToBoundary; the converter below works the same way.
        return (StaticsBoundaryInterface) PlatformCompat.castToBoundary(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.provider).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) PlatformCompat.castToBoundary(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.provider).getWebkitToCompatConverter());
    }

    public WebViewProviderAdapter(Object obj) {
        this.provider = obj;
    }
}
