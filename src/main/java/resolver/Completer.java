/*
 * A tasks.Completer under a separate type, used by future resolvers.
 */
package resolver;

public class Completer extends tasks.Completer {
}
