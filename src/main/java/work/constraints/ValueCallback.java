package work.constraints;

/**
 * Callback that receives a value.
 */
public interface ValueCallback<T> {
    /**
     * Receives a single result value of type T.
     */
    void onResult(T value);
}
