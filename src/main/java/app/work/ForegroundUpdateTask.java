package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;

public final class ForegroundUpdateTask implements Runnable {
    public final androidx.work.impl.foreground.a dispatcher;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundUpdateTask(androidx.work.impl.foreground.a dispatcher, WorkDatabase database, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    /**
     * A missing spec or one without constraints is ignored. Otherwise the put, the add and the replace share
     * the dispatcher's lock, so its constraints tracker sees this spec.
     */
    @Override
    public final void run() {
        WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (dispatcher.mLock) {
                dispatcher.mWorkSpecById.put(workSpecId, workSpec);
                dispatcher.mTrackedWorkSpecs.add(workSpec);
                dispatcher.mConstraintsTracker.replaceWorkSpecs(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
