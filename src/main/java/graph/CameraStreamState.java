/*
 * A stream's state: when resolved is true, value is used directly as the region.
 */
package graph;

public class CameraStreamState {
    public final boolean resolved;
    public final Object value;

    public CameraStreamState(boolean resolved, Object value) {
        this.resolved = resolved;
        this.value = value;
    }
}
