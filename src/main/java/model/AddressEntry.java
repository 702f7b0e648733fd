/*
 * An address: its integer type and the lines array as passed.
 */
package model;

public class AddressEntry {
    public final int type;
    public final String[] lines;

    public AddressEntry(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}
