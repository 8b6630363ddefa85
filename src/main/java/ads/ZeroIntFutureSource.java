package ads;

import async.FutureResult;

/**
 * Shared source with priority 0 whose load() returns an already completed future holding
 * EmptyAdSignal.
 */
public final class ZeroIntFutureSource implements AdSource {
    public static final ZeroIntFutureSource instance = new ZeroIntFutureSource();

    @Override // ads.AdSource
    public final int priority() {
        return 0;
    }

    @Override // ads.AdSource
    public final FutureResult load() {
        return FutureUtils.immediate(EmptyAdSignal.INSTANCE);
    }
}
