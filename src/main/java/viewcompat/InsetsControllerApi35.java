/*
 * Adds nothing to InsetsControllerApi30; every call behaves exactly as in its parent.
 */
package viewcompat;

import android.view.WindowInsetsController;

import graphics.DecorViewController;

public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(WindowInsetsController controller, DecorViewController decor) {
        super(controller, decor);
    }
}
