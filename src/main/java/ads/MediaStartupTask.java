/*
 * A signals provider with source id 37 whose fetch submits a new ContextTask of kind 1 to the
 * background executor on every call and returns that future.
 */
package ads;

import android.content.Context;

import async.FutureResult;

public final class MediaStartupTask implements SignalsProvider {
    public final TaskExecutor executor;
    public final Context context;

    public MediaStartupTask(Context context, BackgroundExecutor backgroundExecutor) {
        this.executor = backgroundExecutor;
        this.context = context;
    }

    @Override // ads.SignalsProvider
    public final int getSourceId() {
        return 37;
    }

    @Override // ads.SignalsProvider
    public final FutureResult fetch() {
        return this.executor.submit(new ContextTask(this, 1));
    }
}
