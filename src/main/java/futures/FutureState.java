/*
 * Declares an empty interface; implementing it adds no required methods.
 */
package futures;

public interface FutureState {
}
