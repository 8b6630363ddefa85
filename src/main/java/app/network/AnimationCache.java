/*
 * Packs many small callbacks and helpers into one class. The kind code set at construction and the
 * object stored in delegate decide what each call does, and each method casts delegate to the type
 * it needs, so callers must only use methods that match the delegate they supplied. Its clearest
 * job is the on-disk network cache: getCacheDir prepares the folder, cacheFileName turns a key
 * into a file name, and writeToCache streams data into a temporary-named file there. Other methods
 * pass web view errors to a result sink, route log text by level, fill request messages and report
 * elapsed times.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import adlog.AdLogger;

import ads.AdEventListener;
import ads.AdInfo;
import ads.AdInfoListener;
import ads.AdResponse;
import ads.AdSession;
import ads.AdValueEvent;
import ads.AdValueListener;
import ads.ChildMessageBuilder;
import ads.CompletionCallback;
import ads.Consumer;
import ads.ContextListener;
import ads.Disposer;
import ads.FlagStore;
import ads.Identifier;
import ads.Loader;
import ads.ParentMessageBuilder;
import ads.PingReporter;
import ads.PingTracker;
import ads.ProviderChecks;
import ads.RequestMessageBuilder;
import ads.RequestPopulator;
import ads.ResponseHolder;
import ads.ResultException;
import ads.ResultProvider;
import ads.ResultSink;
import ads.ResultWrapper;
import ads.SignalSource;
import ads.TaskEvent;
import ads.ValuePair;
import ads.ValueReceiver;
import ads.WebViewLoadListener;

import cache.CacheDirSource;

import checks.Checks;

import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.y_2;

import di.Holder;

import inject.ValueProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import json.JsonBuilder;

import measurement.ComponentHost;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.ServiceContainer;
import measurement.ServiceHolder;
import measurement.TaskScheduler;

import results.LoadResult;

import streams.ValueStream;

import tasks.TaskRunner;

import timing.TimeSource;

import values.Item;

public class AnimationCache implements ResultProvider, WebViewLoadListener, Disposer, RequestPopulator, AdEventListener,
        CompletionCallback, PingReporter, ValueReceiver, Consumer, ComponentHost, ValueProvider {
    /**
     * Chooses the branch taken by onEvent, onResult and toString; every constructor sets it, and
     * it is final, so it never changes afterwards.
     */
    public final int kind;
    /**
     * Holds whatever object the called method expects; a mismatch between kind and delegate
     * surfaces as a ClassCastException at that method's cast, and onResult for kind 2 overwrites
     * it.
     */
    public Object delegate;

    public AnimationCache(final int kind) {
        this.kind = kind;
        // Kind 2 leaves delegate null so onResult can store a result there; every other kind
        // starts with an asynchronous handler on the main looper.
        if (kind != 2) {
            this.delegate = Handler.createAsync(Looper.getMainLooper());
        }
    }

    @Override
    public final void onEvent(final Object o) {
        // Each case hands the value held in delegate to the listener o; kinds other than 5, 11 and
        // 12 reach the cast below.
        switch (this.kind) {
            case 5: {
                ((ContextListener) o).onContext((Context) this.delegate);
                return;
            }
            case 11: {
                ((AdInfoListener) o).onAdInfo((AdInfo) this.delegate);
                return;
            }
            case 12: {
                // Kind 12 unpacks the stored pair into a new event, so each listener call gets its
                // own event object.
                final ValuePair pair = (ValuePair) this.delegate;
                ((AdValueListener) o).onAdValue(new AdValueEvent(pair.primary, pair.secondary));
                return;
            }
        }
        final TaskEvent event = (TaskEvent) o;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
    }

    public AnimationCache() {
        this.kind = 15;
    }

    public final File getCacheDir() {
        final CacheDirSource source = (CacheDirSource) this.delegate;
        final File file = new File(source.context.getCacheDir(), "lottie_network_cache");
        // A plain file at the cache path would block mkdirs, so it is deleted first; the folder
        // and any missing parents are then created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(final String s, final InputStream inputStream, final FileExtension fileExtension) throws IOException {
        // The name carries the temporary marker, so the data lands under a .temp name, never under
        // the final name.
        final String fileName = cacheFileName(s, fileExtension, true);
        final File file = new File(this.getCacheDir(), fileName);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1; the nested finally blocks
                // close the output file and then the input stream even when a read or write
                // throws.
                final byte[] array = new byte[1024];
                while (true) {
                    final int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
        return file;
    }

    public static String cacheFileName(final String s, final FileExtension fileExtension, final boolean temporary) {
        final StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        // The pattern strips every run of non-word characters, so key "a/b-1.json" becomes
        // "ab1json", and "a-b" and "ab" give the same name.
        sb.append(s.replaceAll("\\W+", ""));
        final String value = fileExtension.value;
        String string;
        // With temporary set, JSON gives ".temp.json" and ZIP ".temp.zip"; otherwise the bare
        // extension is used.
        if (temporary) {
            string = ".temp".concat(value);
        }
        else {
            string = value;
        }
        sb.append(string);
        return sb.toString();
    }

    @Override
    public final void onReceivedError(final String s, final int n, final String s2, final boolean b) {
        final ResultSink sink = (ResultSink) this.delegate;
        // When b is set the sink completes with null; otherwise it fails with a message joining
        // code n, description s and failing URL s2.
        if (b) {
            sink.complete(null);
            return;
        }
        final StringBuilder sb = new StringBuilder("Ad Web View failed to load. Error code: ");
        sb.append(n);
        sb.append(", Description: ");
        sb.append(s);
        sb.append(", Failing URL: ");
        sb.append(s2);
        sink.fail(new Exception(sb.toString()));
    }

    // Picks the channel for the level; the flags choose the service or internal variant where a level has them.
    public final void logEvent(final int level, final String s, final List list, final boolean service, final boolean internal) {
        // Shifting to zero-based gives: level 1 verbose, 2 error, 4 info, 5 warning, and 3 or any
        // other value debug.
        final int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        final EventLogger logger = ((ServiceContainer) ((ServiceHolder) this.delegate).container).logger;
                        // Every branch checks that the logger is initialized before reading a
                        // channel from it.
                        ServiceContainer.checkInitialized(logger);
                        channel = logger.debug;
                    } else {
                        final ServiceContainer container = (ServiceContainer) ((ServiceHolder) this.delegate).container;
                        final EventLogger logger = container.logger;
                        ServiceContainer.checkInitialized(logger);
                        // service takes precedence over internal, so with both set the service
                        // channel is chosen; the error branch above follows the same order.
                        if (service) {
                            channel = logger.serviceWarning;
                        } else if (!internal) {
                            channel = logger.warning;
                        } else {
                            channel = logger.internalWarning;
                        }
                    }
                } else {
                    final EventLogger logger = ((ServiceContainer) ((ServiceHolder) this.delegate).container).logger;
                    ServiceContainer.checkInitialized(logger);
                    channel = logger.info;
                }
            } else {
                final ServiceContainer container = (ServiceContainer) ((ServiceHolder) this.delegate).container;
                final EventLogger logger = container.logger;
                ServiceContainer.checkInitialized(logger);
                if (service) {
                    channel = logger.serviceError;
                } else if (!internal) {
                    channel = logger.error;
                } else {
                    channel = logger.internalError;
                }
            }
        } else {
            final EventLogger logger = ((ServiceContainer) ((ServiceHolder) this.delegate).container).logger;
            ServiceContainer.checkInitialized(logger);
            channel = logger.verbose;
        }
        // One to three list items go to the channel as arguments, the three-item call putting s
        // first; an empty list or more than three items logs s alone and drops the items.
        switch (list.size()) {
            case 1: {
                channel.logOne(list.get(0), s);
                return;
            }
            case 2: {
                channel.logTwo(list.get(0), list.get(1), s);
                return;
            }
            case 3: {
                channel.logThree(s, list.get(0), list.get(1), list.get(2));
                return;
            }
            default: {
                channel.log(s);
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        // Kind 2 keeps the latest result in delegate, replacing any earlier one; every other kind
        // casts it to AdResponse and passes it to the handler in the stored ResponseHolder.
        switch (this.kind) {
            case 2: {
                this.delegate = o;
                return;
            }
            default: {
                final ResponseHolder holder = (ResponseHolder) this.delegate;
                holder.handler.onResponse((AdResponse) o);
            }
        }
    }

    public void persist() {
        // Hands the flag store's current flags to TaskRunner under the label persistFlags.
        TaskRunner.submit(((FlagStore) this.delegate).getFlags(), "persistFlags");
    }

    public AnimationCache(final SignalSource source) {
        this.kind = 14;
        this.delegate = source;
    }

    public void flushPending() {
        final TaskScheduler scheduler = ((ServiceContainer) this.delegate).scheduler;
        ServiceContainer.checkInitialized(scheduler);
        scheduler.flush();
    }

    public AnimationCache(final Object delegate, final int n) {
        this.kind = n;
        this.delegate = delegate;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    public AnimationCache(final ServiceContainer container) {
        this.kind = 17;
        Checks.checkNotNull(container);
        this.delegate = container;
    }

    @Override
    public final TaskScheduler getSettings() {
        throw null;
    }

    @Override
    public final void populateRequest(final RequestMessageBuilder builder) {
        // The parent and child builders come from the request's current message; the child gets
        // the stored response's identifier, the child goes into the parent, and the finished
        // parent goes back into the request.
        final r2_2 parent = (ParentMessageBuilder) ((c0_2) builder.b).x().i();
        final r2_2 child = (ChildMessageBuilder) ((c0_2) builder.b).x().z().i();
        final String value = ((Identifier) ((AdResponse) this.delegate).details.identifier).value;
        child.k();
        y_2.z((y_2) child.b, value);
        parent.k();
        r_2.B((r_2) parent.b, (y_2) child.c());
        builder.k();
        c0_2.G((c0_2) builder.b, (r_2) parent.c());
    }

    /**
     * The start timestamp n becomes elapsed time against the current clock, so a start 250 ms ago
     * records 250; reportTiming below does the same.
     */
    @Override
    public final void reportError(final int code, final long n, final String s) {
        ((PingTracker) this.delegate).recordError(code, System.currentTimeMillis() - n, null, null, s);
    }

    @Override
    public final EventLogger getAdConfig() {
        throw null;
    }

    @Override
    public final TimeSource getUnit() {
        throw null;
    }

    @Override
    public final Loader getLoader() {
        throw null;
    }

    @Override
    public final void reportTiming(final long n, final int n2) {
        ((PingTracker) this.delegate).recordTiming(System.currentTimeMillis() - n, n2);
    }

    @Override
    public final LoadResult getResult() throws ResultException {
        final ResultWrapper wrapper = (ResultWrapper) this.delegate;
        try {
            // Any Throwable from the load, errors included, is rethrown as a ResultException with
            // the original as its cause.
            return wrapper.source.load();
        }
        catch (Throwable cause) {
            throw new ResultException(cause);
        }
    }

    public static void addDrtCookies(final Map map, final JsonBuilder jsonBuilder) {
        // A null builder or a missing pii object leaves map unchanged.
        if (jsonBuilder == null) {
            return;
        }
        final JsonBuilder pii = jsonBuilder.optObject("pii");
        if (pii == null) {
            AdLogger.log("DSID signal does not exist.");
            return;
        }
        // Each of the two keys is copied into its own header only when its value is non-empty, so
        // an empty string adds nothing.
        if (!TextUtils.isEmpty(pii.optString("doritos", ""))) {
            map.put("x-afma-drt-cookie", pii.optString("doritos", ""));
        }
        if (!TextUtils.isEmpty(pii.optString("doritos_v2", ""))) {
            map.put("x-afma-drt-v2-cookie", pii.optString("doritos_v2", ""));
        }
    }

    @Override
    public final Object get() {
        final ValueStream<Item> stream = ((Holder) this.delegate).stream;
        // The stream from the holder is checked before it is returned as the provided value.
        ProviderChecks.checkNotNull(stream);
        return stream;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // Kind 19 prints the URL held in delegate; every other kind falls back to Object's
            // default text.
            case 19: {
                return ((URL) this.delegate).toString();
            }
        }
    }

    /**
     * Releases the controller of the session held in delegate.
     */
    @Override
    public void dispose() {
        ((AdSession) this.delegate).controller.release();
    }
}
