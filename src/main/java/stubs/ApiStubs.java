/*
 * unavailable always throws UnsupportedOperationException and never returns normally.
 */
package stubs;

public final class ApiStubs {
    public static void unavailable() {
        throw new UnsupportedOperationException("This method is not supported on this device");
    }
}
