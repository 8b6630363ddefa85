/*
 * Wraps another AdSource and reuses its future for a fixed time-to-live. The latest TimedResult
 * sits in an atomic reference that every caller reads and replaces.
 */
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedAdSource implements AdSource {
    public final AtomicReference<TimedResult> cache = new AtomicReference<>();
    public final timing.Clock clock;
    public final AdSource source;
    public final long ttlMillis;

    public CachedAdSource(AdSource adSource, long ttlMillis, timing.Clock clock) {
        this.clock = clock;
        this.source = adSource;
        this.ttlMillis = ttlMillis;
    }

    @Override public int getVersion() { return 16; }

    @Override public async.FutureResult getFuture() {
        AtomicReference<TimedResult> ref = this.cache;
        TimedResult entry = ref.get();
        // Reuse the cached result until it has expired.
        if (entry != null) {
            long now = entry.clock.now();
            // An entry stays valid up to and including its expiry instant: with expiresAt 1000, a
            // time of 1000 reuses it, while 1001 asks the wrapped source for a fresh future.
            if (!(entry.expiresAt < now)) {
                return entry.future;
            }
        }
        TimedResult newEntry = new TimedResult(this.source.getFuture(), this.ttlMillis, this.clock);
        ref.set(newEntry);
        return newEntry.future;
    }
}
