package api.client;

/** The screens' name for an API reply listener. */
public interface ApiCallback extends ApiResponseListener {

    void onApiResponse(Object response);

    @Override
    default void onResponse(Object response) {
        onApiResponse(response);
    }
}
