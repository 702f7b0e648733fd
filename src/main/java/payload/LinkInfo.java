/*
 * Mutable link title and URL strings.
 */
package payload;

public class LinkInfo {
    public String title;
    public String url;
}
