/*
 * Multi-interface callback that casts target per method. It closes the editor after an ad, hands
 * events to a source, joins two tasks, stores a pending ad request on the launcher, and counts
 * down a latch when a task finishes.
 */
package app.listeners;

import com.api.brando.activity.EditingActivity;

import ads.pc0;

import plugin.adsdk.service.AdCallback;
import plugin.adsdk.service.AdLauncherActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import y8.Task;

// Shared callback: the type of target depends on which interface method is invoked.
public final class ProfileUpdateCallback implements AdCallback, xa.b_2, y8.a, y8.h_2, q6.n_2 {
    public final Object target;

    public ProfileUpdateCallback(Object target) {
        this.target = target;
    }

    @Override public void onComplete() { EditingActivity.closeEditor(((EditingSaveClickListener) target).activity); }
    @Override public void c(xa.a in) { ua.a source = (ua.a) target;
        synchronized (source) {
            // While source.b is an xa.c_2, the event is also kept in source.c. In every case it is
            // passed to source.b.
            if (source.b instanceof xa.c_2) {
                source.c.add(in);
            }
            source.b.c(in);
        }
    }
    @Override public Task d(Object in) { oc.a source = (oc.a) target; Void v = (Void) in;
        Task<pc.e_2> task = source.c.b();
        Task<pc.e_2> task2 = source.d.b();
        // The tasks from source.c and source.d are joined. The combined task is continued through
        // i with source.b and a callback holding both tasks.
        Task allTasks = y8.k.g(task, task2);
        j6.b_2 callback = new j6.b_2(source, task, task2);
        return allTasks.i(source.b, callback);
    }
    @Override public void i(pc0 in) { ((AdLauncherActivity) target).pendingAdRequest = in; }
    @Override public Object k(Task task) { CountDownLatch latch = (CountDownLatch) target; 
        ExecutorService executor = ya.j0_2.a; 
        latch.countDown(); 
        return null; 
    }
}
