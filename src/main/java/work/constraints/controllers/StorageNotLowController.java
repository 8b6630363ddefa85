/*
 * Treats work whose spec has j.e set as blocked whenever the Boolean from the d field of
 * w2.g_2.i(context, taskExecutor) is false.
 */
package work.constraints.controllers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import y2.p_2;

public final class StorageNotLowController extends ConstraintController {

    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((w2.f_2) w2.g_2.i(context, taskExecutor).d);
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.e;
    }

    @Override
    public final boolean isConstrained(Object value) {
        // false blocks the work; null values are handled in the base class.
        return !((Boolean) value).booleanValue();
    }
}
