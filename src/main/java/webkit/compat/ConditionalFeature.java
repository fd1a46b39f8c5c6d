/*
 * A feature whose support is decided at run time by isSupported.
 */
package webkit.compat;

public interface ConditionalFeature {
    boolean isSupported();
}
