/*
 * A method call named only by its method string, such as "check".
 */
package messaging;

public class MethodCall {
    public final String method;

    public MethodCall(String method) {
        this.method = method;
    }
}
