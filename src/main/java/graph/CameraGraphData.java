/*
 * Three lookup maps: stream id to its state, stream id to its keys, and key to config entry; the
 * display-region lookup walks them in that order.
 */
package graph;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraGraphData {
    public final Map<Integer, CameraStreamState> streamStates = new HashMap<>();
    public final Map<Integer, List<CameraStreamKey>> streamKeys = new HashMap<>();
    public final Map<CameraStreamKey, CameraConfigEntry> entries = new HashMap<>();
}
