/*
 * Mutable contact parts; null array elements are skipped when a ContactCard is built.
 */
package payload;

public class ContactPayload {
    public NameInfo nameInfo;
    public String title;
    public String subtitle;
    public IconInfo[] icons;
    public ActionInfo[] actions;
    public String[] entries;
    public AddressInfo[] addresses;
}
