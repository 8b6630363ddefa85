// Stand-in for dagger internals bundled in Play services; compile-only.
package factory;

public interface ValueFactory {
    Object get();
    void onDataChanged(int p0, ads.PeriodId p1, ads.MediaData p2);
    void onLoadCanceled(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
    void onLoadCompleted(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
    void onLoadError(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3, java.io.IOException p4, boolean p5);
    void onLoadStarted(int p0, ads.PeriodId p1, ads.LoadInfo p2, ads.MediaData p3);
}
