/*
 * Puts three notification keys in a Bundle, wraps it in a CompositeAdapter and prints the title,
 * event time and vibration pattern read back through it. It then builds a NotificationPayload with
 * a named contact, wraps it in a second CompositeAdapter and prints the ContactCard that adapter
 * returns.
 */
package example;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CompositeAdapter;
import contact.ContactCard;
import payload.ContactPayload;
import payload.NameInfo;
import payload.NotificationPayload;

/**
 * Reads notification keys and a payload's contact through the adapter and prints what comes back.
 * Left out of the plain test run; README.md gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Dinner at eight");
        data.putString("gcm.n.event_time", "1765843200000");
        data.putString("gcm.n.vibrate_timings", "[0, 250, 100, 250]");
        CompositeAdapter params = new CompositeAdapter(data);
        // The title is stored under gcm.notification.title but read back as gcm.n.title, so the
        // printed value shows whether the adapter treats the two key prefixes alike.
        System.out.println("title: " + params.getString("gcm.n.title"));
        System.out.println("event time: " + params.getEventTime());
        System.out.println("vibration: " + java.util.Arrays.toString(params.getVibrationPattern()));

        NotificationPayload payload = new NotificationPayload();
        payload.contact = new ContactPayload();
        payload.contact.nameInfo = new NameInfo();
        payload.contact.nameInfo.givenName = "Ada";
        payload.contact.nameInfo.familyName = "Lovelace";
        payload.contact.title = "Host";
        payload.contact.entries = new String[] {"ada@example.test"};
        ContactCard card = new CompositeAdapter(0, payload).getContactCard();
        System.out.println("contact: " + card.name.values + ", " + card.title + ", " + card.entries);
    }
}
