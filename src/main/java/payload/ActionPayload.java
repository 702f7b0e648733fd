/*
 * Mutable action strings plus two channel infos; the reader turns them into an actions.Action with
 * sounds.
 */
package payload;

public class ActionPayload {
    public String version;
    public String parent;
    public String top;
    public String width;
    public String color;
    public ChannelInfo primaryChannel;
    public ChannelInfo secondaryChannel;
}
