/*
 * Compares one activity's current night setting with the one the static default mode asks for, and
 * recreates the activity when they differ.
 */
package appcompat;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class NightModeDelegateImpl extends NightModeDelegate {
    public final Activity activity;

    public NightModeDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    /** Recreates the activity, when allowed, if its night setting is not the one asked for. */
    public void applyDayNight(boolean allowRecreation, boolean applyToConfiguration) {
        // Masking keeps only the night bits of uiMode and drops the UI type bits.
        int current = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int wanted;
        if (defaultNightMode == 2) {
            wanted = Configuration.UI_MODE_NIGHT_YES;
        } else if (defaultNightMode == 1) {
            wanted = Configuration.UI_MODE_NIGHT_NO;
        } else {
            wanted = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        // Example: mode 2 with the activity in day gives NIGHT_YES against NIGHT_NO, so it
        // recreates; equal values leave the activity alone.
        if (current != wanted && allowRecreation) {
            activity.recreate();
        }
    }
}
