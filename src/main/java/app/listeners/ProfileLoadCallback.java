/*
 * Another multi-interface callback that casts target to a different type in each method. Its
 * methods handle a profile back-press, group cursor rows into a map of sets, wire a registrar's
 * handler into a source object, forward an exception to remote config, return a value from l6.c_2,
 * and relay a task result. Each method assumes one specific target type.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Log;

import com.api.brando.activity.ProfileActivity;
import com.google.firebase.perf.config.RemoteConfigManager;

import ads.pc0;
import ads.q31;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import plugin.adsdk.service.AdCallback;
import plugin.adsdk.service.AdHelper;

import y8.Task;

// Shared callback: the type of target depends on which interface method is invoked.
public final class ProfileLoadCallback implements AdCallback, m6.b_2.a, l6.x_2.a, sb.a.a_2, y8.a, y8.e_2, AdHelper.AdListener {
    public final Object target;

    public ProfileLoadCallback(Object target) {
        this.target = target;
    }

    @Override public void onComplete() { ProfileActivity.callSuperOnBackPressed((ProfileActivity) this.target); }
    @Override public Object apply(Object in) { Map map = (Map) this.target; Cursor cursor = (Cursor) in; b6.b_2 function = l6.x_2.f;
        // Rows are grouped by the long in column 0, and a group's set is created the first time
        // its id appears. For example, rows (7,a,b) and (7,c,d) yield map {7: {(a,b),(c,d)}}.
        for (; cursor.moveToNext(); ) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new l6.x_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override public void b(sb.b_2 in) { ua.a source = (ua.a) target;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        pa.a registrar = (pa.a) in.get();
        q31 proxyHolder = new q31(registrar, 17);
        ua.b_2 handler = new ua.b_2();
        pa.b_2 listener = registrar.d("clx", handler);
        // The handler is registered under "clx" first, and under "crash" only if that returns
        // null. If both return null, the method returns and leaves the source unchanged.
        if (listener == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            listener = registrar.d("crash", handler);
        }
        if (listener == null) return;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        pc0 deferredBlockingQueue = new pc0(24, 0);
        wa.c_2 eventLogger = new wa.c_2(proxyHolder, TimeUnit.MILLISECONDS);
        // Under the source's lock, events already held in source.c are copied into the new queue
        // before the handler and source switch to it. Events buffered earlier therefore carry over
        // into the replacement queue.
        synchronized (source) {
            for (xa.a event : (ArrayList<xa.a>) source.c) {
                deferredBlockingQueue.c(event);
            }
            handler.b = deferredBlockingQueue;
            handler.a = eventLogger;
            source.b = deferredBlockingQueue;
            source.a = eventLogger;
        }
    }

    @Override public void g(Exception e) { RemoteConfigManager.b((RemoteConfigManager) this.target, e); }
    @Override public Object i() { return ((l6.c_2) this.target).h(); }
    @Override public Object k(Task task) { y8.i_2 source = (y8.i_2) this.target;
        ExecutorService executor = ya.j0_2.a;
        // Same relay as in the other callbacks: the result goes to d on success, and the non-null
        // exception goes to c on failure.
        if (task.o()) {
            source.d(task.k());
        } else {
            Exception e = task.j();
            Objects.requireNonNull(e);
            source.c(e);
        }
        return null;
    }
}
