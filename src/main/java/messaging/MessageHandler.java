/*
 * Receives a method call and answers through the given result handler.
 */
package messaging;

public interface MessageHandler {
    void onMethodCall(MethodCall call, ResultHandler result);
}
