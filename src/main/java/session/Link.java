/*
 * A link's title and URL with a boolean flag, as the payload getters return.
 */
package session;

public class Link {
    public final String title;
    public final String url;
    public final boolean flag;

    public Link(String title, String url, boolean flag) {
        this.title = title;
        this.url = url;
        this.flag = flag;
    }
}
