/*
 * Bundles a contact's display parts. The name field is an actions.Action holding the name strings,
 * while actions holds model.Action, a different class with the same simple name. Lists are kept as
 * passed; in the test, the payload reader gives empty actions and entries lists, not null, for
 * parts left out.
 */
package contact;

import java.util.List;

import actions.Action;
import model.AddressEntry;
import model.Icon;

public class ContactCard {
    public final Action name;
    public final String title;
    public final String subtitle;
    public final List<Icon> icons;
    public final List<model.Action> actions;
    public final List<String> entries;
    public final List<AddressEntry> addresses;

    public ContactCard(Action name, String title, String subtitle, List<Icon> icons,
            List<model.Action> actions, List<String> entries, List<AddressEntry> addresses) {
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.icons = icons;
        this.actions = actions;
        this.entries = entries;
        this.addresses = addresses;
    }
}
