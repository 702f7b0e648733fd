/*
 * Fourteen notification text fields, all kept as strings, including created and expires, which are
 * never parsed here. The constructor takes them in the order payload.NotificationExtras declares
 * its fields. Since every parameter is a String, two swapped arguments still compile and silently
 * mix fields up, so match positions carefully when building one.
 */
package model;

public class Meta {
    public final String category;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String body;
    public final String footer;
    public final String tag;
    public final String group;
    public final String channel;
    public final String sound;
    public final String icon;
    public final String color;
    public final String created;
    public final String expires;

    public Meta(String category, String title, String subtitle, String summary, String body,
            String footer, String tag, String group, String channel, String sound, String icon,
            String color, String created, String expires) {
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.body = body;
        this.footer = footer;
        this.tag = tag;
        this.group = group;
        this.channel = channel;
        this.sound = sound;
        this.icon = icon;
        this.color = color;
        this.created = created;
        this.expires = expires;
    }
}
