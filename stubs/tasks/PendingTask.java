// Stands in for Play services Task as the update manager returns it; the stand-in's tasks never fail.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask extends Task {
    public PendingTask addOnSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.mainThread, listener);
    }

    public PendingTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        addOnCompleteListener(task -> executor.execute(() -> listener.onSuccess(task.getResult())));
        return this;
    }

    public PendingTask addOnFailureListener(FailureListener listener) {
        return this;
    }
}
