// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ResponseHolder {
    public Handler handler;
    public interface Handler { void onResponse(AdResponse response); }
}
