/*
 * Starts the intent through the activity's own startActivityForResult under a fixed request code.
 * The library class is instead abstract, generic over its input and registered through an
 * ActivityResultRegistry.
 */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher: starts an intent for a result under its
 * own request code; the activity hands that result to callback.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void launch(Intent intent) {
        // Nothing here calls callback; the result comes back only through the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }
}
