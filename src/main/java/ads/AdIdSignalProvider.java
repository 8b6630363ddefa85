/*
 * Builds the ad ID signal as a future. When the enabled flag is on, a background task fills a
 * settable future. SignalMapper then maps the value on the given executor, the chain is bounded by
 * a flag-set timeout on the scheduler, and AdIdFallback turns any failure into a result. When the
 * flag is off, an already failed future is returned.
 */
package ads;

import android.content.Context;

import client.ClientApi;
import client.FlagRegistry;
import async.FutureResult;
import gms.ApiAvailability;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdSignalProvider implements SignalsProvider {
    public final SignalSource signalsSource;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final boolean includeAdId;
    public final boolean limitAdTracking;

    public AdIdSignalProvider(SignalSource signalsSource, Context context,
                              ScheduledExecutorService scheduler, TaskExecutor executor, int priority,
                              boolean includeAdId, boolean limitAdTracking) {
        this.signalsSource = signalsSource;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.includeAdId = includeAdId;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public final int getSourceId() {
        // Fixed identifier this provider reports as its source.
        return 40;
    }

    @Override
    public final FutureResult fetch() {
        BooleanFlag enabledFlag = Flags.AD_ID_SIGNAL_ENABLED;
        FlagRegistry registry = FlagRegistry.instance;
        if ((Boolean) registry.values.get(enabledFlag)) {
            // Throws NullPointerException here if no signal source was given.
            this.signalsSource.getClass();
            SettableFuture adIdFuture = new SettableFuture();
            ClientUtils clientUtils = ClientApi.instance.utils;
            ApiAvailability availability = ApiAvailability.instance;
            Context context = this.context;
            // Only statuses 0 and 2 start the fetch. Otherwise nothing here completes adIdFuture,
            // so the timeout below ends the wait and the fallback supplies the result.
            int status = availability.getAvailabilityStatus(context, 12451000);
            // 仅在服务可用（或需要更新）时才获取广告 ID
            if (status == 0 || status == 2) {
                AdExecutors.background.execute(new AdIdFetchTask(context, adIdFuture));
            }
            FluentFuture adIdChain = FluentFuture.from(adIdFuture);
            SignalMapper signalMapper = new SignalMapper(this, 1);
            TransformedFuture mappedFuture = FutureUtils.transform(adIdChain, signalMapper, this.executor);
            LongFlag timeoutFlag = Flags.AD_ID_SIGNAL_TIMEOUT_MS;
            long timeoutMs = (Long) registry.values.get(timeoutFlag);
            FluentFuture timedFuture =
                    (FluentFuture) FutureUtils.withTimeout(mappedFuture, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);

            return FutureUtils.catching(timedFuture, Throwable.class, new AdIdFallback(this), this.executor);
        }
        return new FailedFuture(new Exception("Did not ad Ad ID into query param."));
    }
}
