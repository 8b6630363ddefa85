package common;

public interface AdCompletionCallback {
    void onComplete();
}
