/*
 * Margin layout params with an extra behaviour slot; the width and height go straight to the
 * platform constructor.
 */
package layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    /** The behaviour attached to the child, or null. */
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
