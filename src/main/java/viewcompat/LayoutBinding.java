package viewcompat;

import android.view.View;
import android.webkit.WebView;

/** The main layout's views. */
public final class LayoutBinding {
    public final View root;
    public final WebView webView;

    public LayoutBinding(View root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
