/*
 * Accepts a pair of objects and exposes clip data, flags, content info and source.
 */
package sink;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Sink {
    void accept(Object first, Object second);

    ClipData getClipData();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
