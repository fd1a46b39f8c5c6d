/*
 * Drives the system bars through a platform WindowInsetsController. Each method forwards straight
 * to it, and each appearance setter changes only its own bit.
 */
package viewcompat;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import compat.PlatformCompat;

import graphics.DecorViewController;

/** System bars through the platform WindowInsetsController (API 30 and later). */
public class InsetsControllerApi30 extends PlatformCompat {
    public final WindowInsetsController controller;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, DecorViewController decor) {
        this.controller = controller;
    }

    @Override
    public void hideSystemBars() {
        // systemBars covers both the status and the navigation bars, so both hide together.
        controller.hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void setSwipeToShowBehavior() {
        // Once hidden, the bars come back temporarily when the user swipes from the screen edge.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void showBars(int types) {
        // types is passed through unchanged as a WindowInsets.Type mask.
        controller.show(types);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask limits the change to this bit, so light=false clears it without touching the
        // light navigation bars.
        controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
