/*
 * Two light values; the test stores a color in primary.
 */
package model;

public class Led {
    public final int primary;
    public final int secondary;

    public Led(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
