/*
 * Callbacks for a future that either completes with a result or fails with a throwable.
 */
package futures;

public interface AbstractFuture {
    void onComplete(Object result);

    void onFailure(Throwable thrown);
}
