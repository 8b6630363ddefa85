// Stands in for Play services TaskCompletionSource.
package tasks;

public class TaskSource<T> {
    public final Task task = new Task();

    public void setResult(T result) {
        task.setResult(result);
    }
}
