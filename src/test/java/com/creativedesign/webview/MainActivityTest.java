/*
 * Robolectric tests of MainActivity's behaviour. They cover the offline panel and Retry cycle
 * against a shadowed connectivity manager, and the settings button's intent. They also cover the
 * file chooser's successful and failing paths through the chrome client and a faked activity
 * result, the exit dialog's size and dim, and the system-bar colours and visibility by day and by
 * night. Each test builds a fresh activity through the full lifecycle and idles the main looper
 * wherever work is posted.
 */
package com.creativedesign.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileChooserParams.class)
public class MainActivityTest {
    /**
     * setup() drives create, start, resume and visible, so onCreate's loadSite has already run
     * when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void waitForRetry() {
        // Advances main-looper time by 600 ms so that the reload a Retry click delays has run; the
        // button is disabled before this and enabled after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void retryLoadsTheSiteOnceTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later in the test.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // null makes getActiveNetworkInfo report no network, so start() takes loadSite's offline
        // branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();
        View panel = activity.offlineBinding.panel;
        Button retry = activity.offlineBinding.retryButton;
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Nothing is loaded while offline.
        assertNull(shadowOf(activity.binding.webView).getLastLoadedUrl());

        retry.performClick();
        // Right after the click the button is disabled and shows the waiting text, so further
        // clicks do nothing until the delayed check.
        assertFalse(retry.isEnabled());
        assertEquals(activity.getString(R.string.no_internet_retry), retry.getText().toString());
        waitForRetry();
        assertTrue(retry.isEnabled());
        // Still offline, so the check resets the button and keeps the panel showing.
        assertEquals(activity.getString(R.string.retry), retry.getText().toString());
        assertEquals(View.VISIBLE, panel.getVisibility());

        // With the connection restored, the next Retry should take the online branch.
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        retry.performClick();
        waitForRetry();
        assertEquals(View.GONE, panel.getVisibility());
        // The WebView's last load is the site URL, which shows that loadSite ran.
        assertEquals(activity.getString(R.string.site_url), shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void settingsButtonOpensWirelessSettingsAndAMissingBindingIsNamed() {
        MainActivity activity = start();
        activity.offlineBinding.settingsButton.performClick();
        // The settings button starts an intent with the wireless settings action.
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        View retry = activity.offlineBinding.retryButton;
        // The field is cleared after the listener was attached, which shows that the listener
        // reads the binding at click time and names it in the exception.
        activity.offlineBinding = null;
        try {
            retry.performClick();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("offlineBinding"));
        }
    }

    private static WebChromeClient.FileChooserParams params(Intent intent) {
        // A minimal FileChooserParams whose createIntent returns the given intent, so each test
        // picks what the chooser launches.
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return intent; }
        };
    }

    @Test
    public void pickedFilesReachThePage() {
        MainActivity activity = start();
        WebView webView = activity.binding.webView;
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> page = uris -> received[0] = uris;
        // true means the client kept the callback and launched the chooser.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, page, params(new Intent(Intent.ACTION_GET_CONTENT))));

        Uri[] picked = {Uri.parse("content://files/1"), Uri.parse("content://files/2")};
        // Two URIs in ClipData, the way a multiple-selection picker returns them.
        ClipData clip = ClipData.newRawUri("files", picked[0]);
        clip.addItem(new ClipData.Item(picked[1]));
        Intent data = new Intent();
        data.setClipData(clip);
        ShadowActivity shadow = shadowOf(activity);
        // Delivers RESULT_OK for the intent the chooser started, which reaches the launcher
        // callback registered in onCreate.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        // Both URIs arrive in order, and the pending callback is cleared so a later chooser starts
        // fresh.
        assertArrayEquals(picked, received[0]);
        assertNull(activity.filePathCallback);
    }

    @Test
    public void failedOrEmptyChooserStoresNothing() {
        MainActivity activity = start();
        WebView webView = activity.binding.webView;
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        boolean[] answeredNull = {false};
        // This first call leaves a callback pending.
        client.onShowFileChooser(webView, value -> answeredNull[0] = value == null, params(new Intent(Intent.ACTION_GET_CONTENT)));

        // From here, starting an activity fails when nothing resolves the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // An unresolvable picker makes the client return false, answer the earlier pending
        // callback with null, show the error toast and keep nothing; the new callback is never
        // called.
        assertFalse(client.onShowFileChooser(webView, value -> fail(), params(new Intent("no.such.PICKER"))));
        assertTrue(answeredNull[0]);
        assertEquals(activity.getString(R.string.file_chooser_error), ShadowToast.getTextOfLatestToast());
        assertNull(activity.filePathCallback);

        // Null params also give false and store nothing.
        assertFalse(client.onShowFileChooser(webView, value -> fail(), null));
        assertNull(activity.filePathCallback);
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = start();
        activity.onBackPressed();
        // Idling runs queued work, such as the show callback, before the window attributes are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // 88% of the default 320 px wide screen, under the 400dp cap.
        assertEquals(281, attributes.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, attributes.height);
        // The window dims what lies behind it by 0.55.
        assertEquals(0.55f, attributes.dimAmount, 0.001f);

        // The exit button both dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.exit_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dayBarsTakeTheBackgroundWithLightIcons() {
        Window window = start().getWindow();
        // By day the status bar takes the theme's light background colour, and the navigation bar
        // matches it.
        assertEquals(window.getContext().getColor(R.color.md_theme_light_background), window.getStatusBarColor());
        assertEquals(window.getStatusBarColor(), window.getNavigationBarColor());
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The light-status-bars appearance bit is set on the controller.
        assertEquals(light, window.getInsetsController().getSystemBarsAppearance() & light);
    }

    @Test
    @Config(qualifiers = "night")
    public void nightBarsAreTransparentAndHidden() {
        Window window = start().getWindow();
        // By night both bars get colour 0, which is fully transparent.
        assertEquals(0, window.getStatusBarColor());
        assertEquals(0, window.getNavigationBarColor());
        WindowInsetsController controller = window.getInsetsController();
        // Hidden bars come back on a swipe.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());
        // No system bar type is left among the requested visible types, so both bars are hidden.
        assertEquals(0, controller.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
    }
}
