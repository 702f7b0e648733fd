/*
 * A listener callback identified by a key string, which registries use to file it.
 */
package options;

public interface Callback {
    /** The key this callback is filed under. */
    String key();
}
