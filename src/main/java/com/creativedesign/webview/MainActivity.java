/*
 * Shows the site in a JavaScript-enabled WebView, or an offline panel with Retry and settings
 * buttons when there is no active connection. onCreate registers the file-chooser launcher,
 * inflates and binds the views, styles the system bars, configures the WebView and its
 * file-chooser client, wires the panel buttons, then calls loadSite. filePathCallback holds the
 * page's pending file callback between the chooser opening and its result. Back never leaves
 * directly: it opens an exit dialog whose button finishes the activity.
 */
package com.creativedesign.webview;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.DialogShowListener;
import app.ui.DismissClickListener;
import app.ui.FileChooserClient;
import app.ui.FileChooserResultCallback;
import app.ui.MainClickListener;
import app.ui.ThemeUtils;

import appcompat.CompatActivity;
import appcompat.CompatDialog;

import viewcompat.LayoutBinding;
import viewcompat.OfflinePanelBinding;

import webkit.compat.FeatureRegistry;

/** The site in a WebView, or the offline panel when there is no connection. */
public class MainActivity extends CompatActivity {
    public ValueCallback filePathCallback;
    public ActivityResultLauncher fileChooserLauncher;
    public LayoutBinding binding;
    public OfflinePanelBinding offlineBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first registration, so the launcher gets request code 0, and it is in place
        // before any result can arrive.
        fileChooserLauncher = registerForActivityResult(new FileChooserResultCallback(this));
        setContentView(R.layout.activity_main);
        // Views are looked up only after setContentView has inflated the layout; before that,
        // findViewById returns null.
        binding = new LayoutBinding(findViewById(R.id.root), findViewById(R.id.web_view));
        offlineBinding = new OfflinePanelBinding(findViewById(R.id.offline_panel), findViewById(R.id.settings_button), findViewById(R.id.retry_button));
        ThemeUtils.setupSystemBars(this);
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new FileChooserClient(this));
        // Darkening is allowed only when the night resource is in effect and the platform itself
        // supports the feature.
        if (getResources().getBoolean(R.bool.is_night) && FeatureRegistry.ALGORITHMIC_DARKENING.isSupportedByPlatform()) {
            webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        }
        // Argument 0 gives the Retry behaviour and 1 opens the network settings, as
        // MainActivityTest checks.
        offlineBinding.retryButton.setOnClickListener(new MainClickListener(this, 0));
        offlineBinding.settingsButton.setOnClickListener(new MainClickListener(this, 1));
        // The first choice between site and panel is made here; later checks happen only when
        // loadSite runs again.
        loadSite();
    }

    /** Online: the site; offline: the panel, with Retry ready again. */
    public void loadSite() {
        // The connection is read fresh on every call; a null NetworkInfo means there is no active
        // network and takes the offline branch.
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            offlineBinding.panel.setVisibility(View.GONE);
            binding.webView.loadUrl(getString(R.string.site_url));
        } else {
            // The reset is needed because a Retry click disables the button and relabels it while
            // the next check is pending.
            offlineBinding.panel.setVisibility(View.VISIBLE);
            offlineBinding.retryButton.setEnabled(true);
            offlineBinding.retryButton.setText(R.string.retry);
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every press, and super is not called, so Back alone never
        // finishes the activity.
        CompatDialog dialog = new CompatDialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        // Both listeners are attached before show, so the show listener runs for this showing.
        dialog.setOnShowListener(new DialogShowListener(dialog, this));
        dialog.findViewById(R.id.exit_button).setOnClickListener(new DismissClickListener(dialog, this));
        dialog.show();
    }
}
