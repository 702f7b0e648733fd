/*
 * Mutable image type, name and value strings, matching Badge's three fields.
 */
package payload;

public class ImageInfo {
    public String type;
    public String name;
    public String value;
}
