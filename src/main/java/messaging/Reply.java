/*
 * Marker for the reply callback of a binary message.
 */
package messaging;

public interface Reply {
}
