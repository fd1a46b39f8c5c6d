/*
 * One tap dismisses the dialog and then finishes the activity, so closing the dialog also closes
 * the screen behind it.
 */
package app.ui;

import android.view.View;

import appcompat.CompatDialog;

import com.creativedesign.webview.MainActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final CompatDialog dialog;
    public final MainActivity activity;

    public DismissClickListener(CompatDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
