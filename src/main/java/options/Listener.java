/*
 * Marker for listeners added to and removed from a data source.
 */
package options;

public interface Listener {
}
