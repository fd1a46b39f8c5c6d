package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material Components' SwipeDismissBehavior: the swipe direction (d: 0 start to end,
 * 1 end to start, 2 either) and whether a view may be swiped away (r).
 */
public class SwipeDismissBehavior {
    public int d = 2;

    /** As in the base behaviour, any view may be swiped away; subclasses narrow it. */
    public boolean r(View view) {
        return true;
    }
}
