/*
 * Mutable action fields a caller fills before they are copied into model.Action.
 */
package payload;

public class ActionInfo {
    public int type;
    public String label;
    public String buttonUrl;
    public String destination;
}
