// Stands in for Play services OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
