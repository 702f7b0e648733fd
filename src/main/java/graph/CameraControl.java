/*
 * A plain enabled flag that session tracking turns on and off.
 */
package graph;

public class CameraControl {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
