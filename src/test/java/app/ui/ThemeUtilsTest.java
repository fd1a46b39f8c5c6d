/*
 * Robolectric tests for ThemeUtils. One checks that following the system night mode recreates an
 * activity whose night setting differs, and does so only once. The other checks that the colour
 * helpers resolve theme colours, fall back or throw for missing attributes, judge lightness and
 * blend.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import appcompat.NightModeDelegate;

import com.creativedesign.webview.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    @Test
    @Config(qualifiers = "night")
    public void followingTheSystemRecreatesADifferingActivityOnce() {
        // The mode is static and shared across tests, so the test sets it before anything else.
        NightModeDelegate.defaultNightMode = -100;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity night = controller.get();
        // The copied system configuration is switched to day, so the system now disagrees with the
        // night-qualified activity.
        Configuration day = new Configuration(Resources.getSystem().getConfiguration());
        day.uiMode = Configuration.UI_MODE_NIGHT_NO | Configuration.UI_MODE_TYPE_NORMAL;
        Resources.getSystem().updateConfiguration(day, null);

        ThemeUtils.applyNightModeToAll();
        // Idling runs anything queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // -1 shows that applyNightModeToAll switched the mode to follow the system.
        assertEquals(-1, NightModeDelegate.defaultNightMode);
        MainActivity recreated = controller.get();
        // A different instance means the activity was recreated.
        assertNotSame(night, recreated);

        // The second call finds the activity already in day, so the same instance survives.
        ThemeUtils.applyNightModeToAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(recreated, controller.get());
    }

    @Test
    public void colourHelpers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // colorAccent resolves to the accent colour the app theme sets, so the default is not
        // used.
        assertEquals(0xFF008577, ThemeUtils.resolveColorOrDefault(activity, android.R.attr.colorAccent, Color.RED));
        // android.R.attr.color is not set in the theme, so it serves as the missing attribute.
        int missing = android.R.attr.color;
        assertEquals(Color.RED, ThemeUtils.resolveColorOrDefault(activity, missing, Color.RED));
        View view = new View(activity);
        try {
            ThemeUtils.getThemeColor(view, missing);
            fail();
        } catch (IllegalArgumentException e) {
            // The message begins with the view's class name, passed on as the caller.
            assertTrue(e.getMessage().startsWith("android.view.View"));
        }
        assertTrue(ThemeUtils.isColorLight(Color.WHITE));
        // Mid grey 0x808080 counts as dark.
        assertFalse(ThemeUtils.isColorLight(0xFF808080));
        // Half of 255 is 127.5; the expected 0x7F per channel is 127.
        assertEquals(0xFF7F7F7F, ThemeUtils.blendAlpha(Color.WHITE, Color.BLACK, 0.5f));
    }
}
