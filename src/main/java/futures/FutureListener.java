/*
 * Declares an empty interface; implementers need provide no methods at all.
 */
package futures;

public interface FutureListener {
}
