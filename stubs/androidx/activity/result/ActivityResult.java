package androidx.activity.result;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResult: a result code and its data. */
public final class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
