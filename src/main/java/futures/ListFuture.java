/*
 * Holds the completer attached to a list future; null until one is set.
 */
package futures;

import resolver.Completer;

public class ListFuture {
    public Completer completer;
}
