/*
 * A final holder for one View reference, set once in the constructor and never changed.
 */
package graphics;

import android.view.View;

/** The window's decor view, on which the pre-API-30 insets controllers set their flags. */
public final class DecorViewController {
    public final View decorView;

    public DecorViewController(View decorView) {
        this.decorView = decorView;
    }
}
