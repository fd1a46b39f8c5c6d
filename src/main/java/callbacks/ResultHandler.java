/*
 * An empty interface that declares no methods.
 */
package callbacks;

public interface ResultHandler {
}
