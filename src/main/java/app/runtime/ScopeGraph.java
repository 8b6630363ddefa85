/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and every
 * instance method casts them to those types, so using a method on an instance built another way
 * can throw ClassCastException. Mode 2 feeds visit's topological sort. The SourceHost constructor
 * forwards media events after resolving period and times through the host. The provider
 * constructor serves get(), and the Context one backs the getInstance singleton. The scope
 * constructor builds a chain of variable scopes that evaluate, lookup, define and assign walk
 * through parent links.
 */
package app.runtime;

import android.content.Context;

import ads.DrmEventDispatcher;
import ads.DrmEventListener;
import ads.Format;
import ads.LoadInfo;
import ads.MediaData;
import ads.MediaUtil;
import ads.PeriodId;
import ads.SourceEventDispatcher;
import ads.SourceEventListener;
import ads.SourceHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import config.ConfigFactory;

import values.Value;

import androidx.collection.ArrayMap;

public final class ScopeGraph implements factory.ValueFactory, SourceEventListener, DrmEventListener {

    public static ScopeGraph instance;

    public Object parent;
    public Object store;
    public Object values;
    public Object holder;

    // Mode 2 builds a dependency graph; any other mode builds pools and a variable table.
    public ScopeGraph(int mode) {
        if (mode == 2) {
            this.parent = new pool.ObjectPool(10, 0);
            this.store = new ArrayMap();
            this.values = new ArrayList();
            this.holder = new HashSet();
        } else {
            this.parent = new solver.ArrayPool(0);
            this.store = new solver.ArrayPool(0);
            this.values = new solver.ArrayPool(0);
            this.holder = new solver.Variable[32];
        }
    }

    /**
     * Both dispatchers start with a null period id and the host's listener lists; updateState
     * replaces them when the period changes. parent keeps the id that is passed back to the host
     * on every resolve and time adjustment.
     */
    public ScopeGraph(SourceHost host, Integer id) {
        this.holder = host;
        this.store = new SourceEventDispatcher(((SourceHost) this.holder).eventDispatcher.listeners, null);
        this.values = new DrmEventDispatcher(((SourceHost) this.holder).drmDispatcher.listeners, null);

        this.parent = id;
    }

    public ScopeGraph(inject.InstanceSource viewProvider, inject.InstanceSource modelProvider, ConfigFactory resourceProvider) {
        time.TimeSourceFactory defaultValue = time.TimeSourceFactory.Holder.INSTANCE;

        this.parent = viewProvider;
        this.store = modelProvider;
        this.values = resourceProvider;
        this.holder = defaultValue;
    }

    public ScopeGraph(Context context, tasks.BackgroundExecutor manager) {
        // The monitors receive the application context, not the possibly short-lived context that
        // was passed in.
        Context appContext = context.getApplicationContext();

        this.parent = new ChargingMonitor(appContext, manager);
        this.store = new BatteryMonitor(appContext, manager);
        this.values = new NetworkMonitor(appContext, manager);
        this.holder = new StorageMonitor(appContext, manager);
    }

    /**
     * A child scope starts with empty variable and reserved-name maps. Names not found here are
     * resolved through parentScope.
     */
    public ScopeGraph(ScopeGraph parentScope, script.Evaluator evaluator) {
        this.values = new HashMap();
        this.holder = new HashMap();
        this.parent = parentScope;
        this.store = evaluator;
    }

    /**
     * Creates the shared instance once. The lock stops concurrent first calls from building two,
     * and arguments passed on later calls are ignored.
     */
    public static synchronized ScopeGraph getInstance(Context context, tasks.BackgroundExecutor manager) {
        if (instance == null) {
            instance = new ScopeGraph(context, manager);
        }
        return instance;
    }

    // Depth-first visit that appends each node after its dependencies.
    public final void visit(Object node, ArrayList sorted, HashSet temp) {
        if (sorted.contains(node)) return;
        // temp holds the nodes on the current recursion path, so meeting one again means a cycle.
        // For example, with A→B and B→A, visit(A) marks A, visits B, finds A in temp and throws.
        if (temp.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        temp.add(node);
        // A node with no entry counts as a leaf. For example, with A→[B, C] and B→[C], visit(A)
        // gives sorted = C, B, A, and the second visit to C is skipped because C is already
        // sorted.
        ArrayList dependencies = (ArrayList) ((ArrayMap) this.store).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), sorted, temp);
            }
        }

        // Leaving temp before appending means a node reached again through another path is skipped
        // as sorted, not reported as a cycle.
        temp.remove(node);
        sorted.add(node);
    }

    @Override
    public final void onDataChanged(int id, PeriodId resource, MediaData data) {
        // Drops events whose period the host cannot resolve, and adjusts the payload's times
        // before forwarding. Each load callback below follows the same pattern.
        if (updateState(resource)) {
            ((SourceEventDispatcher) this.store).dataChanged(adjustTimes(data, resource));
        }
    }

    @Override
    public final void onLoadStarted(int id, PeriodId resource, LoadInfo lastError, MediaData data) {
        if (updateState(resource)) {
            ((SourceEventDispatcher) this.store).loadStarted(lastError, adjustTimes(data, resource));
        }
    }

    @Override
    public final void onLoadCompleted(int id, PeriodId resource, LoadInfo response, MediaData data) {
        if (updateState(resource)) {
            ((SourceEventDispatcher) this.store).loadCompleted(response, adjustTimes(data, resource));
        }
    }

    @Override
    public final void onLoadCanceled(int id, PeriodId resource, LoadInfo response, MediaData data) {
        if (updateState(resource)) {
            ((SourceEventDispatcher) this.store).loadCanceled(response, adjustTimes(data, resource));
        }
    }

    @Override
    public final Object get() {
        // Every call asks all four providers and builds a new WorkScheduler from the first three.
        Context ctx = (Context) ((inject.InstanceSource) this.parent).get();
        events.EventRepository viewMgr = (events.EventRepository) ((inject.InstanceSource) this.store).get();
        scheduling.SchedulerSettings cache = (scheduling.SchedulerSettings) ((inject.InstanceSource) this.values).get();
        time.TimeSource binder = (time.TimeSource) ((inject.InstanceSource) this.holder).get();

        return new scheduling.WorkScheduler(ctx, viewMgr, cache);
    }

    @Override
    public final void onLoadError(int id, PeriodId resource, LoadInfo response, MediaData data, IOException error, boolean isWrapping) {
        if (updateState(resource)) {
            ((SourceEventDispatcher) this.store).loadError(response, adjustTimes(data, resource), error, isWrapping);
        }
    }

    public final ScopeGraph copy() {
        // The child shares the evaluator and starts empty, so its definitions stay out of this
        // scope. Assignments to names defined here still land here.
        return new ScopeGraph(this, (script.Evaluator) this.store);
    }

    public final Value evaluate(Value node) {
        return ((script.Evaluator) this.store).evaluate(this, node);
    }

    public final Value evaluateAll(values.ValueList list) {
        Value result = Value.UNDEFINED;

        // Evaluates in index order and returns the last result. An empty list yields
        // Value.UNDEFINED, and the first ControlValue stops the loop and is returned.
        Iterator iter = list.indices();
        while (iter.hasNext()) {
            int i = (Integer) iter.next();
            result = ((script.Evaluator) this.store).evaluate(this, list.elementAt(i));
            if (result instanceof values.ControlValue) break;
        }

        return result;
    }

    public final Value lookup(String name) {
        if (((Map) this.values).containsKey(name)) {
            return (Value) ((Map) this.values).get(name);
        }

        // An unknown name climbs the parent chain. The outermost scope throws, for example "x is
        // not defined".
        ScopeGraph parentScope = (ScopeGraph) this.parent;
        if (parentScope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }

        return parentScope.lookup(name);
    }

    public final void define(String key, Value value) {
        // Only this scope's reserved map is checked, and reserved names are skipped without error.
        Map reserved = (Map) this.holder;
        if (reserved.containsKey(key)) return;

        // Null deletes the name from this scope only, which can uncover an outer definition of the
        // same name.
        if (value == null) {
            ((Map) this.values).remove(key);
        } else {
            ((Map) this.values).put(key, value);
        }
    }

    public final MediaData adjustTimes(MediaData data, PeriodId resource) {
        long start = data.startTimeMs;
        start = ((SourceHost) this.holder).adjustMediaTime(this.parent, start);

        long end = data.endTimeMs;
        end = ((SourceHost) this.holder).adjustMediaTime(this.parent, end);

        // Returns the same object when the host changes neither time. For example, if 1000 maps to
        // 1500, a new MediaData is built that keeps the type and format.
        if (start == data.startTimeMs && end == data.endTimeMs) return data;

        int dataType = data.dataType;
        Format fmt = data.format;

        return new MediaData(dataType, fmt, start, end);
    }

    public final void assign(String name, Value value) {
        // A name missing here but defined further out goes to the parent, whose assign repeats the
        // check, so the nearest defining scope is the one updated. Example: the parent defines x
        // and the child defines nothing; the child's assign of x updates the parent, while its
        // assign of y creates y in the child.
        if (!((Map) this.values).containsKey(name)) {
            ScopeGraph parentScope = (ScopeGraph) this.parent;
            if (parentScope != null && parentScope.isDefined(name)) {
                ((ScopeGraph) this.parent).assign(name, value);
                return;
            }
        }

        Map excluded = (Map) this.holder;
        if (excluded.containsKey(name)) return;

        if (value == null) {
            ((Map) this.values).remove(name);
        } else {
            ((Map) this.values).put(name, value);
        }
    }

    public final boolean updateState(PeriodId resource) {
        // A null resource leaves newState null, so the event is kept and the dispatchers carry no
        // period.
        PeriodId newState = null;

        if (resource != null) {
            newState = ((SourceHost) this.holder).resolvePeriodId(this.parent, resource);
            if (newState == null) return false;
        }

        ((SourceHost) this.holder).resolveWindowIndex(this.parent);
        SourceEventDispatcher storeHandler = (SourceEventDispatcher) this.store;
        // Dispatchers are rebuilt only when the resolved period differs, reusing the host's
        // current listeners. Because store and values are replaced, later events go to the new
        // instances.
        if (!MediaUtil.areEqual(storeHandler.periodId, newState)) {
            SourceEventDispatcher sourceHandler = ((SourceHost) this.holder).eventDispatcher;
            this.store = new SourceEventDispatcher(sourceHandler.listeners, newState);
        }

        DrmEventDispatcher valueHandler = (DrmEventDispatcher) this.values;
        if (!MediaUtil.areEqual(valueHandler.periodId, newState)) {
            DrmEventDispatcher sourceCache = ((SourceHost) this.holder).drmDispatcher;
            this.values = new DrmEventDispatcher(sourceCache.listeners, newState);
        }

        return true;
    }

    public final boolean isDefined(String name) {
        if (((Map) this.values).containsKey(name)) {
            return true;
        }

        ScopeGraph parentScope = (ScopeGraph) this.parent;
        // Walks the chain like lookup, but returns false at the outermost scope instead of
        // throwing.
        return parentScope != null
                ? parentScope.isDefined(name)
                : false;
    }
}
