/*
 * Marker for a message handler registered on a channel.
 */
package messaging;

public interface Callback {
}
