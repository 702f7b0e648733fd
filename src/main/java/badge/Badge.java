/*
 * Three strings of a notification badge, kept as given; Holder.getBadge returns one.
 */
package badge;

public class Badge {
    public final String type;
    public final String name;
    public final String value;

    public Badge(String type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }
}
