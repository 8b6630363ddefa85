/*
 * Holds back work whose spec asks for NetworkType.CONNECTED until the network state read from the
 * c field has both a and b true.
 */
package work.constraints.controllers;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import y2.p_2;

public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((w2.e_2) w2.g_2.i(context, taskExecutor).c);
    }

    @Override
    public final boolean hasConstraint(p_2 workSpec) {
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        u2.b_2 networkState = (u2.b_2) value;
        // For example, a true and b false counts as constrained, and so does a false.
        return (networkState.a && networkState.b) ? false : true;
    }
}
