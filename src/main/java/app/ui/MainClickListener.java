/*
 * One listener class serves two buttons, chosen by the action code. Code 0 retries loading from
 * the offline panel, and any other value opens the system wireless settings. Each binding read
 * from the activity is null-checked first. A missing binding is passed by field name to
 * PropertyChecks.throwUninitialized.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import checks.PropertyChecks;

import com.creativedesign.webview.MainActivity;
import com.creativedesign.webview.R;

import tasks.ActionRunnable;

import viewcompat.LayoutBinding;
import viewcompat.OfflinePanelBinding;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Retry button: disable it, show the retry text and try again shortly.
                OfflinePanelBinding offline = mainActivity.offlineBinding;
                if (offline != null) {
                    // Disabling first keeps repeated taps from posting several retries during the
                    // delay.
                    offline.retryButton.setEnabled(false);
                    OfflinePanelBinding refreshed = mainActivity.offlineBinding;
                    if (refreshed != null) {
                        refreshed.retryButton.setText(mainActivity.getString(R.string.no_internet_retry));
                        LayoutBinding binding = mainActivity.binding;
                        if (binding != null) {
                            // The retry itself is ActionRunnable with code 11, run on the UI
                            // thread 600 ms later via the root view of the activity's binding.
                            binding.root.postDelayed(new ActionRunnable(11, mainActivity), 600);
                            return;
                        }
                        PropertyChecks.throwUninitialized("binding");
                        throw null;
                    }
                    PropertyChecks.throwUninitialized("offlineBinding");
                    throw null;
                }
                PropertyChecks.throwUninitialized("offlineBinding");
                throw null;
            }
            default: {
                // This path reads no binding, so it works even when the offline panel is not set
                // up.
                mainActivity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            }
        }
    }
}
