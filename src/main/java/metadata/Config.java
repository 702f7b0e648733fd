/*
 * Image info config; getTimestamp reads the Info's timestamp and throws NullPointerException when
 * info is null.
 */
package metadata;

import info.Info;

public class Config {
    public final Info info;

    public Config(Info info) {
        this.info = info;
    }

    public long getTimestamp() {
        return info.timestamp;
    }
}
