/*
 * close and checkOpen both synchronize on the session, so a close on one thread is seen by a later
 * checkOpen on another. Closing is final, since nothing resets closed.
 */
package session;

/**
 * A session over a control; once closed, checkOpen throws.
 */
public class Session {
    public final Object control;
    private boolean closed;

    public Session(Object control) {
        this.control = control;
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
    }
}
