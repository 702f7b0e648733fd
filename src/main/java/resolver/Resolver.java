/*
 * Attaches a completer to a future and returns an untyped result.
 */
package resolver;

public interface Resolver {
    Object setFutureResult(Completer completer);
}
