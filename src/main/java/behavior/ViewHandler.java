/*
 * An empty marker interface with no methods to implement.
 */
package behavior;

public interface ViewHandler {
}
