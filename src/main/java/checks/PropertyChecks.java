/*
 * throwUninitialized always throws IllegalStateException naming the property that was read.
 */
package checks;

public final class PropertyChecks {
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("property " + name + " has not been initialized");
    }
}
