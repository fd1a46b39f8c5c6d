package androidx.emoji2.text;

import android.view.View;

/** The offline panel's views: a the panel, b the network-settings button, c the Retry button. */
public final class s_2 {
    public final View a;
    public final View b;
    public final View c;

    public s_2(View a, View b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
