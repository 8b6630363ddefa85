/*
 * Holds one ComponentName naming WorkManager's SystemJobService, built in the constructor from the
 * application context of whatever Context is passed in; the class keeps no other per-instance
 * state.
 */
package app.jobs.systeminfo;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponentHolder {

    public static final int FLAGS_NONE = 0;

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public final ComponentName componentName;

    public SystemJobComponentHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
        componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
