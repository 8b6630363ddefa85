// Stands in for Play services Task: a result set once; complete-listeners run when it is set.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task {
    private boolean complete;
    private Object result;
    private final List<CompleteListener> listeners = new ArrayList<>();

    public void addOnCompleteListener(CompleteListener listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
        complete = true;
        for (CompleteListener listener : listeners) listener.onComplete(this);
        listeners.clear();
    }
}
