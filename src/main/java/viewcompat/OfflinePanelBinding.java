/*
 * Groups the three offline views that MainActivity finds by id. Through this one object the code
 * can show or hide the panel and enable or relabel Retry.
 */
package viewcompat;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/** The offline panel's views: the panel, its network-settings button and its Retry button. */
public final class OfflinePanelBinding {
    public final View panel;
    public final MaterialButton settingsButton;
    public final MaterialButton retryButton;

    public OfflinePanelBinding(View panel, MaterialButton settingsButton, MaterialButton retryButton) {
        this.panel = panel;
        this.settingsButton = settingsButton;
        this.retryButton = retryButton;
    }
}
