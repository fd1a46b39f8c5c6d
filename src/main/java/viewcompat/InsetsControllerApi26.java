/*
 * Legacy flag controller that also sets light navigation bars, through a system-UI flag that
 * exists from API 26.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

import graphics.DecorViewController;

public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, DecorViewController decor) {
        super(window, decor);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
