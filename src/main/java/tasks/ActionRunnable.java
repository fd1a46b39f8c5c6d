/*
 * A task that runs one numbered action on the main activity; only action 11 does anything, and any
 * other number makes run a no-op.
 */
package tasks;

import com.creativedesign.webview.MainActivity;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public ActionRunnable(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // 11: load the site again.
        if (action == 11) {
            activity.loadSite();
        }
    }
}
