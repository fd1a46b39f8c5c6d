/*
 * Leaves the splash screen once its animation ends. It starts MainActivity with a fade-in/fade-out
 * transition and finishes the splash activity so it does not stay on the back stack.
 */
package app.ui;

import android.animation.Animator;
import android.content.Intent;

import com.creativedesign.webview.MainActivity;
import com.creativedesign.webview.R;
import com.creativedesign.webview.SplashActivity;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because Animator also calls onAnimationEnd after a cancel, so navigation still
     * happens.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
