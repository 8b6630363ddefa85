// Stand-in for Google Play services' factory of finished tasks.
package tasks;

public final class ResultTasks {

    public static ResultTask completed(Object result) {
        return new ResultTask(result, null);
    }

    public static ResultTask failed(Exception exception) {
        return new ResultTask(null, exception);
    }
}
