/*
 * Holds the main layout's root and WebView, which MainActivity looks up once after inflating the
 * layout.
 */
package viewcompat;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The main layout's views. */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public LayoutBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
