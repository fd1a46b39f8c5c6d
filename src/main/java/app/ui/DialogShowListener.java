/*
 * Each time the dialog shows, its window gets a transparent background, a width taken from the
 * screen, wrapped height and a 55% dim behind it. Nothing changes if the dialog has no window yet.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import appcompat.CompatDialog;

import com.creativedesign.webview.MainActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final CompatDialog dialog;
    public final MainActivity activity;

    public DialogShowListener(CompatDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface di) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // 88% of the screen width, capped at 400dp
            int widthPixels = (int) (((float) activity.getResources().getDisplayMetrics().widthPixels) * 0.88f);
            int maxWidthPx = (int) (400 * activity.getResources().getDisplayMetrics().density);
            // Example: 1080 px at density 2.625 gives 950 against a 1050 cap, so 950 is used. 1600
            // px at density 2 gives 1408 against 800, so 800 is used.
            if (widthPixels <= maxWidthPx) {
                maxWidthPx = widthPixels;
            }
            window.setLayout(maxWidthPx, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0.55f);
        }
    }
}
