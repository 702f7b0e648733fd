/*
 * Sets keyed callbacks and lists the listeners filed under a key.
 */
package tracking;

import java.util.List;

import options.Callback;

public interface Tracker {
    List getListeners(String key);

    void setCallback(Callback callback);
}
