/*
 * Mutable text fields, declared in the same order as Meta's constructor parameters; the reader
 * builds a Meta from them, and every field stays a string.
 */
package payload;

public class NotificationExtras {
    public String category;
    public String title;
    public String subtitle;
    public String summary;
    public String body;
    public String footer;
    public String tag;
    public String group;
    public String channel;
    public String sound;
    public String icon;
    public String color;
    public String created;
    public String expires;
}
