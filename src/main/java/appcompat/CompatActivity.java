/*
 * Base activity that keeps each instance in the shared night-mode registry for its lifetime and
 * routes activity results back to callbacks by request code. onCreate adds a weak reference to
 * this activity's delegate to NightModeDelegate.activeDelegates under delegatesLock, and onDestroy
 * removes it, so the set holds only created, undestroyed activities. registerForActivityResult
 * hands out request codes in order, and onActivityResult uses the code as an index into the same
 * list.
 */
package appcompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The app's activity base: keeps its night-mode delegate in NightModeDelegate.activeDelegates
 * while alive, and hands results to the launchers registered on it.
 */
public class CompatActivity extends Activity {
    private final NightModeDelegateImpl nightModeDelegate = new NightModeDelegateImpl(this);
    /**
     * One reference object is kept for the whole lifetime, so the remove in onDestroy finds the
     * exact entry that onCreate added.
     */
    private final WeakReference delegateRef = new WeakReference(nightModeDelegate);
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (NightModeDelegate.delegatesLock) {
            NightModeDelegate.activeDelegates.add(delegateRef);
        }
    }

    @Override
    protected void onDestroy() {
        synchronized (NightModeDelegate.delegatesLock) {
            NightModeDelegate.activeDelegates.remove(delegateRef);
        }
        super.onDestroy();
    }

    /** The launcher's request code is its place in launchers. */
    public ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size(), callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes issued by registerForActivityResult map to an entry in launchers.
        launchers.get(requestCode).callback.onActivityResult(new ActivityResult(resultCode, data));
    }
}
