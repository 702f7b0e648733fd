/*
 * Holds the completer attached to a chained future; null until one is set.
 */
package futures;

import resolver.Completer;

public class FutureChain {
    public Completer completer;
}
