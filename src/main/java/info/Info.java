/*
 * Image metadata: a tag object, a v0_2 value and the timestamp that Config.getTimestamp reads.
 */
package info;

import androidx.camera.core.impl.v0_2;

public class Info {
    public final Object tag;
    public final v0_2 tags;
    public final long timestamp;

    public Info(Object tag, v0_2 tags, long timestamp) {
        this.tag = tag;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
