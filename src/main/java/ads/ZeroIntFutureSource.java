package ads;

import async.FutureResult;

/**
 * Shared source with priority 0 whose getFuture() returns an already completed future holding
 * EmptyAdSignal.
 */
public final class ZeroIntFutureSource implements AdSource {
    public static final ZeroIntFutureSource instance = new ZeroIntFutureSource();

    @Override // ads.AdSource
    public final int getVersion() {
        return 0;
    }

    @Override // ads.AdSource
    public final FutureResult getFuture() {
        return FutureUtils.immediate(EmptyAdSignal.INSTANCE);
    }
}
