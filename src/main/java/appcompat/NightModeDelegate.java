/*
 * Static night-mode state shared by all activities: the requested mode and the live delegates,
 * changed under one lock.
 */
package appcompat;

import collection.SmallSet;

public abstract class NightModeDelegate {
    /** -100: unset; -1: follow the system; 1: day; 2: night. */
    public static int defaultNightMode = -100;
    /**
     * CompatActivity holds this lock whenever it adds or removes a delegate.
     */
    public static final Object delegatesLock = new Object();
    /** Weak references to the delegates of live activities. */
    public static final SmallSet activeDelegates = new SmallSet();
}
