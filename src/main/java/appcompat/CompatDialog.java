/*
 * A plain platform dialog subclass, used for the exit prompt.
 */
package appcompat;

import android.app.Dialog;
import android.content.Context;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context) {
        super(context);
    }
}
