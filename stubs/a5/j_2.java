// Stand-in for the Facebook SDK's result callback.
package a5;

public interface j_2<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(l_2 error);
}
