/*
 * Answers a method call with one success value or an error carrying code, message and details.
 */
package messaging;

public interface ResultHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
