/*
 * When a signal arrives and the signal reporting flag is on, starts a fetch from the signal source
 * and drops the result. Any failure is handed to ErrorFallback on the background executor.
 */
package ads;

import java.util.HashMap;

import client.ClientSettings;

public final class ReportingListener implements SignalListener {
    public final SignalSource signalSource;

    public ReportingListener(SignalSource signalSource) {
        this.signalSource = signalSource;
    }

    @Override // ads.SignalListener
    public final void onSignal(HashMap map) {
        if (((Boolean) ClientSettings.instance.flags.get(Flags.SIGNAL_REPORTING)).booleanValue()) {
            FutureUtils.catching(ChainedFuture.from(this.signalSource.fetch(true)), Throwable.class, ErrorFallback.INSTANCE, AdExecutors.BACKGROUND);
        }
    }
}
