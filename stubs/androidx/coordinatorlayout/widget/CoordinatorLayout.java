/*
 * Callers write its public fields, since the stub never sets them. The library keeps this state
 * private and updates it itself when insets are dispatched, and it lays out children through their
 * behaviours.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the CoordinatorLayout library: a ViewGroup keeping the last insets it took and
 * whether they had a top inset. It lays out no children.
 */
public class CoordinatorLayout extends ViewGroup {
    public Object lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
