/*
 * A result handler that can also answer that a method is not implemented.
 */
package results;

import messaging.ResultHandler;

public interface Result extends ResultHandler {
    void notImplemented();
}
