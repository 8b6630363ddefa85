package app.work;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;

public final class ForegroundUpdateTask implements Runnable {
    public final androidx.work.impl.foreground.a tracker;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundUpdateTask(androidx.work.impl.foreground.a loopTracker, WorkDatabase workDB, String str) {
        tracker = loopTracker;
        database = workDB;
        workSpecId = str;
    }

    /**
     * A missing spec or one without constraints is ignored. Otherwise the put, the add and the call on h with
     * g share one lock on c, so h sees this spec.
     */
    @Override
    public final void run() {
        WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (tracker.c) {
                tracker.f.put(workSpecId, workSpec);
                tracker.g.add(workSpec);
                tracker.h.replaceWorkSpecs(tracker.g);
            }
        }
    }
}
