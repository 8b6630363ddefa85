/*
 * One object serves several unrelated callback interfaces, and each method casts target to the
 * single type it expects. An instance built for one interface throws ClassCastException if another
 * interface's method is called on it. The methods cover a notification back-press, a cursor walk,
 * a remote-config forward, a bundle forward, a task-result relay and cancelling a scheduled
 * future.
 */
package app.listeners;

import android.database.Cursor;
import android.os.Bundle;

import com.api.brando.activity.NotificationActivity;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

import plugin.adsdk.service.AdCallback;
import plugin.adsdk.service.AppOpenManager;

import y8.Task;

// Shared callback: the type of target depends on which interface method is invoked.
public final class MultiCallback implements AdCallback, l6.x_2.a, wa.a, y8.a, y8.d_2, y8.f_2, AppOpenManager.AdCallback {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override public void onComplete() { NotificationActivity.callSuperOnBackPressed((NotificationActivity) target); }

    @Override public Object apply(Object in) {
        l6.x_2 source = (l6.x_2) target; Cursor cursor = (Cursor) in; b6.b_2 function = l6.x_2.f;
        // Each cursor row supplies an int id from column 0 and a string from column 1, which are
        // passed with a fixed constant to the source's d method. The method always returns null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String s = cursor.getString(1);
            source.d(id, ((h6.c_2.a) null).MESSAGE_TOO_OLD, s);
        }
        return null;
    }

    @Override public void d(Object in) { RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) in); }
    @Override public void i(Bundle in) { ((ua.a) target).a.i(in); }
    @Override public Object k(Task task) { y8.i_2 source = (y8.i_2) target;
        ExecutorService executor = ya.j0_2.a;
        // A successful task passes its result to d on the source. Otherwise its exception, which
        // must be non-null, goes to c.
        if (task.o()) {
            source.d(task.k());
        } else {
            Exception e = task.j();
            Objects.requireNonNull(e);
            source.c(e);
        }
        return null;
    }
    @Override public void onComplete(Task task) { ((ScheduledFuture) target).cancel(false); }
}
