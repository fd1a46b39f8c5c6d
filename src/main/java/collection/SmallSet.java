/*
 * Keeps items in insertion order in a list; add skips an item equal to one already present and
 * returns false for it.
 */
package collection;

import java.util.ArrayList;

/** A small set of objects, kept in the order they were added. */
public final class SmallSet {
    public final ArrayList items = new ArrayList();

    public boolean add(Object item) {
        return !items.contains(item) && items.add(item);
    }

    public boolean remove(Object item) {
        return items.remove(item);
    }
}
