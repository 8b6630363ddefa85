/*
 * Packs many small adapters into one class: each instance stores a type code and a delegate
 * object, and every interface method casts that delegate to the class it needs and forwards the
 * call. Only accept and get branch on type; the other methods ignore it, so a method called on an
 * instance built for a different role fails with a ClassCastException. The int-only constructor
 * creates its own delegate from the type code, while the other constructors take a delegate from
 * the caller, who must pair it with the matching type.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.SessionManager;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;

public final class ProxyHolder implements remote.RemoteCall, callbacks.EventCallback, ListenerAction, graphics.transcode.ResourceTranscoder, PingCallback, UrlPinger, ValueConsumer, ResultHandler, FutureCallback, factory.Factory, provider.Provider, barcode.BarcodeWriter {
    // Selects which behaviour the shared interface methods use.
    public final int type;
    /**
     * Target of every forwarded call; its runtime class must match the interface method being
     * used.
     */
    public final Object delegate;

    /**
     * Forwards the bundle unchanged to the analytics connector, tagged with two fixed strings.
     */
    @Override
    public void sendEvent(Bundle bundle) {
        ((analytics.AnalyticsConnector)this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void handle(Object value) {
    }

    @Override
    public void execute(gmsapi.ApiDefinition.Client client, tasks.CompletionSource source) {
        try {
            gmsclient.ServiceClientBase serviceClient = (gmsservice.ServiceClient)client;
            gmsapi.ApiDefinition api = gmsservice.ServiceApis.API;
            binder.BinderProxy proxy = (gmsservice.ServiceProxy)serviceClient.getService();
            Parcelable parcelable = (gmsclient.ServiceRequest)this.delegate;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = binder.ParcelCodec.MARKER;
            // An int flag of 0 or 1 goes before the request, so the receiving side can tell an
            // absent request from a present one.
            if(parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is one-way, so no reply parcel is read. A failure
                // here still recycles the parcel, and the result is never set.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            }
            finally {
                parcel.recycle();
            }
            // Reached only after transact returns, so the task completes with a null result only
            // when the send did not throw.
            source.setResult(null);
        }
        catch(Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // sees this path end.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Elapsed time is the current clock minus startTime; a start of 1000 ms read at 1250 ms
     * records 250 ms along with the code.
     */
    @Override
    public void onPingSuccess(long startTime, int code) {
        ((adservices.PingHost)this.delegate).pingStats.recordSuccess(System.currentTimeMillis() - startTime, code);
    }

    @Override
    public void accept(Object value) {
        Object target = this.delegate;
        // Type 7 comes from the EngineSessionRequest constructor. Type 12 delivers event info to
        // the target. Any other type treats value as a subscriber and delegate as a pending event.
        switch(this.type) {
            case 7: {
                JsEngine engine = (JsEngine)value;
                adlog.AdLog.debug("Getting a new session for JS Engine.");
                ((SessionReceiver)((EngineSessionRequest)target).receiver).onSession(engine.newSession());
                return;
            }
            case 12: {
                ((adevents.EventTarget)value).deliver(((adevents.EventInfo)target));
                return;
            }
            default: {
                ((EventSubscriber)value).onEvent(((ListenerEvent)((PendingEvent)target).event), ((PendingEvent)target).payload);
            }
        }
    }

    @Override
    public void onPingError(int code, long startTime, String message) {
        ((adservices.PingHost)this.delegate).pingStats.recordFailure(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    public ProxyHolder(EngineSessionRequest request) {
        this.type = 7;
        this.delegate = request;
    }

    public ProxyHolder(Resources resources) {
        this.type = 2;
        this.delegate = resources;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        // Null input gives null output; otherwise the resource is wrapped lazily using the stored
        // Resources.
        return resource == null ? null : com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource.obtain(((Resources)this.delegate), resource);
    }

    /**
     * Generic form; the caller must choose a type code whose methods expect this delegate's class.
     */
    public ProxyHolder(Object value, int type) {
        this.type = type;
        this.delegate = value;
    }

    // Reads key/value rows from the content provider into a map.
    public Object queryPairs() {
        configloader.ConfigLoader loader = (configloader.ConfigLoader)this.delegate;
        Cursor cursor = loader.resolver.query(loader.uri, configloader.ConfigLoader.PROJECTION, null, null, null);
        // query may return null, and that case yields an empty map rather than an error.
        if(cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if(count != 0) {
                // More than 256 rows uses a HashMap sized to the row count with load factor 1.0,
                // so 300 rows fill it without rehashing; smaller results use the more compact
                // ArrayMap.
                Map map = count > 0x100 ? new HashMap(count, 1.0f) : new androidx.collection.ArrayMap(count);
                while(cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value; a repeated key keeps the last
                    // row's value.
                    map.put(cursor.getString(0), cursor.getString(1));
                }
                return map;
            }
            return Collections.emptyMap();
        }
        finally {
            // Once a cursor exists, it is closed on every return path, including when reading
            // throws.
            cursor.close();
        }
    }

    @Override
    public Object get() {
        Object instance;
        // Type 3 returns the package name from the wrapped context provider; every other type
        // returns the session manager singleton.
        switch(this.type) {
            case 3: {
                String packageName = ((Context)((provider.Provider)this.delegate).get()).getPackageName();
                if(packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            default: {
                ((perfmodule.PerformanceModule)this.delegate).getClass();
                instance = SessionManager.getInstance();
                Checks.checkNotNull(instance);
            }
        }
        return instance;
    }

    // UPC-A codes are written as EAN-13 codes with a leading zero.
    @Override
    public barcodematrix.BitMatrix encode(String contents, barcode.BarcodeFormat format, EnumMap hints) {
        if(format != barcode.BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // A leading zero is prepended, so "012345678905" is encoded as the EAN-13 string
        // "0012345678905".
        return ((barcodewriters.Ean13Writer)this.delegate).encode("0" + contents, barcode.BarcodeFormat.EAN_13, hints);
    }

    public ProxyHolder(int type) {
        Object value;
        // Type 19 supplies the writer that encode casts to; type 15 shares one store across
        // instances, while the other types get fresh collections.
        switch(type) {
            case 8: {
                value = new WeakHashMap();
                break;
            }
            case 19: {
                value = new barcodewriters.Ean13Writer();
                break;
            }
            case 20: {
                value = new LinkedHashSet();
                break;
            }
            case 15: {
                value = SharedStores.DEFAULT;
                break;
            }
            default: {
                value = new HashMap();
            }
        }
        this.type = type;
        this.delegate = value;
    }

    @Override
    public boolean ping(String url) {
        // Each call starts its own thread and returns at once, so true only means the ping was
        // started, not that it succeeded.
        new PingThread(url).start();
        return true;
    }

    @Override
    public void onFailure(Throwable error) {
        // The delegate must be the String tag passed to the error reporter.
        String tag = (String)this.delegate;
        adservices.AdServices.INSTANCE.errorReporter.report(tag, error);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked at runtime, so the original throwable
        // propagates unchanged, and T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
