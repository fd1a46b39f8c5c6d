package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    /** Per-view state, dropped with the view. */
    public static final WeakHashMap registry = new WeakHashMap();
}
