/*
 * A no-argument action; in the test it runs once when a future completes.
 */
package runnables;

public interface Task {
    void run();
}
