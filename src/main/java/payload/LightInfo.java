/*
 * Mutable primary and secondary light values, copied into Led.
 */
package payload;

public class LightInfo {
    public int primary;
    public int secondary;
}
