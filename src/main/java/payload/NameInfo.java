/*
 * Seven mutable name strings; in the test, givenName lands second in the contact name's values.
 */
package payload;

public class NameInfo {
    public String prefix;
    public String givenName;
    public String middleName;
    public String familyName;
    public String suffix;
    public String formattedName;
    public String pronunciation;
}
