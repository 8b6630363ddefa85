/*
 * Holds back work that asks for an unmetered network whenever the network state read from the c
 * field has a false or c true.
 */
package work.constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import y2.p_2;

public final class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((w2.e_2) w2.g_2.i(context, taskExecutor).c);
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        NetworkType networkType = workSpec.j.a;
        // TEMPORARILY_UNMETERED counts only from Android R on; on older devices such a spec is not
        // tracked here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object value) {
        u2.b_2 networkState = (u2.b_2) value;
        // For example, a true and c false is met; a true and c true is constrained.
        return !networkState.a || networkState.c;
    }
}
