/*
 * Mutable address type and lines, copied into AddressEntry.
 */
package payload;

public class AddressInfo {
    public int type;
    public String[] lines;
}
