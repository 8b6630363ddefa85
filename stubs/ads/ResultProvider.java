// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface ResultProvider {
    void dispose();
    Object get();
    measurement.EventLogger getAdConfig();
    android.content.Context getContext();
    ads.Loader getLoader();
    results.LoadResult getResult() throws ads.ResultException;
    measurement.TaskScheduler getSettings();
    timing.TimeSource getUnit();
    void onEvent(Object p0);
    void onFailure(Throwable p0);
    void onReceivedError(String p0, int p1, String p2, boolean p3);
    void onResult(Object p0);
    void populateRequest(ads.RequestMessageBuilder p0);
    void reportError(int p0, long p1, String p2);
    void reportTiming(long p0, int p1);
}
