/*
 * An empty final class with no fields or methods of its own.
 */
package webkit.core;

public final class TracingSettings {
}
