// Stands in for Play services Task as the update manager returns it; the stand-in's tasks never fail.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask extends Task {
    public PendingTask addSuccessListener(SuccessListener listener) {
        return addSuccessListenerOn(TaskExecutors.mainThread, listener);
    }

    public PendingTask addSuccessListenerOn(Executor executor, SuccessListener listener) {
        c(task -> executor.execute(() -> listener.onSuccess(task.getResult())));
        return this;
    }

    public PendingTask addFailureListener(FailureListener listener) {
        return this;
    }
}
