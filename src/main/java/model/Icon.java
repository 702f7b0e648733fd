/*
 * An icon value string with an integer kind.
 */
package model;

public class Icon {
    public final String value;
    public final int kind;

    public Icon(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
