/*
 * Serves file-input requests from the web page. The pending callback is kept on the activity, and
 * the chooser intent goes out through the activity's fileChooserLauncher.
 * FileChooserResultCallback answers that callback when the result returns.
 */
package app.ui;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.creativedesign.webview.MainActivity;
import com.creativedesign.webview.R;

public final class FileChooserClient extends WebChromeClient {
    public final MainActivity activity;

    public FileChooserClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback callback, FileChooserParams fileChooserParams) {
        MainActivity mainActivity = this.activity;
        ValueCallback valueCallback = mainActivity.filePathCallback;
        // A request still waiting is answered with null first, so it ends before the new one
        // replaces it.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        mainActivity.filePathCallback = callback;
        boolean launched = false;
        if (fileChooserParams != null) {
            Intent createIntent = fileChooserParams.createIntent();
            if (createIntent != null) {
                try {
                    mainActivity.fileChooserLauncher.launch(createIntent);
                    launched = true;
                } catch (Exception e) {
                    // A failed launch clears the callback and returns false, telling WebView the
                    // request was not taken.
                    mainActivity.filePathCallback = null;
                    Toast.makeText(mainActivity, R.string.file_chooser_error, Toast.LENGTH_SHORT).show();
                }
                return launched;
            }
        }
        // With no params or no intent, nothing can open, so the callback is dropped and false is
        // returned.
        mainActivity.filePathCallback = null;
        return false;
    }
}
