/*
 * Wraps a region tree in a nested State; the display-region lookup unions these regions across a
 * stream's keys.
 */
package graph;

import trees.Tree;

public class CameraConfigEntry {
    public final State state;

    public CameraConfigEntry(Tree region) {
        this.state = new State(region);
    }

    public static class State {
        public final Tree region;

        State(Tree region) {
            this.region = region;
        }
    }
}
