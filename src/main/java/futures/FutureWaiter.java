/*
 * Declares an empty interface whose implementers owe no method bodies.
 */
package futures;

public interface FutureWaiter {
}
