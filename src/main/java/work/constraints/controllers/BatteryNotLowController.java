/*
 * Treats work whose spec has j.b set as blocked whenever the Boolean from the a_4 field of
 * w2.g_2.i(context, taskExecutor) is false.
 */
package work.constraints.controllers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import y2.p_2;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((w2.a) w2.g_2.i(context, taskExecutor).a_4);
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.b;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // false blocks the work; null values are handled in the base class.
        return !((Boolean) value).booleanValue();
    }
}
