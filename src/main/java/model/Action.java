/*
 * An action button: integer type, label, button URL and destination, copied from
 * payload.ActionInfo by the payload reader.
 */
package model;

public class Action {
    public final int type;
    public final String label;
    public final String buttonUrl;
    public final String destination;

    public Action(int type, String label, String buttonUrl, String destination) {
        this.type = type;
        this.label = label;
        this.buttonUrl = buttonUrl;
        this.destination = destination;
    }
}
