/*
 * A channel name that becomes a Sound's name when converted.
 */
package payload;

public class ChannelInfo {
    public String name;
}
