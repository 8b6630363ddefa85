/*
 * Takes an ad from an in-memory cache for a request key and reports the lookup. While holding the
 * cache object's monitor it removes the head entry of the matching pool, updates the pool and
 * cache counters, clears the pool's flags and, on a hit, records an event built from the flag
 * values taken before clearing. After the lock is released, a hit that carries request data starts
 * a cache-hit notification chain. The returned future is always already complete.
 */
package ads;

import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.v_2;

import java.util.LinkedList;

import callbacks.SelectorCallback;
import functions.SelectorFunction;
import async.FutureResult;
import runtime.AdRuntime;

public final class CacheLookupFunction implements AsyncTransform {
  public final NotifierProvider notifier;
  
  public final AdCacheHolder holder;
  
  public CacheLookupFunction(AdCacheHolder holder, NotifierProvider notifier) {
    this.holder = holder;
    this.notifier = notifier;
  }
  
  @Override
  public final FutureResult apply(Object obj) {
    CachedAd cachedAd;
    CacheRequest request = (CacheRequest)obj;
    AdCacheHolder cacheHolder = holder;
    NotifierProvider provider = notifier;
    AdCache cache = cacheHolder.cache;
    CacheKey key = request.key;
    AdRequestData requestData = request.requestData;
    AdCacheImpl cacheImpl = (AdCacheImpl)cache;
    // Pool lookup, removal, counters and onChanged all run under this one monitor, so two lookups
    // through this method cannot remove the same entry.
    synchronized (cacheImpl) {
      AdPool pool = (AdPool)cacheImpl.pools.get(key);
      cachedAd = null;
      if (pool != null) {
        PoolStats stats = pool.stats;
        // The getClass() calls here and on requestSource only make a null reference throw a
        // NullPointerException.
        AdRuntime.instance.clock.getClass();
        stats.lastAccess = System.currentTimeMillis();
        stats.requestCount++;
        pool.prune();
        LinkedList linkedList = pool.entries;
        if (!linkedList.isEmpty()) {
          cachedAd = (CachedAd)linkedList.remove();
          if (cachedAd != null) {
            stats.hitCount++;
            stats.flags.hit = true;
          } 
        } 
        // This counts a pool that exists but yields no entry, while poolMisses counts keys that
        // have no pool at all.
        if (cachedAd == null)
          cacheImpl.stats.emptyPools++; 
        // Snapshot the flags, then reset them for the next lookup
        PoolFlags flags = pool.stats.flags;
        // The event below needs the hit flag and count as they were for this lookup, so they are
        // copied before the live flags are cleared.
        PoolFlags snapshot = flags.clone();
        flags.hit = false;
        flags.count = 0;
        
        // Events are recorded only on a hit and go to the eventSink of the removed ad's source
        // handle.
        if (cachedAd != null) {
          
          CacheEventsBuilder eventsBuilder = v_2.x();
          CacheEventBuilder eventBuilder = s_2.x();
          
          eventBuilder.k();
          s_2.B((s_2)eventBuilder.b);
          
          r2_2 flagsBuilder = t_2.x();
          boolean hit = snapshot.hit;
          flagsBuilder.k();
          t_2.A((t_2)flagsBuilder.b, hit);
          
          int count = snapshot.count;
          flagsBuilder.k();
          t_2.B((t_2)flagsBuilder.b, count);
          
          eventBuilder.k();
          s_2.z((s_2)eventBuilder.b, (t_2)flagsBuilder.c());
          
          eventsBuilder.addEvent(eventBuilder);
          
          v_2 events = (v_2)eventsBuilder.c();
          cachedAd.source.getHandle().eventSink.recordEvents(events);
        } 
      } else {
        cacheImpl.stats.poolMisses++;
      } 
      // onChanged runs for a hit, an empty pool and a missing pool alike.
      cacheImpl.onChanged();
    } 

    // The notification starts only after the lock is released and only with request data; a hit
    // without request data is still returned to the caller.
    if (cachedAd != null && requestData != null) {
      CacheHitNotifier hitNotifier = provider.get();
      CacheEvent event = CacheEvent.NOTIFY_CACHE_HIT;
      RequestSource requestSource = hitNotifier.requestSource;
      requestSource.getClass();

      AsyncChain chain = requestSource.build(requestData, new SelectorCallback(requestSource, 13), new SelectorFunction(requestSource, 11), SignalOptions.INSTANCE);
      
      ChainFuture future = hitNotifier.taskFactory.start(chain, event).run();
      // Both callbacks watch the same future: the notifier's runs on its executor, and the
      // holder's on the holder's executor.
      FutureUtils.addCallback(future, new NotifierCallback(hitNotifier, 0), hitNotifier.executor);

      FutureUtils.addCallback(future, cacheHolder.callback, cacheHolder.executor);
    } 
    
    // On a miss cachedAd is null, so the result carries only the key and the request data.
    CacheLookupResult result = new CacheLookupResult(key, requestData, cachedAd);
    return FutureUtils.immediate(result);
  }
}
