/*
 * Treats work whose spec has j.d set as blocked whenever the Boolean from the b field of
 * w2.g_2.i(context, taskExecutor) is false.
 */
package work.constraints.controllers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import y2.p_2;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super((w2.b_2) w2.g_2.i(context, taskExecutor).b);
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.d;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // false blocks the work; a null value never gets here, because the base class reports it
        // as not met first.
        return !((Boolean) value).booleanValue();
    }
}
