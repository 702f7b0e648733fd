/*
 * Empty key type with no equals override, so map lookups match by identity only.
 */
package graph;

public class CameraStreamKey {
}
