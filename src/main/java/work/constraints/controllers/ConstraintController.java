/*
 * Base for the work constraint checks. It keeps the ids of work specs that need one constraint,
 * registers itself with a shared tracker while that list is not empty, and turns each tracker
 * value into a report to a WorkConstraintsTracker. replace() rebuilds the ids and the
 * registration, and onConstraintChanged() records a new value. Both end in updateCallback, which
 * reports every id as not met, or reports the ids for which areConstraintsMet returns true.
 * Subclasses pick the specs through hasConstraint and decide through isConstrained when a value
 * blocks work.
 */
package work.constraints.controllers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import y2.p_2;

public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {

    public final w2.d_2<T> tracker;

    /**
     * Holds the a_4 value of each matching spec, read back as a String in updateCallback, and is
     * rebuilt from scratch by every replace().
     */
    public final ArrayList workSpecIds = new ArrayList<>();

    /**
     * Must be a WorkConstraintsTracker when set, because updateCallback casts it; while it is
     * null, nothing is reported.
     */
    public ConstraintListener listener;

    /**
     * The last value received. It stays null until the first change, and null is reported as not
     * met.
     */
    public T currentValue;

    public interface ConstraintListener {
    }

    public ConstraintController(w2.d_2<T> tracker) {
        this.tracker = tracker;
    }

    public final void updateCallback(ConstraintListener callback, T value) {
        // Nothing is sent when there are no ids or no listener.
        if (workSpecIds.isEmpty() || callback == null) {
            return;
        }
        // For example, a battery controller that receives Boolean.FALSE lands here and reports all
        // ids as not met. The list passed is workSpecIds itself, not a copy.
        if (value == null || isConstrained(value)) {
            ArrayList ids = workSpecIds;
            work.constraints.WorkConstraintsTracker constraintsTracker = (work.constraints.WorkConstraintsTracker) callback;

            synchronized (constraintsTracker.lock) {
                androidx.work.impl.constraints.WorkConstraintsCallback constraintsCallback = constraintsTracker.listener;
                if (constraintsCallback != null) {
                    constraintsCallback.onAllConstraintsNotMet(ids);
                }
            }
            return;
        }
        ArrayList ids = workSpecIds;
        work.constraints.WorkConstraintsTracker constraintsTracker = (work.constraints.WorkConstraintsTracker) callback;

        // Both branches report under the same lock, so reports to one WorkConstraintsTracker do
        // not interleave.
        synchronized (constraintsTracker.lock) {
            ArrayList<String> metIds = new ArrayList<>();
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                // Ids for which areConstraintsMet returns false are left out of the met list, and
                // no not-met report is sent for them.
                if (constraintsTracker.areConstraintsMet(id)) {
                    logging.Logger logger = logging.Logger.get();
                    String.format("Constraints met for %s", id);
                    logger.log();
                    metIds.add(id);
                }
            }
            androidx.work.impl.constraints.WorkConstraintsCallback constraintsCallback = constraintsTracker.listener;
            if (constraintsCallback != null) {
                constraintsCallback.onAllConstraintsMet(metIds);
            }
        }
    }

    @Override
    public final void onConstraintChanged(T value) {
        currentValue = value;
        updateCallback(listener, value);
    }

    public abstract boolean hasConstraint(p_2 workSpec);

    /** True while the given tracker value keeps the constraint from being met. */
    public abstract boolean isConstrained(T value);

    public final void replace(Collection collection) {
        // Clearing first means specs missing from the new collection stop being tracked.
        workSpecIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            p_2 workSpec = (p_2) it.next();
            if (hasConstraint(workSpec)) {
                workSpecIds.add(workSpec.a_4);
            }
        }
        if (workSpecIds.isEmpty()) {
            w2.d_2<T> constraintTracker = tracker;

            synchronized (constraintTracker.c) {
                // tracker.d() runs only when this removal leaves the set empty; while other
                // controllers remain in it, d() is not called.
                if (constraintTracker.d.remove(this) && constraintTracker.d.isEmpty()) {
                    constraintTracker.d();
                }
            }
        } else {
            w2.d_2<T> constraintTracker = tracker;

            synchronized (constraintTracker.c) {
                if (constraintTracker.d.add(this)) {
                    // Only the first controller added triggers a() and c(). A second controller
                    // added to the same tracker just receives the stored e.
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        logging.Logger logger = logging.Logger.get();
                        String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.e);
                        logger.log();
                        constraintTracker.c();
                    }
                    // Runs only when this controller was newly added. It runs while tracker.c is
                    // held, so the WorkConstraintsTracker lock is taken inside that one.
                    onConstraintChanged(constraintTracker.e);
                }
            }
        }
        // Runs on every replace, so a changed id list is reported at once with the last known
        // value.
        updateCallback(listener, currentValue);
    }
}
