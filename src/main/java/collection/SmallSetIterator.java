/*
 * Walks a SmallSet's list by index, reading its current size on every hasNext call.
 */
package collection;

public final class SmallSetIterator {
    public final SmallSet set;
    private int index;

    public SmallSetIterator(SmallSet set) {
        this.set = set;
    }

    public boolean hasNext() {
        return index < set.items.size();
    }

    public Object next() {
        return set.items.get(index++);
    }
}
