/*
 * Offers only the inflation constructor and lays children out as a FrameLayout, unlike the
 * library's ConstraintLayout.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the ConstraintLayout library: an inflatable FrameLayout, no constraints. */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
