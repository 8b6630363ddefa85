/*
 * Ad source that holds package info, request settings and a signal provider. It produces its
 * future by handing an IndexedTask, built from this source and the index 3, to the executor.
 */
package ads;

import android.content.pm.PackageInfo;

public final class PackageAdSource implements AdSource {
    public final RequestSettings settings;
    public final adsutil.SignalProvider signalProvider;
    public final TaskExecutor executor;
    public final PackageInfo packageInfo;

    public PackageAdSource(AdTaskExecutor executor, RequestSettings requestSettings, PackageInfo packageInfo, adsutil.DefaultSignalProvider provider) {
        this.executor = executor;
        this.settings = requestSettings;
        this.packageInfo = packageInfo;
        this.signalProvider = provider;
    }

    /**
     * Fixed version number this source reports.
     */
    @Override public int getVersion() { return 26; }

    @Override public async.FutureResult getFuture() {
        IndexedTask task = new IndexedTask(this, 3);
        return this.executor.submit(task);
    }
}
