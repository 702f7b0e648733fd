/*
 * An empty request type passed to the policy methods.
 */
package graph;

public class CameraRequest {
}
