package app.work;

import androidx.work.impl.WorkDatabase;

import app.model.WorkSpecDao;
import app.model.WorkSpecDaoImpl;
import app.model.WorkSpecRecord;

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
     * A missing or non-running spec is ignored. Otherwise the put, the add and the call on h with
     * g share one lock on c, so h sees this spec.
     */
    @Override
    public final void run() {
        WorkSpecDao dao = database.n();
        WorkSpecRecord workSpec = ((WorkSpecDaoImpl) dao).getWorkSpec(workSpecId);
        if (workSpec != null && workSpec.isRunning()) {
            synchronized (tracker.c) {
                tracker.f.put(workSpecId, workSpec);
                tracker.g.add(workSpec);
                androidx.work.impl.foreground.a workTracker = tracker;
                workTracker.h.b(workTracker.g);
            }
        }
    }
}
