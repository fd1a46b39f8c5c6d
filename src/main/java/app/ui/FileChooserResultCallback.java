/*
 * Turns the chooser's activity result into the form WebView expects with
 * FileChooserParams.parseResult and hands it to the pending callback on the activity.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callbacks.ResultHandler;

import com.creativedesign.webview.MainActivity;

public final class FileChooserResultCallback implements ActivityResultCallback, ResultHandler {
    public final MainActivity activity;

    public FileChooserResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ValueCallback valueCallback = activity.filePathCallback;
        if (valueCallback != null) {
            // Cleared before delivery so each callback is answered once; with nothing pending the
            // result is dropped.
            activity.filePathCallback = null;
            valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
        }
    }
}
