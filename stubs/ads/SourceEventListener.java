// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface SourceEventListener {
    void onDataChanged(int p0, ads.PeriodId p1, ads.MediaData p2);
    void onLoadCanceled(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
    void onLoadCompleted(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
    void onLoadError(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3, java.io.IOException p4, boolean p5);
    void onLoadStarted(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
}
