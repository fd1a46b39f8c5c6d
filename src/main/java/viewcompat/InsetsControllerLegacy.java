/*
 * Controls the system bars on older platforms. Every change goes through setFlag, which reads the
 * decor view's current system-UI flags and sets or clears only the given bits. Showing the status
 * bar also clears the window's fullscreen flag.
 */
package viewcompat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import compat.PlatformCompat;

import graphics.DecorViewController;

/** System bars through the decor view's system-UI visibility flags (before API 30). */
public class InsetsControllerLegacy extends PlatformCompat {
    public final Window window;
    public final DecorViewController decor;

    public InsetsControllerLegacy(Window window, DecorViewController decor) {
        this.window = window;
        this.decor = decor;
    }

    protected final void setFlag(int flag, boolean on) {
        // Read-modify-write, so flags already set by the platform or by other callers are kept.
        int flags = decor.decorView.getSystemUiVisibility();
        decor.decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void hideSystemBars() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }

    @Override
    public void setSwipeToShowBehavior() {
        // IMMERSIVE and IMMERSIVE_STICKY select different reveal behaviours; clearing the first
        // leaves sticky as the only one in force.
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE, false);
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }

    /** types: 1 the status bar, 2 the navigation bar. */
    @Override
    public void showBars(int types) {
        // Example: types=3 passes both tests and shows both bars, while types=0 changes nothing.
        if ((types & 1) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN, false);
            // The window flag hides the status bar by itself, so clearing only the view flag could
            // leave the bar hidden.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // The light status bar flag exists only from API 23; below that the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
