/*
 * Marker type for the task queue handle that createTaskQueue returns.
 */
package handles;

public interface QueueToken {
}
