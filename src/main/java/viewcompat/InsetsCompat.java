/*
 * Wraps platform WindowInsets in an InsetsImpl. The top inset, equality and hash code all read the
 * wrapped insets, so equals and hashCode stay consistent with each other.
 */
package viewcompat;

import android.view.WindowInsets;

/** Window insets as the app's views take them; equal when the platform insets are. */
public final class InsetsCompat {
    /**
     * The wrapped platform insets are reached only through this field.
     */
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && impl.insets.equals(((InsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
