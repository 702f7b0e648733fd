/*
 * Takes the results of a permission request as an untyped object.
 */
package messaging;

public interface MethodResultListener {
    void onPermissionResult(Object results);
}
