/*
 * The input a payload reader turns into Holder parts. Primitive fields default to 0 when unset, so
 * priority and version cannot mark absence the way null object fields do.
 */
package payload;

import android.graphics.Point;

/** A notification's parts as the caller fills them; a part left null is absent. */
public class NotificationPayload {
    public ContactPayload contact;
    public String messageId;
    public ActionInfo action;
    /**
     * The bounds come from these points: the test's (2, 5) and (7, 1) give Rect(2, 1, 7, 5), the
     * min and max on each axis.
     */
    public Point[] points;
    public byte[] imageData;
    public int priority;
    public int version;
    public IconInfo icon;
    public NotificationExtras extras;
    public ImageInfo image;
    public ActionPayload actionPayload;
    public String channelId;
    public LinkInfo link;
    public UrlInfo url;
    public LightInfo light;
}
