/*
 * Read side of a notification payload, each getter giving one part as a model object. getAction
 * returns a model.Action, while getNotification returns an actions.Action. In the test, a part
 * missing from the payload comes back null, and getBounds spans the payload's points.
 */
package holder;

import android.graphics.Point;
import android.graphics.Rect;

import actions.Action;
import badge.Badge;
import contact.ContactCard;
import model.Icon;
import model.Led;
import model.Meta;
import session.Link;

/** Reads the parts of a notification payload. */
public interface Holder {
    ContactCard getContactCard();

    String getMessageId();

    model.Action getAction();

    Rect getBounds();

    byte[] getImageData();

    int getPriority();

    int getVersion();

    Link getUrl();

    Led getSettings();

    Icon getIconInfo();

    Meta getNotificationInfo();

    Badge getBadge();

    Action getNotification();

    Point[] getPoints();

    String getChannelId();

    Link getLink();
}
