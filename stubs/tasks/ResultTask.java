// Stand-in for Google Play services' finished task: its result, or the exception it failed with.
package tasks;

public final class ResultTask {
    public final Object result;
    public final Exception exception;

    ResultTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    // The result; a failure of the given type is thrown as is, any other one wrapped
    public <X extends Throwable> Object getResultOrThrow(Class<X> type) throws X {
        if (exception == null) {
            return result;
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        throw new RuntimeException(exception);
    }
}
