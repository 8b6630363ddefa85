/*
 * Holds seven constraint controllers, one per kind of battery, storage and network condition, and
 * guards them with a single lock. replaceWorkSpecs detaches every controller's listener, gives
 * each controller the new work specs, then attaches this tracker to all of them. areConstraintsMet
 * reports whether any controller in a known state constrains a given work spec id. reset clears
 * each controller's ids and unregisters the controller from its own tracker object. All three
 * methods hold lock for their full run.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import logging.Logger;

import work.constraints.controllers.BatteryChargingController;
import work.constraints.controllers.BatteryNotLowController;
import work.constraints.controllers.ConstraintController;
import work.constraints.controllers.NetworkConnectedController;
import work.constraints.controllers.NetworkMeteredController;
import work.constraints.controllers.NetworkNotRoamingController;
import work.constraints.controllers.NetworkUnmeteredController;
import work.constraints.controllers.StorageNotLowController;

/**
 * Tracks the constraint controllers of work specs.
 */
public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final WorkConstraintsCallback listener;

    /**
     * Fixed order; areConstraintsMet stops at the first controller in this order that blocks the
     * id.
     */
    private final ConstraintController<?>[] constraintControllers;

    // Lock guarding the controllers.
    public final Object lock = new Object();

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
            WorkConstraintsCallback listener) {
        // The controllers get the application context, not the caller's, so they are not tied to a
        // shorter-lived component.
        context = context.getApplicationContext();
        this.listener = listener;
        // Create all the constraint controllers.
        constraintControllers = new ConstraintController<?>[]{
                new BatteryNotLowController(context, taskExecutor),
                new BatteryChargingController(context, taskExecutor),
                new StorageNotLowController(context, taskExecutor),
                new NetworkConnectedController(context, taskExecutor),
                new NetworkUnmeteredController(context, taskExecutor),
                new NetworkNotRoamingController(context, taskExecutor),
                new NetworkMeteredController(context, taskExecutor)
        };
    }

    /**
     * Returns false when any controller has a known state, isConstrained reports true for it and
     * its matched ids include this work spec; otherwise true, including when no controller has
     * matched the id.
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                // A null value means this controller's state is not yet known, so it blocks
                // nothing.
                Object currentValue = controller.currentValue;
                if (currentValue != null && controller.isConstrained(currentValue)
                        && controller.workSpecIds.contains(workSpecId)) {
                    Logger logger = Logger.get();
                    String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName());
                    logger.log();
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Three passes in order: detach any attached listener, replace each controller's work specs,
     * then attach this tracker. The tracker is attached again only after every controller holds
     * the new set.
     */
    public void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            for (ConstraintController<?> controller : constraintControllers) {
                controller.replace(workSpecs);
            }

            for (ConstraintController controller : constraintControllers) {
                // After the first pass every listener is null, so this pass attaches the tracker
                // to every controller and hands each one its current value.
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Controllers with no ids are skipped. For the rest, the ids are cleared and the controller is
     * removed from tracker.d while tracker.c is held; tracker.d() runs only when that removal
     * succeeds and leaves the set empty.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : constraintControllers) {
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    w2.d_2 tracker = controller.tracker;
                    synchronized (tracker.c) {
                        if (tracker.d.remove(controller) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}
