/*
 * setResult simply calls complete under another name.
 */
package tasks;

public class TaskSource extends Completer {
    public void setResult(Object result) {
        complete(result);
    }
}
