/*
 * Drives the launch path under Robolectric: the splash is set up and its delayed work is run, then
 * its start intent, transition animations and finishing state are checked. That same intent then
 * builds MainActivity, whose WebView must have loaded the site URL resource.
 */
package com.creativedesign.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The app's start: the launcher's splash, then MainActivity with the site loaded. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainActivityWithTheSite() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the paused main looper by two seconds runs delayed work posted by the splash
        // before its started activities are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity shadow = shadowOf(splash);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the very intent the splash started, so extras reach onCreate
        // as in a real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The WebView shadow records the URL of the last loadUrl call, read here through the
        // activity's binding.
        String url = shadowOf(main.binding.webView).getLastLoadedUrl();
        System.out.println("Started: " + splash.getLocalClassName() + " -> " + main.getLocalClassName() + ", loaded " + url);
        assertEquals(main.getString(R.string.site_url), url);
    }
}
