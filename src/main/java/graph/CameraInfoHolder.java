/*
 * Gives access to one CameraGraphData; the holder never replaces it, so callers share its maps.
 */
package graph;

public class CameraInfoHolder {
    private final CameraGraphData graphData;

    public CameraInfoHolder(CameraGraphData graphData) {
        this.graphData = graphData;
    }

    public CameraGraphData getGraphData() {
        return graphData;
    }
}
