/*
 * Empty options object passed when creating a task queue.
 */
package messaging;

public class QueueOptions {
}
