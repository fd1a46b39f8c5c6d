/*
 * Unlike the library interface, it is not generic, and the result arrives as a plain Object.
 */
package androidx.activity.result;

/** Stand-in for androidx.activity's ActivityResultCallback: receives an ActivityResult. */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
