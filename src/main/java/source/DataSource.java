/*
 * Items, listener registration, string-keyed option overrides and a provider query; in the test,
 * the query's selection args reach the content provider unchanged.
 */
package source;

import android.database.Cursor;
import android.net.Uri;

import java.util.Collection;

import options.Listener;
import options.Option;

public interface DataSource {
    Collection getItems();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setOverride(String key, Option option);

    Option getOverride(String key);

    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);
}
