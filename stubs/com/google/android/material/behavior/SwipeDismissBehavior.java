/*
 * Unlike the library class, this is neither generic nor a CoordinatorLayout.Behavior. Its
 * direction is a public field instead of being set through setSwipeDirection.
 */
package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material Components' SwipeDismissBehavior: the swipe direction (0 start to end,
 * 1 end to start, 2 either) and whether a view may be swiped away.
 */
public class SwipeDismissBehavior {
    public int swipeDirection = 2;

    /** As in the base behaviour, any view may be swiped away; subclasses narrow it. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
