/*
 * A callback that writes pvid and its status into the pii object of a JSON event, creating pii if
 * it is absent. Nothing is written when pvid is null or empty or when the status is -1. A
 * JsonBuildException is logged and not rethrown.
 */
package ads;

import android.text.TextUtils;

import json.JsonBuildException;
import json.JsonBuilder;
import util.AdLog;
import util.JsonUtils;

public final class PvidEventWriter implements Callback {
    public final String pvid;
    public final int pvidStatus;

    public PvidEventWriter(String pvid, int pvidStatus) {
        this.pvid = pvid;
        this.pvidStatus = pvidStatus;
    }

    @Override // ads.Callback
    public final void apply(Object obj) {
        JsonBuilder event = (JsonBuilder) obj;
        String pvid = this.pvid;
        if (!TextUtils.isEmpty(pvid)) {
            int status = this.pvidStatus;
            if (status != -1) {
                try {
                    JsonBuilder pii = JsonUtils.getOrCreate("pii", event);
                    pii.put(pvid, "pvid");
                    pii.put(status, "pvid_s");
                    return;
                } catch (JsonBuildException e) {
                    AdLog.logError();
                    return;
                }
            }
        }
    }
}
