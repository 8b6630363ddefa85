package api.client;

/** Receives the parsed model of an API reply. */
public interface ApiResponseListener {

    void onResponse(Object response);
}
