/*
 * Files callbacks into sets by their key. Registering the same callback twice keeps one entry, and
 * key() is read only when registering.
 */
package registry;

import java.util.HashMap;
import java.util.HashSet;

import options.Callback;

public class Registry {
    public final HashMap<String, HashSet<Callback>> listeners = new HashMap<>();

    public void register(Callback callback) {
        listeners.computeIfAbsent(callback.key(), key -> new HashSet<>()).add(callback);
    }
}
