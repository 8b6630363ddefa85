// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package remote;

public interface RemoteCall {
    void accept(Object p0);
    barcodematrix.BitMatrix encode(String p0, barcode.BarcodeFormat p1, java.util.EnumMap p2);
    void execute(gmsapi.ApiDefinition.Client p0, tasks.CompletionSource p1);
    Object get();
    void handle(Object p0);
    void onFailure(Throwable p0);
    void onPingError(int p0, long p1, String p2);
    void onPingSuccess(long p0, int p1);
    boolean ping(String p0);
    void sendEvent(android.os.Bundle p0);
}
