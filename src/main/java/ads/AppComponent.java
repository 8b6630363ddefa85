/*
 * Wires the application's object graph: the constructor builds every provider and module from its
 * five arguments, from shared static defaults and from providers created earlier in the same
 * constructor. Other classes then reach the results through the static getters, and the overrides
 * at the end resolve values or open scopes. Dependencies flow strictly forward, so each final
 * field must be assigned before any later line reads it, which Java's definite-assignment rule
 * enforces. Several objects receive the component itself while construction is still running.
 * Resolving methods call get() on a stored provider and cast the result, while scope methods
 * create a new scope around self on every call.
 */
package ads;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent extends RootComponent {
    /**
     * Same reference as this, kept as a field so that every scope created below is handed the
     * component through it.
     */
    public final AppComponent self = this;
    public final ApplicationModule application;
    /**
     * The value a ValueProvider field yields depends on the factory passed to CachedProvider.of or
     * LazyProvider.of in the constructor, and callers must cast what get() returns.
     */
    public final ValueProvider contextProvider;
    public final ValueProvider appContextProvider;
    public final ValueProvider cacheProvider;
    public final ContextModule appModule;
    public final StorageModule storageModule;
    public final ValueProvider configProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider scheduledExecutorProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider mainExecutorProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider idProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider fileProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider bufferProvider;
    public final ValueProvider poolProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider queuePoolProvider;
    public final ValueProvider assetProvider;
    public final ValueProvider contentProvider;
    public final ValueProvider profileProvider;
    public final ValueProvider rateProvider;
    public final ValueProvider manifestProvider;
    public final ValueProvider metadataProvider;
    public final ValueProvider indexProvider;
    public final ValueProvider contentTrackerProvider;
    public final ValueProvider signalProvider;
    public final ComponentModule componentProvider;
    public final ValueProvider decoderProvider;
    public final ValueProvider posterProvider;
    public final ValueProvider errorProvider;
    /**
     * Set in the constructor to a holder of this component, so anything given subProvider can
     * reach the whole graph.
     */
    public final InstanceHolder subProvider;
    public final ValueProvider logProvider;
    public final ConfigSupplier presetProvider;
    public final ValueProvider stitcherProvider;
    public final ValueProvider stitcherProvider2;
    public final ValueProvider utilsProvider;
    public final ValueProvider trackerProvider2;
    public final ValueProvider tasksProvider;
    public final ValueProvider urlProvider;
    public final ValueProvider engineProvider;
    public final ValueProvider publisherProvider;
    public final ValueProvider runnerProvider;
    public final ValueProvider executorProvider2;
    public final ValueProvider stateProvider;
    public final ValueProvider stateProvider2;
    public final StateModule storageModule2;
    public final ValueProvider tasksProvider2;
    public final RateModule rateProvider2;
    public final ValueProvider limitProvider;
    public final ValueProvider delayProvider;
    public final ValueProvider buildProvider;
    public final ValueProvider scopeProvider;
    public final ValueProvider queryProvider;
    public final ValueProvider countProvider;
    public final FactoryModule factoryProvider;
    public final ValueProvider timeProvider;
    public final StoreFactory logModule2;
    public final ValueProvider moduleProvider;
    public final HostModule hostProvider;
    public final PackageModule packageProvider;
    public final ValueProvider versionProvider;
    public final GroupModule groupProvider;
    public final ConfigModule configModule2;
    public final media.SwitchModule networkModule;
    public final ValueProvider stateProvider3;
    public final SessionModule sessionModule2;
    public final ServiceModule serviceModule;
    public final ValueProvider taskProvider;
    public final ValueProvider countProvider2;
    public final ValueProvider dataProvider;
    public final ValueProvider streamProvider;
    public final ValueProvider delayProvider2;

    /**
     * The arguments are only read here: serviceConfig feeds presetProvider, logModule2,
     * networkModule and sessionModule2; dependency feeds stateProvider3; profileSource feeds
     * profileProvider; and externalModule goes to the clock's SwitchSupplier.
     */
    public AppComponent(ApplicationModule applicationModule, ServiceConfig serviceConfig, deps.Dependency dependency, config.ProfileSource profileSource, external.ExternalModule externalModule) {
        this.application = applicationModule;
        this.contextProvider = CachedProvider.of(new media.SwitchModule(applicationModule, 1));
        // appContextProvider is built on contextProvider, so contextProvider must exist first;
        // this one wrapper is then shared by the cache, file, stitcher and tracker providers.
        this.appContextProvider = LazyProvider.of(new AppContextFactory(this.contextProvider, 0));
        SharedModule sharedModule = common.SharedModules.SHARED_MODULE;
        this.cacheProvider = CachedProvider.of(new CacheFactory(sharedModule, this.appContextProvider, 8));
        this.appModule = new ContextModule(applicationModule);
        this.storageModule = new StorageModule(applicationModule);
        // modulePair combines appModule and storageModule, so both are created just above it;
        // configProvider, the local bindingFactory and fileProvider all share it.
        ModulePair modulePair = new ModulePair(this.appModule, this.storageModule);
        SharedBinding sharedBinding = common.SharedModules.SHARED_BINDING;
        this.configProvider = CachedProvider.of(new ConfigFactory(this.cacheProvider, sharedBinding, modulePair, 4));
        // bindingFactory is not wrapped in CachedProvider.of and is passed straight into the
        // session factory.
        BindingFactory bindingFactory = new BindingFactory(sharedBinding, modulePair, 5);
        this.executorProvider = CachedProvider.of(base.Common.EXECUTOR);
        this.scheduledExecutorProvider = CachedProvider.of(new util.ProviderAdapter(this.executorProvider, 9));
        // The session factory needs configProvider, bindingFactory and scheduledExecutorProvider,
        // all built above; the buffer, second tracker and url providers reuse sessionProvider
        // later, and so does session().
        this.sessionProvider = CachedProvider.of(new media.SessionFactory(this.configProvider, bindingFactory, this.scheduledExecutorProvider, 4));
        this.mainExecutorProvider = CachedProvider.of(base.Providers.MAIN_EXECUTOR);
        this.dispatcherProvider = CachedProvider.of(Defaults.DISPATCHER);
        // With kind 2, SwitchSupplier ignores externalModule and returns
        // DefaultTimeSource.INSTANCE. That default time source is therefore the clock seen by
        // timerService(), tasksProvider2, buildProvider, queryProvider, countProvider and
        // serviceModule.
        this.clockProvider = CachedProvider.of(new SwitchSupplier(externalModule, 2));
        RequestModule requestModule = new RequestModule(this.appModule);
        this.idProvider = CachedProvider.of(Defaults.ID);
        // requestProvider needs requestModule and idProvider; the scheduler, content, error and
        // module providers are built on it later.
        this.requestProvider = CachedProvider.of(new RequestFactory(requestModule, this.idProvider, 1));
        this.schedulerProvider = CachedProvider.of(new SchedulerFactory(applicationModule, this.requestProvider, 0));
        this.timerProvider = CachedProvider.of(new TimerFactory(sharedModule, 8));
        EventModule eventModule = new EventModule(applicationModule);
        this.storeProvider = CachedProvider.of(new StoreFactory(applicationModule, 0));
        this.fileProvider = CachedProvider.of(new FileFactory(this.appContextProvider, modulePair, this.appModule));
        this.trackerProvider = CachedProvider.of(new TrackerFactory(this.storeProvider, this.fileProvider, 5));
        this.bufferProvider = CachedProvider.of(new BufferFactory(this.storeProvider, this.sessionProvider, 8));
        this.poolProvider = CachedProvider.of(new PoolFactory(this.bufferProvider, sharedModule, 0));
        this.queueProvider = CachedProvider.of(base.Providers.QUEUE);
        this.queuePoolProvider = CachedProvider.of(new BufferFactory(this.queueProvider, sharedModule, 0));
        int emptySetMarker = UnionSetSupplier.EMPTY;
        List individualProviders = ListFactory.withCapacity(0);
        // setSupplier gets no individual providers and two collection providers, so each set it
        // returns holds exactly the union of the elements from poolProvider and queuePoolProvider.
        List collectionProviders = ListFactory.withCapacity(2);
        collectionProviders.add(this.poolProvider);
        collectionProviders.add(this.queuePoolProvider);
        UnionSetSupplier setSupplier = new UnionSetSupplier(individualProviders, collectionProviders);
        SetModule setModule = new SetModule(setSupplier);
        TrackingModule trackingModule = Defaults.TRACKING;
        BindingModule bindingModule = support.Bindings.BINDING;
        this.assetProvider = CachedProvider.of(new AssetFactory(this.appModule, this.storageModule, this.idProvider, trackingModule, bindingModule, 3));
        // contentProvider takes ten dependencies plus an int argument, including setModule and
        // assetProvider, so it must stay below every one of them.
        this.contentProvider = CachedProvider.of(new ContentFactory(this.mainExecutorProvider, this.appModule, eventModule, sharedModule, this.requestProvider, this.scheduledExecutorProvider, this.trackerProvider, this.storageModule, setModule, this.assetProvider, 1));
        this.profileProvider = CachedProvider.of(new ProfileFactory(profileSource, 0));
        this.rateProvider = CachedProvider.of(new TimerFactory(sharedModule, 7));
        this.manifestProvider = CachedProvider.of(new CacheFactory(this.appModule, this.storageModule, 4));
        this.metadataProvider = CachedProvider.of(new MetadataFactory(this.appModule, 5));
        this.indexProvider = CachedProvider.of(new IndexFactory(this.appModule, 5));
        this.contentTrackerProvider = CachedProvider.of(new TrackerFactory(this.contentProvider, this.idProvider, 6));
        SignalModule signalModule = SignalDefaults.SIGNAL;
        this.signalProvider = CachedProvider.of(new SignalFactory(this.appModule, eventModule, this.manifestProvider, signalModule, sharedModule, 1));
        this.componentProvider = new ComponentModule(this.appModule);
        // decoderProvider gathers the manifest, metadata, index, content tracker and signal
        // providers together with componentProvider; decoder() resolves through it.
        this.decoderProvider = CachedProvider.of(new DecoderFactory(this.manifestProvider, this.metadataProvider, this.indexProvider, this.appModule, this.storageModule, this.contentTrackerProvider, this.signalProvider, this.componentProvider, 0));
        ErrorModule errorModule = new ErrorModule(applicationModule);
        this.posterProvider = CachedProvider.of(PosterDefaults.POSTER);
        // errorProvider draws on thirteen inputs, from appModule through posterProvider, and so
        // has to be built after all of them.
        this.errorProvider = CachedProvider.of(new ErrorFactory(this.appModule, this.storageModule, this.requestProvider, this.schedulerProvider, this.timerProvider, this.contentProvider, this.profileProvider, this.rateProvider, this.decoderProvider, errorModule, this.assetProvider, requestModule, this.posterProvider));
        // This holder wraps this component while the fields below it are still unassigned;
        // publisherProvider and hostProvider receive it.
        this.subProvider = InstanceHolder.of(this);
        this.logProvider = CachedProvider.of(new LogFactory(applicationModule, 0));
        // With kind 0, ConfigSupplier ignores serviceConfig and returns PresetSource.create() on
        // each get; urlProvider consumes it.
        this.presetProvider = new ConfigSupplier(serviceConfig, 0);
        this.stitcherProvider = CachedProvider.of(new RequestFactory(this.appModule, sharedModule, 6));
        this.stitcherProvider2 = CachedProvider.of(new StitcherFactory(this.appModule, sharedModule, this.appContextProvider, this.assetProvider, 6));
        this.utilsProvider = CachedProvider.of(new PoolFactory(this.fileProvider, sharedModule, 7));
        this.trackerProvider2 = CachedProvider.of(new TrackingFactory(this.appModule, this.stitcherProvider, this.appContextProvider, this.utilsProvider, this.sessionProvider));
        this.tasksProvider = CachedProvider.of(new TaskFactory(this.logProvider, 9));
        // urlProvider consumes eleven earlier providers and modules, and engineProvider is built
        // on it on the next line, so engine() depends on this whole chain.
        this.urlProvider = CachedProvider.of(new UrlFactory(this.appModule, this.mainExecutorProvider, this.logProvider, this.storageModule, this.presetProvider, this.stitcherProvider, this.stitcherProvider2, this.utilsProvider, this.sessionProvider, this.trackerProvider2, this.tasksProvider));
        this.engineProvider = CachedProvider.of(new BindingFactory(this.urlProvider, sharedModule, 0));
        ScheduledModule scheduledModule = new ScheduledModule(this.scheduledExecutorProvider);
        // Among its inputs is subProvider, so the publisher factory can reach this component.
        this.publisherProvider = CachedProvider.of(new media.PublisherFactory(this.subProvider, this.appModule, this.logProvider, this.engineProvider, this.scheduledExecutorProvider, this.fileProvider, this.stitcherProvider2, this.storageModule, scheduledModule, this.tasksProvider));
        this.runnerProvider = CachedProvider.of(new media.RunnerFactory(this.fileProvider));
        this.executorProvider2 = CachedProvider.of(base.Providers.SECONDARY);
        this.stateProvider = CachedProvider.of(new util.ProviderAdapter(this.appModule, 0));
        // With kind 0, SwitchSupplier ignores applicationModule and returns
        // Services.instance.appState; storageModule2 and rateProvider2 both wrap this provider.
        this.stateProvider2 = CachedProvider.of(new SwitchSupplier(applicationModule, 0));
        this.storageModule2 = new StateModule(this.stateProvider2);
        this.tasksProvider2 = CachedProvider.of(new TaskFactory(this.clockProvider, 5));
        this.rateProvider2 = new RateModule(this.stateProvider2);
        this.limitProvider = CachedProvider.of(PosterDefaults.LIMIT);
        this.delayProvider = CachedProvider.of(support.Bindings.DELAY);
        this.buildProvider = CachedProvider.of(new BuildFactory(new BuildModule(this.appModule), this.clockProvider, 7));
        this.scopeProvider = CachedProvider.of(adapter.Providers.SCOPE);
        this.queryProvider = CachedProvider.of(new QueryFactory(new QueryModule(this.appModule), this.clockProvider, 7));
        this.countProvider = CachedProvider.of(new util.ProviderAdapter(this.clockProvider, 7));
        this.factoryProvider = new FactoryModule(this.appModule);
        this.timeProvider = CachedProvider.of(Defaults.TIME);
        this.logModule2 = new StoreFactory(serviceConfig, 1);
        this.moduleProvider = CachedProvider.of(new ModuleProviderFactory(applicationModule, this.requestProvider, 0));
        this.hostProvider = new HostModule(this.subProvider);
        this.packageProvider = new PackageModule(this.appModule, this.assetProvider);
        this.versionProvider = CachedProvider.of(adapter.Providers.VERSION);
        // groupProvider and configModule2 receive this component directly, before stateProvider3
        // and the fields after it have been assigned.
        this.groupProvider = new GroupModule(this);
        this.configModule2 = new ConfigModule(this);
        this.networkModule = new media.SwitchModule(serviceConfig, 2);
        this.stateProvider3 = CachedProvider.of(new StateFactory(dependency, this.appModule, this.storageModule, this.assetProvider));
        this.sessionModule2 = new SessionModule(serviceConfig, 2);
        this.serviceModule = new ServiceModule(this.scheduledExecutorProvider, this.clockProvider);
        this.taskProvider = CachedProvider.of(SignalDefaults.TASK);
        this.countProvider2 = CachedProvider.of(support.Bindings.COUNT);
        this.dataProvider = CachedProvider.of(new DataFactory(this.appModule, 0));
        this.streamProvider = CachedProvider.of(base.Providers.STREAM);
        this.delayProvider2 = CachedProvider.of(new TaskFactory(this.appModule, 8));
    }

    /**
     * The static accessors return the stored field itself without calling get(), so callers
     * receive the provider or module rather than its value.
     */
    public static ValueProvider getIdProvider(AppComponent component) {
        return component.idProvider;
    }

    public static ValueProvider getRateProvider(AppComponent component) {
        return component.rateProvider;
    }

    public static ValueProvider getExecutorProvider2(AppComponent component) {
        return component.executorProvider2;
    }

    public static ValueProvider getUtilsProvider(AppComponent component) {
        return component.utilsProvider;
    }

    public static ValueProvider getFileProvider(AppComponent component) {
        return component.fileProvider;
    }

    public static ValueProvider getRequestProvider(AppComponent component) {
        return component.requestProvider;
    }

    public static ValueProvider getTimeProvider(AppComponent component) {
        return component.timeProvider;
    }

    public static ServiceModule getServiceModule(AppComponent component) {
        return component.serviceModule;
    }

    public static ValueProvider getScheduledExecutorProvider(AppComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static ValueProvider getProfileProvider(AppComponent component) {
        return component.profileProvider;
    }

    public static HostModule getHostProvider(AppComponent component) {
        return component.hostProvider;
    }

    public static ValueProvider getStoreProvider(AppComponent component) {
        return component.storeProvider;
    }

    public static StorageModule getStorageModule(AppComponent component) {
        return component.storageModule;
    }

    public static ValueProvider getEngineProvider(AppComponent component) {
        return component.engineProvider;
    }

    public static ValueProvider getTimerProvider(AppComponent component) {
        return component.timerProvider;
    }

    public static StateModule getStorageModule2(AppComponent component) {
        return component.storageModule2;
    }

    public static ValueProvider getStitcherProvider2(AppComponent component) {
        return component.stitcherProvider2;
    }

    public static ValueProvider getQueueProvider(AppComponent component) {
        return component.queueProvider;
    }

    public static ConfigModule getConfigModule2(AppComponent component) {
        return component.configModule2;
    }

    public static GroupModule getGroupProvider(AppComponent component) {
        return component.groupProvider;
    }

    public static ValueProvider getStitcherProvider(AppComponent component) {
        return component.stitcherProvider;
    }

    public static ValueProvider getTrackerProvider2(AppComponent component) {
        return component.trackerProvider2;
    }

    public static ConfigSupplier getPresetProvider(AppComponent component) {
        return component.presetProvider;
    }

    public static ValueProvider getStateProvider2(AppComponent component) {
        return component.stateProvider2;
    }

    public static ValueProvider getVersionProvider(AppComponent component) {
        return component.versionProvider;
    }

    public static ValueProvider getClockProvider(AppComponent component) {
        return component.clockProvider;
    }

    public static ContextModule getAppModule(AppComponent component) {
        return component.appModule;
    }

    public static ValueProvider getAssetProvider(AppComponent component) {
        return component.assetProvider;
    }

    public static StoreFactory getLogModule2(AppComponent component) {
        return component.logModule2;
    }

    public static ValueProvider getLogProvider(AppComponent component) {
        return component.logProvider;
    }

    public static ComponentModule getComponentProvider(AppComponent component) {
        return component.componentProvider;
    }

    public static ValueProvider getDecoderProvider(AppComponent component) {
        return component.decoderProvider;
    }

    public static PackageModule getPackageProvider(AppComponent component) {
        return component.packageProvider;
    }

    public static ValueProvider getLimitProvider(AppComponent component) {
        return component.limitProvider;
    }

    public static ValueProvider getSessionProvider(AppComponent component) {
        return component.sessionProvider;
    }

    public static ValueProvider getModuleProvider(AppComponent component) {
        return component.moduleProvider;
    }

    public static ValueProvider getCountProvider(AppComponent component) {
        return component.countProvider;
    }

    public static RateModule getRateProvider2(AppComponent component) {
        return component.rateProvider2;
    }

    public static ValueProvider getTasksProvider(AppComponent component) {
        return component.tasksProvider;
    }

    public static ValueProvider getDelayProvider(AppComponent component) {
        return component.delayProvider;
    }

    public static ValueProvider getContentProvider(AppComponent component) {
        return component.contentProvider;
    }

    public static ValueProvider getScopeProvider(AppComponent component) {
        return component.scopeProvider;
    }

    public static InstanceHolder getSubProvider(AppComponent component) {
        return component.subProvider;
    }

    public static ValueProvider getQueryProvider(AppComponent component) {
        return component.queryProvider;
    }

    public static ValueProvider getBuildProvider(AppComponent component) {
        return component.buildProvider;
    }

    public static ValueProvider getMainExecutorProvider(AppComponent component) {
        return component.mainExecutorProvider;
    }

    @Override
    public final Executor mainExecutor() {
        // A fresh get() is made on every call, and the cast throws ClassCastException if the
        // provider yields anything other than an Executor.
        return (Executor) this.mainExecutorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    @Override
    public final RequestScope requestScope() {
        // Every call creates a new RequestScope bound to self; the other scope methods below
        // follow the same pattern.
        return new RequestScope(this.self);
    }

    @Override
    public final LoaderScope loaderScope() {
        return new LoaderScope(this.self);
    }

    @Override
    public final TimerService timerService() {
        // A new TimerService is built on every call from the current scheduled executor and the
        // clock, which is DefaultTimeSource.INSTANCE because of the kind-2 SwitchSupplier.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        time.TimeSource timeSource = (time.TimeSource) this.clockProvider.get();
        return new TimerService(scheduledExecutorService, timeSource);
    }

    @Override
    public final ViewScope viewScope() {
        return new ViewScope(this.self);
    }

    @Override
    public final TaskScope taskScope() {
        return new TaskScope(this.self);
    }

    @Override
    public final ModuleScope moduleScope() {
        return new ModuleScope(this.self);
    }

    @Override
    public final Decoder decoder() {
        return (Decoder) this.decoderProvider.get();
    }

    @Override
    public final media.Runner runner() {
        return (media.Runner) this.runnerProvider.get();
    }

    @Override
    public final EventScope eventScope() {
        return new EventScope(this.self);
    }

    public final ServiceScope serviceScope() {
        return new ServiceScope(this.self);
    }

    @Override
    public final SignalScope signalScope(SignalRequest signalRequest) {
        // Unlike the other scopes, this one also carries the caller's signal request.
        return new SignalScope(this.self, signalRequest);
    }

    public final QueryScope queryScope() {
        return new QueryScope(this.self);
    }

    @Override
    public final AuxiliaryExecutor auxiliaryExecutor() {
        // executorProvider2 wraps base.Providers.SECONDARY, and its value is cast to
        // AuxiliaryExecutor on each call.
        return (AuxiliaryExecutor) this.executorProvider2.get();
    }

    @Override
    public final Engine engine() {
        return (Engine) this.engineProvider.get();
    }

    @Override
    public final Session session() {
        return (Session) this.sessionProvider.get();
    }

    @Override
    public final AssetStore assetStore() {
        return (AssetStore) this.assetProvider.get();
    }
}
