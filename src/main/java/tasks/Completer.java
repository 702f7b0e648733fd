/*
 * complete overwrites any earlier value and sets done, so a second call replaces the first value.
 */
package tasks;

/** Keeps the value it was completed with. */
public class Completer {
    public boolean done;
    public Object value;

    public void complete(Object value) {
        this.value = value;
        this.done = true;
    }
}
