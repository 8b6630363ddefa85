/*
 * A signals provider with source id 50. When its checks allow, fetch runs SignalTransform on the
 * background executor, starting from an already-completed null future and bounded by a timeout in
 * milliseconds. Any Exception from that chain is handed to a FallbackHandler of kind 2 on the same
 * executor.
 */
package ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import client.FlagAccess;
import async.FutureResult;

public final class DelayedSignalTask implements SignalsProvider {
    public final SignalContext context;
    public final boolean gate;
    public final boolean skipIfDisabled;
    public final TaskExecutor backgroundExecutor;
    public final ScheduledExecutorService executor;

    public DelayedSignalTask(SignalContext signalContext, boolean gate, boolean skipIfDisabled, BackgroundExecutor backgroundExecutor, ScheduledExecutorService scheduledExecutorService) {
        this.context = signalContext;
        this.gate = gate;
        this.skipIfDisabled = skipIfDisabled;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = scheduledExecutorService;
    }

    @Override // ads.SignalsProvider
    public final int getSourceId() {
        return 50;
    }

    @Override // ads.SignalsProvider
    public final FutureResult fetch() {
        Flag flag = FlagDefinitions.SKIP_DELAYED_SIGNAL;
        // An immediate null comes back only when the SKIP_DELAYED_SIGNAL flag is true and
        // skipIfDisabled is also set; if either is false, evaluation continues.
        if (((Boolean) FlagAccess.INSTANCE.values.get(flag)).booleanValue() && this.skipIfDisabled) {
            return FutureUtils.immediate(null);
        }
        // If gate is false the result is also an immediate null, so the transform runs only when
        // gate is true and the skip check above did not apply.
        if (!this.gate) {
            return FutureUtils.immediate(null);
        }
        ImmediateFuture immediate = FutureUtils.immediate(null);
        SignalTransform transform = SignalTransform.INSTANCE;
        TaskExecutor taskExecutor = this.backgroundExecutor;
        TransformedFuture transformed = FutureUtils.transform(immediate, transform, taskExecutor);
        // The timeout is read again on every fetch, so a changed value applies to the next call.
        long timeoutMs = ((Long) Timeouts.SIGNAL_TIMEOUT.value()).longValue();
        return FutureUtils.catching(FutureUtils.withTimeout(transformed, timeoutMs, TimeUnit.MILLISECONDS, this.executor), Exception.class, new FallbackHandler(this, 2), taskExecutor);
    }
}
