/*
 * Lifecycle callbacks: start, ready, updates with events, and an error message.
 */
package observer;

import trees.Event;

public interface Observer {
    void start();

    void onReady();

    void onUpdate(Event event);

    String getErrorMessage();
}
