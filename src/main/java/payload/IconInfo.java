/*
 * Mutable icon value and kind for building model.Icon.
 */
package payload;

public class IconInfo {
    public String value;
    public int kind;
}
