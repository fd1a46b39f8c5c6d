/*
 * Abstract base for the system-bar controllers. Subclasses implement hiding, showing, swipe
 * behaviour and light-icon appearance. Static helpers cover laying the window out behind the bars,
 * theme attribute lookup and proxying a boundary interface over an invocation handler.
 */
package compat;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Base of the system-bar controllers, with the platform helpers they and their callers share. */
public abstract class PlatformCompat {
    public abstract void hideSystemBars();

    public abstract void setSwipeToShowBehavior();

    /**
     * types is a bit mask; each subclass decides how its bits map to bars.
     */
    public abstract void showBars(int types);

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        // From API 30 the platform window call does the work; older levels change the decor view
        // flags directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int flags = decorView.getSystemUiVisibility();
        // fits=true clears the two layout flags so content stays inside the bars, and false sets
        // them so content lays out behind the bars; all other flags, such as a set
        // LIGHT_STATUS_BAR bit, are kept.
        decorView.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }

    /** The theme's value for the attribute, or null when the theme has none. */
    public static TypedValue resolveAttribute(Context context, int attrResId) {
        TypedValue value = new TypedValue();
        // resolveRefs=true follows references, so the result is the final value and not a
        // reference to another attribute.
        return context.getTheme().resolveAttribute(attrResId, value, true) ? value : null;
    }

    public static TypedValue resolveAttributeOrThrow(Context context, int attrResId, String caller) {
        TypedValue value = resolveAttribute(context, attrResId);
        if (value == null) {
            // The message starts with the caller string and then the attribute's resource name;
            // ThemeUtilsTest relies on that leading caller.
            throw new IllegalArgumentException(caller + " needs the theme attribute "
                    + context.getResources().getResourceName(attrResId) + " to be set in the app theme.");
        }
        return value;
    }

    /** A proxy of the boundary interface over the handler; a null handler gives null. */
    public static Object castToBoundary(Class boundary, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy implements only the boundary interface and is defined in that interface's
        // class loader; every method call on it goes to handler.invoke.
        return Proxy.newProxyInstance(boundary.getClassLoader(), new Class[]{boundary}, handler);
    }
}
