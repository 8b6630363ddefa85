/*
 * Builds the object graph for loading and rendering app open ads in one constructor pass, using
 * the parent AppComponent's providers, the passed-in modules, config and context, and two optional
 * overrides. Many bindings are wrapped with CachedBindings.of and kept in public final fields; the
 * rest stay local and reach their consumers only as constructor arguments or as members of set and
 * map bindings. Set and map bindings gather many factories into one value for a consumer such as
 * TaskRunner, EventHub, SettingsMerger or the renderer registry. The accessors at the end hand out
 * the request handler, the signals handler and the session host from three of those bindings, plus
 * the config value and initialization state, and newBinder opens a RequestComponent tied to this
 * component and its parent.
 */
package ads;

/**
 * Component holding the bindings used to load and render app open ads.
 */
public final class AdComponent extends BaseAdComponent {

    /**
     * Always refers to this same instance; newBinder passes it, together with parent, to each
     * RequestComponent it creates, which gives that component a reference to the public binding
     * fields below.
     */
    public final AdComponent self = this;

    /**
     * Source of the app-wide providers, read both directly through fields such as appInfoProvider
     * and through the static AppComponent getters, which all take this reference as their
     * argument.
     */
    public final AppComponent parent;
    /**
     * initialize reads initializationState from this module, and it is also the base for
     * consentProvider, networkProvider, the context readers and the token source.
     */
    public final AdContextModule appContext;
    /**
     * getConfigValue reads configValue from this object, and many config-based factories near the
     * end of the constructor take it as their first argument.
     */
    public final AdConfig config;
    /**
     * Created inside the constructor from appContext rather than passed in, then shared by the
     * state, executor, renderer, loader and tracker bindings built after it.
     */
    public final AdLifecycle lifecycle;

    /**
     * Each of these fields is assigned exactly once in the constructor, always after every
     * provider it receives already exists. sessionProvider, rtbProvider and sessionFactory are the
     * ones read back by getSessionHost, getSignalsHandler and getRequestHandler.
     */
    public final BindingProvider sessionProvider;
    public final BindingProvider executorProvider;
    public final BindingProvider stateProvider;
    public final BindingProvider environmentProvider;
    public final BindingProvider mediaProvider;
    public final BindingProvider signalsProvider;
    public final BindingProvider rendererProvider;
    public final BindingProvider requestProvider;
    public final BindingProvider loaderProvider;
    public final BindingProvider configProvider;
    public final BindingProvider tasksProvider;
    public final BindingProvider cacheProvider;
    public final BindingProvider settingsProvider;
    public final BindingProvider storageProvider;
    public final BindingProvider pollerProvider;
    public final BindingProvider sessionManagerProvider;
    public final BindingProvider consentProvider;
    public final BindingProvider cookieProvider;
    public final BindingProvider topicsProvider;
    public final BindingProvider networkProvider;
    public final BindingProvider eventProvider;
    public final BindingProvider bridgeProvider;
    public final BindingProvider adapterProvider;
    public final BindingProvider rendererHostProvider;
    public final BindingProvider viewProvider;
    public final BindingProvider measurementProvider;
    public final BindingProvider loggerProvider;
    public final BindingProvider dispatcherProvider;
    public final BindingProvider interstitialProvider;
    public final BindingProvider initializerProvider;
    public final BindingProvider requestSourceProvider;
    public final BindingProvider requestBuilderProvider;
    public final BindingProvider appOpenProvider;
    public final BindingProvider factoryProvider;
    public final BindingProvider inspectorProvider;
    public final BindingProvider pagesProvider;
    public final BindingProvider bundleProvider;
    public final BindingProvider listenerProvider;
    public final BindingProvider sessionBuilderProvider;
    public final BindingProvider rtbProvider;
    public final BindingProvider analyticsProvider;
    public final BindingProvider contextProvider;
    public final BindingProvider webViewProvider;
    public final BindingProvider bannerProvider;
    public final BindingProvider rendererRegistry;
    public final BindingProvider reporterProvider;
    public final BindingProvider sinkProvider;
    public final BindingProvider nativeProvider;
    public final BindingProvider mediatorProvider;
    public final BindingProvider scheduleProvider;
    public final BindingProvider pagerProvider;
    public final BindingProvider bufferProvider;
    public final BindingProvider sessionFactory;

    /**
     * These fields are built at the very end of the constructor, after sessionFactory and
     * rtbProvider, so none of them feeds those two. Most pair config with an index,
     * providerCollection with settingsProvider, or componentModule with requestBuilderProvider.
     */
    public final DispatcherFactory sinkFactory;
    public final ConfigListenerFactory dispatchHelper;
    public final ContextBoundFactory keyProvider;
    public final handler.ListenerHandlerFactory uriBuilder;
    public final ConfigHeaderFactory headerProvider;
    public final ContextTokenSource tokenProvider;
    public final HandlerFactory handlerProvider;
    public final BindingProvider queueProvider;
    public final BufferFactory bufferFactory;
    public final ConfigUrlFactory urlProvider;
    public final ConfigParserFactory parserProvider;
    public final ExecutorBoundFactory adapterRegistry;
    public final BindingProvider workerProvider;
    public final TimerFactory timerFactory;
    public final ConfigEncoderFactory encoderProvider;
    public final ConfigDecoderFactory decoderProvider;
    public final ConfigHeaderFactory resolverProvider;
    public final ConfigMapperFactory mapperProvider;
    public final BindingProvider loaderFactory;
    public final BindingProvider streamProvider;
    public final BindingProvider readerProvider;
    public final BindingProvider writerProvider;
    public final MeasurementFactory clockFactory;
    public final PolicyFactory policyProvider;
    public final ConfigValidatorFactory validatorProvider;
    public final BindingProvider schedulerProvider;
    public final BindingProvider trackerProvider;
    public final ConfigParserFactory formatterProvider;
    public final EmptyBinding emptyProvider;
    public final ConfigDecoderFactory filterProvider;
    public final BindingProvider observerProvider;
    public final ConfigUrlFactory routerProvider;
    public final ConfigThrottleFactory throttleProvider;

    /**
     * Builds the whole graph in one pass. Every field is final and every local is read by simple
     * name, so moving a statement above the assignment of something it reads fails to compile.
     * rendererOverride and adOverride may be null, because each is wrapped with
     * InstanceBinding.ofNullable before use.
     */
    public AdComponent(
        AppComponent appComponent,
        setup.ComponentModule componentModule,
        RendererModule rendererBuilder,
        settings.ConfigModule configModule,
        ProviderCollection providerCollection,
        AdConfig config,
        AdContextModule appContext,
        EventModule eventModule,
        RendererOverride rendererOverride,
        AdOverride adOverride
    ) {
        // parent has to be assigned first, since the next statements read its provider fields and
        // pass it to the static AppComponent getters.
        parent = appComponent;
        this.appContext = appContext;
        this.config = config;

        // lifecycle must exist before executorProvider and stateProvider, which are built from it
        // on the next lines.
        lifecycle = new AdLifecycle(appContext);
        // Backs getSessionHost. The same binding is also passed to deviceViewSource, TaskRunner,
        // webViewProvider, the creative manager, the network adapter and the tracker manager.
        sessionProvider = CachedBindings.of(new SingleSourceFactory(parent.appInfoProvider, 10));
        executorProvider = CachedBindings.of(new SingleSourceFactory(lifecycle, 6));
        // One shared default instance. It goes straight into stateProvider, deviceViewSource,
        // LocationTask, browserRenderer and scheduledTask, and it is also the sole member of the
        // defaultValues set built further down.
        DefaultValue defaultValue = DefaultBindings.defaultValue;
        // Depends on lifecycle and executorProvider, so it has to follow them. Later,
        // viewProvider, deviceViewSource, loaderProvider and RequestAssembler all read it.
        stateProvider = CachedBindings.of(new StateFactory(parent.backgroundProvider, parent.baseLifecycleModule, lifecycle, executorProvider, defaultValue, 0));
        MainModule mainModule = common.SharedBindings.mainModule;
        // Held only as a local until the end, where RequestHandlerFactory receives it as the first
        // argument of sessionFactory.
        DeviceViewSource deviceViewSource = new DeviceViewSource(parent.contextInstance, parent.baseAppModule, parent.baseStorageModule, lifecycle, defaultValue, sessionProvider, stateProvider);
        // Shared by mediaProvider on the next lines and by AdLoader much later.
        ContextSupplier contextSupplier = new ContextSupplier(parent.baseAppModule);
        environmentProvider = CachedBindings.of(base.BaseBindings.environment);
        // mediaProvider feeds SignalCollector and adapterProvider, and it is also passed to the
        // banner presentation source.
        mediaProvider = CachedBindings.of(new MediaSource(parent.baseAppModule, contextSupplier, parent.baseStorageModule, common.SharedBindings.schedulerModule, environmentProvider));
        signalsProvider = CachedBindings.of(setup.ComponentModule.signalsDefault);
        rendererProvider = CachedBindings.of(common.SharedBindings.rendererDefault);

        // A map of two entries, which matches the size given to the builder. If an entry is added,
        // the size should be raised to match.
        MapBindingBuilder signalsBuilder = MapBinding.builder(2);
        signalsBuilder.put(SignalType.SIGNALS, signalsProvider);
        signalsBuilder.put(SignalType.RENDERER, rendererProvider);
        MapBinding signalsMap = signalsBuilder.build();
        // SignalCollector combines mediaProvider with the two-entry map. requestProvider then
        // pairs the collector with mainModule and later joins the listeners set as a collection
        // provider.
        SignalCollector signalCollector = new SignalCollector(mediaProvider, signalsMap);
        requestProvider = CachedBindings.of(new PairFactory(mainModule, signalCollector, 3));

        // Builder sizes: number of single providers, then number of collection providers.
        collect.SetBindingBuilder stateOptionsBuilder = SetBinding.builder(2, 0);
        // Two single providers and no collection providers, matching builder(2, 0).
        stateOptionsBuilder.addProvider(common.SharedBindings.stateDefault);
        stateOptionsBuilder.addProvider(DefaultBindings.stateOption);
        SetBinding stateOptions = stateOptionsBuilder.build();
        // loaderProvider needs stateProvider, the two state options and the parent's system clock,
        // and its only consumer here is cacheProvider.
        loaderProvider = CachedBindings.of(new ListenerFactory(stateProvider, stateOptions, parent.systemClockProvider, 4));

        collect.SetBindingBuilder taskOptionsBuilder = SetBinding.builder(1, 0);
        taskOptionsBuilder.addProvider(TaskDefaults.taskDefault);
        SetBinding taskOptions = taskOptionsBuilder.build();
        // The next three bindings form a chain. environmentProvider feeds configProvider,
        // tasksProvider wraps the one-member taskOptions set with configProvider, and
        // cacheProvider combines loaderProvider, mainModule and tasksProvider. configProvider is
        // also read by measurementProvider.
        configProvider = CachedBindings.of(new ValueBindingFactory(environmentProvider, 6));
        tasksProvider = CachedBindings.of(new WrapperFactory(taskOptions, configProvider, 5));
        cacheProvider = CachedBindings.of(new CacheFactory(loaderProvider, mainModule, tasksProvider, 1));
        // settingsProvider is almost always paired with providerCollection. That pairing appears
        // in listenerCollection, settingsListener, collectionListener, sinkFactory, uriBuilder,
        // bufferFactory, timerFactory, clockFactory and collectionLogger.
        settingsProvider = CachedBindings.of(new LinkFactory(parent.backoffProvider, parent.contextInstance, 2));
        ListenerCollection listenerCollection = new ListenerCollection(providerCollection, settingsProvider);
        storageProvider = CachedBindings.of(common.SharedBindings.storageDefault);
        // This is a four-step chain: tracker, store, pool, storage source, which then feeds
        // pollerProvider. stateStore is kept as a local because LoadPipeline reuses it.
        StateTracker stateTracker = new StateTracker(parent.baseAppModule);
        StateStore stateStore = new StateStore(stateTracker, parent.networkModule);
        StatePool statePool = new StatePool(stateStore, parent.baseBackoffModule);
        StorageSource storageSource = new StorageSource(storageProvider, statePool);
        pollerProvider = CachedBindings.of(new PollerFactory(storageSource, mainModule, 3));

        // Worked example of the existing size rule: cacheProvider and pollerProvider are single
        // providers, and requestProvider and listenerCollection are collection providers, so the
        // builder is sized (2, 2).
        collect.SetBindingBuilder listenersBuilder = SetBinding.builder(2, 2);
        listenersBuilder.addCollectionProvider(requestProvider);
        listenersBuilder.addProvider(cacheProvider);
        listenersBuilder.addCollectionProvider(listenerCollection);
        listenersBuilder.addProvider(pollerProvider);
        SetBinding listeners = listenersBuilder.build();

        RegistrationSet registrationSet = new RegistrationSet(listeners);
        // The registration set of listeners is what feeds sessionManagerProvider. That is one of
        // the most shared bindings in the graph: initializerProvider, AdLoader, the RTB and
        // third-party renderers, the creative manager, urlFactorySource, the tracker manager and
        // sessionFactory all receive it.
        sessionManagerProvider = CachedBindings.of(new ManagerFactory(mainModule, parent.scheduledTaskProvider, registrationSet, 3));

        ValueFactory measurementNpa = new ValueBindingFactory(parent.uploadModule, 1);
        FlagFactory inspectorServerData = new FlagFactory(parent.debugProvider, 0);
        // Two string keys, matching builder(2). This map and the nine-entry map below are both
        // handed to SettingsMerger.
        MapBindingBuilder settersBuilder = MapBinding.builder(2);
        settersBuilder.put("setAppMeasurementNPA", measurementNpa);
        settersBuilder.put("setInspectorServerData", inspectorServerData);
        MapBinding setters = settersBuilder.build();

        // consentProvider is shared widely. It reaches the cookie setter, creativeSupplier,
        // interstitialProvider, initializerProvider, LocationTask, scheduledTask, SdkInitializer,
        // the banner source, the renderer selector and the SDK status source.
        consentProvider = CachedBindings.of(new ContextBoundFactory(appContext, parent.baseAppModule, 2));
        factory.IndexedFactory cookieSetter = new factory.IndexedFactory(consentProvider, 2);
        OptionFactory renderInBrowser = new OptionFactory(parent.uploaderProvider, 1);
        cookieProvider = CachedBindings.of(new SettingFactory(parent.baseBackoffModule, 1));
        OptionFactory contentVerticalOptedOut = new OptionFactory(parent.baseBackoffModule, 0);
        SettingFactory measurementConsentConfig = new SettingFactory(parent.baseAppModule, 2);
        ValueFactory inspectorGesture = new ValueBindingFactory(parent.debugProvider, 0);
        FlagFactory testMode = new FlagFactory(parent.debugProvider, 1);
        // Unlike its neighbours, this binding is wrapped with SingleBindings.of rather than
        // CachedBindings.of. It is registered below under the privacy-preserving consent key.
        topicsProvider = SingleBindings.of(FeatureDefaults.topicsDefault);
        // topicsSource is used twice: once here, through topicsApi in the settings map, and again
        // by topicsTask in the tasks set.
        TopicsSource topicsSource = new TopicsSource(parent.baseAppModule);
        factory.IndexedFactory topicsApi = new factory.IndexedFactory(topicsSource, 1);
        // Nine entries follow, matching builder(9). The last one is added with putBinding, while
        // the other eight use put. cookieProvider is registered under the content-URL opt-out key,
        // not a cookie key.
        MapBindingBuilder publicSettingsBuilder = MapBinding.builder(9);
        publicSettingsBuilder.put("setCookie", cookieSetter);
        publicSettingsBuilder.put("setRenderInBrowser", renderInBrowser);
        publicSettingsBuilder.put("contentUrlOptedOutSetting", cookieProvider);
        publicSettingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        publicSettingsBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        publicSettingsBuilder.put("setInspectorGesture", inspectorGesture);
        publicSettingsBuilder.put("setTestMode", testMode);
        publicSettingsBuilder.put("setPrivacyPreservingApiConsent", topicsProvider);
        publicSettingsBuilder.putBinding("invokeGetTopicsApiWithRecordObservation", topicsApi);
        MapBinding publicSettings = publicSettingsBuilder.build();
        // Merges the two setter maps. The result's only consumer is sessionFactory.
        SettingsMerger settingsMerger = new SettingsMerger(setters, publicSettings);

        // Built from four parent providers, and consumed only by eventProvider.
        DeviceInfoSource deviceInfoSource = new DeviceInfoSource(
            AppComponent.getBatchProvider(parent),
            AppComponent.getIdProvider(parent),
            AppComponent.getPipelineProvider(parent),
            AppComponent.getSessionProvider(parent)
        );
        // networkProvider has to exist before eventProvider, which receives it. It is later also
        // passed to recursiveRenderer, the creative manager and sessionFactory.
        networkProvider = CachedBindings.of(new ExecutorBoundFactory(appContext, executorProvider, 2));
        eventProvider = CachedBindings.of(new EventFactory(eventModule, AppComponent.getClockProvider(parent), deviceInfoSource, networkProvider, AppComponent.getObserverProvider(parent), 1));

        bridgeProvider = CachedBindings.of(new ServiceFactory(AppComponent.getAppModule(parent), AppComponent.getLifecycleModule(parent), 11));
        // This binds rendererBuilder to bridgeProvider, and the result joins the signals listeners
        // set as a single provider.
        ModuleBoundFactory rendererModuleFactory = new ModuleBoundFactory(rendererBuilder, bridgeProvider, 3);
        // rendererOverride may be null here. The same binding feeds both adapterProvider and
        // rendererOverrideSource in the tasks set.
        InstanceBinding rendererOverrideBinding = InstanceBinding.ofNullable(rendererOverride);
        // adapterProvider is the base for several other bindings: rendererHostProvider,
        // reporterProvider, nativeProvider, queueProvider, workerProvider and readerProvider.
        adapterProvider = CachedBindings.of(new WrapperFactory(mediaProvider, rendererOverrideBinding, 3));
        rendererHostProvider = CachedBindings.of(new ServiceFactory(adapterProvider, mainModule, 7));
        // viewProvider and measurementProvider feed loggerProvider here, and they are later reused
        // together by pagerProvider and writerProvider.
        viewProvider = CachedBindings.of(new ComposedFactory(stateProvider, AppComponent.getFileProvider(parent), 6));
        measurementProvider = CachedBindings.of(new MeasurementFactory(configProvider, AppComponent.getSessionProvider(parent), AppComponent.getLifecycleModule(parent), 3));
        loggerProvider = CachedBindings.of(new LoggerFactory(viewProvider, mainModule, measurementProvider, 0));

        // Both of these are added to the signals listeners set as collection providers, not as
        // single ones.
        CollectionListenerFactory settingsListener = new CollectionListenerFactory(providerCollection, settingsProvider, 1);
        ConfigMapperFactory configMapper = new ConfigMapperFactory(config, 0);
        // dispatcherProvider is reused twice: by dispatcherAdapter in the signals listeners set,
        // and by dispatcherPair in the events set.
        dispatcherProvider = CachedBindings.of(new DispatcherFactory(AppComponent.getCookieProvider(parent), lifecycle, executorProvider, 3));
        AdapterFactory dispatcherAdapter = new AdapterFactory(dispatcherProvider, mainModule, 5);
        // creativeSupplier, interstitialProvider and initializerProvider all pass into AdLoader.
        // creativeSupplier and interstitialProvider are also combined in interstitialMeasurement.
        CreativeSupplier creativeSupplier = new CreativeSupplier(consentProvider);
        interstitialProvider = CachedBindings.of(new LinkFactory(consentProvider, creativeSupplier, 5));
        initializerProvider = CachedBindings.of(new WrapperFactory(sessionManagerProvider, consentProvider, 4));

        DefaultsFactory defaultsFactory = new DefaultsFactory(mainModule, 7);
        // executorTask is the only collection provider in the tasks set.
        ComposedFactory executorTask = new ComposedFactory(defaultsFactory, AppComponent.getScheduledExecutorProvider(parent), 8);

        // requestSourceProvider feeds requestBuilderProvider, which in turn feeds contextReader.
        // requestBuilderProvider is also paired with componentModule by several factories further
        // down.
        requestSourceProvider = CachedBindings.of(new ListenerFactory(AppComponent.getClockProvider(parent), AppComponent.getLifecycleModule(parent), lifecycle, 1));
        requestBuilderProvider = CachedBindings.of(new ChainFactory(AppComponent.getClockProvider(parent), requestSourceProvider, 0));
        ContextReader contextReader = new ContextReader(requestBuilderProvider);
        RequestAssembler requestAssembler = new RequestAssembler(
            AppComponent.getAppModule(parent),
            contextReader,
            AppComponent.getHolderProvider(parent),
            requestBuilderProvider,
            bridgeProvider,
            lifecycle,
            stateProvider,
            AppComponent.getMonitorProvider(parent)
        );
        UrlSource urlSource = new UrlSource(
            AppComponent.getConnectorProvider(parent),
            lifecycle,
            AppComponent.getAppModule(parent),
            AppComponent.getGlobalProvider(parent)
        );
        ServiceFactory clockService = new ServiceFactory(AppComponent.getClockProvider(parent), lifecycle, 9);

        // One provider and no collection providers. The set is shared by defaultsDispatcher and
        // defaultsSetValue.
        collect.SetBindingBuilder defaultsBuilder = SetBinding.builder(1, 0);
        defaultsBuilder.addProvider(defaultValue);
        SetBinding defaultValues = defaultsBuilder.build();

        DispatcherFactory defaultsDispatcher = new DispatcherFactory(mainModule, AppComponent.getAppModule(parent), defaultValues, 5);
        ReportFactory reportFactory = new ReportFactory(mainModule, AppComponent.getRequestProvider(parent), AppComponent.getSinkProvider(parent), AppComponent.getStatusProvider(parent), 2);
        LinkFactory consentLink = new LinkFactory(consentProvider, mainModule, 6);
        SetValueFactory defaultsSetValue = new SetValueFactory(defaultValues, 3);
        ContextSource contextSource = new ContextSource(appContext);
        ContextValueFactory contextValue = new ContextValueFactory(contextSource, 6);
        ChainFactory appModuleChain = new ChainFactory(AppComponent.getAppModule(parent), mainModule, 6);
        MeasurementFactory interstitialMeasurement = new MeasurementFactory(creativeSupplier, interstitialProvider, AppComponent.getAppModule(parent), 4);
        SingleSourceFactory rendererOverrideSource = new SingleSourceFactory(rendererOverrideBinding, 7);
        RendererFactory storageRenderer = new RendererFactory(mainModule, lifecycle, AppComponent.getStorageModule(parent), AppComponent.getLifecycleModule(parent), 4);
        PairFactory appModulePair = new PairFactory(mainModule, AppComponent.getAppModule(parent), 6);
        // appOpenProvider has to precede appOpenPoller, which wraps it for the tasks set.
        appOpenProvider = CachedBindings.of(new LoggerFactory(AppComponent.getMapperProvider(parent), AppComponent.getAppModule(parent), mainModule, 1));
        PollerFactory appOpenPoller = new PollerFactory(appOpenProvider, mainModule, 4);
        TimedTask timedTask = new TimedTask(AppComponent.getAppModule(parent), AppComponent.getStorageModule(parent), AppComponent.getHandlerModule(parent));
        ForwardingFactory appModuleForwarding = new ForwardingFactory(mainModule, AppComponent.getAppModule(parent), 8);
        ValueFactory primaryMainValue = new ValueBindingFactory(mainModule, 8);
        LoggerFactory trackerLogger = new LoggerFactory(AppComponent.getTrackerProvider(parent), mainModule, AppComponent.getAppModule(parent), 2);
        ValueFactory secondaryMainValue = new ValueBindingFactory(mainModule, 7);
        FlagFactory preferencesFlag = new FlagFactory(AppComponent.getPreferencesProvider(parent), 4);
        AdapterFactory globalAdapter = new AdapterFactory(mainModule, AppComponent.getGlobalProvider(parent), 6);
        // Must be built before LocationTask and RequestCreator, which both receive it.
        factoryProvider = CachedBindings.of(new DefaultsFactory(AppComponent.getRequestProvider(parent), 6));
        LocationTask locationTask = new LocationTask(
            AppComponent.getScheduledExecutorProvider(parent),
            defaultValue,
            AppComponent.getLocationProvider(parent),
            consentProvider,
            lifecycle,
            factoryProvider,
            AppComponent.getRequestProvider(parent),
            AppComponent.getDeviceProvider(parent)
        );
        AdapterFactory appModuleAdapter = new AdapterFactory(mainModule, AppComponent.getAppModule(parent), 9);
        // adOverride may be null. Its only use is adOverrideFlag in the tasks set.
        InstanceBinding adOverrideBinding = InstanceBinding.ofNullable(adOverride);
        FlagFactory adOverrideFlag = new FlagFactory(adOverrideBinding, 3);
        AdapterFactory environmentAdapter = new AdapterFactory(environmentProvider, executorProvider, 8);
        RendererFactory browserRenderer = new RendererFactory(mainModule, AppComponent.getBrowserProvider(parent), lifecycle, defaultValue, 5);
        LinkFactory cookieLink = new LinkFactory(mainModule, AppComponent.getCookieProvider(parent), 7);
        TaskFactory scheduledTask = new TaskFactory(mainModule, AppComponent.getScheduledExecutorProvider(parent), defaultValue, consentProvider, lifecycle, AppComponent.getFactoryProvider(parent), 0);
        ServiceFactory mainService = new ServiceFactory(mainModule, lifecycle, 10);
        ClientFactory globalClient = new ClientFactory(AppComponent.getAppModule(parent), AppComponent.getGlobalProvider(parent), AppComponent.getScheduledExecutorProvider(parent), mainModule, 1);
        CacheFactory displayCache = new CacheFactory(mainModule, lifecycle, AppComponent.getDisplayProvider(parent), 2);
        ContextValueFactory appModuleValue = new ContextValueFactory(AppComponent.getAppModule(parent), 5);
        ViewFactory storageView = new ViewFactory(AppComponent.getAppModule(parent), mainModule, lifecycle, AppComponent.getStorageModule(parent), 3);
        SettingFactory mainSetting = new SettingFactory(mainModule, 8);
        TaskFactory topicsTask = new TaskFactory(AppComponent.getBackoffModule(parent), AppComponent.getAppModule(parent), mainModule, AppComponent.getScheduledExecutorProvider(parent), topicsSource, lifecycle, 1);

        // Worked example of the size rule: the statements below add 37 single providers and one
        // collection provider, executorTask. That is why the builder is sized (37, 1). If a task
        // is added or removed, the first number should change to match.
        collect.SetBindingBuilder tasksBuilder = SetBinding.builder(37, 1);
        tasksBuilder.addCollectionProvider(executorTask);
        tasksBuilder.addProvider(requestAssembler);
        tasksBuilder.addProvider(urlSource);
        tasksBuilder.addProvider(clockService);
        tasksBuilder.addProvider(defaultsDispatcher);
        tasksBuilder.addProvider(reportFactory);
        tasksBuilder.addProvider(consentLink);
        tasksBuilder.addProvider(defaultsSetValue);
        tasksBuilder.addProvider(contextValue);
        tasksBuilder.addProvider(appModuleChain);
        tasksBuilder.addProvider(interstitialMeasurement);
        tasksBuilder.addProvider(rendererOverrideSource);
        tasksBuilder.addProvider(storageRenderer);
        tasksBuilder.addProvider(appModulePair);
        tasksBuilder.addProvider(appOpenPoller);
        tasksBuilder.addProvider(timedTask);
        // Two parent providers are added directly into the set, without any local wrapper.
        tasksBuilder.addProvider(AppComponent.getConnectorProvider(parent));
        tasksBuilder.addProvider(appModuleForwarding);
        tasksBuilder.addProvider(AppComponent.getTaskProvider(parent));
        tasksBuilder.addProvider(primaryMainValue);
        tasksBuilder.addProvider(trackerLogger);
        tasksBuilder.addProvider(secondaryMainValue);
        tasksBuilder.addProvider(preferencesFlag);
        tasksBuilder.addProvider(globalAdapter);
        tasksBuilder.addProvider(locationTask);
        tasksBuilder.addProvider(appModuleAdapter);
        tasksBuilder.addProvider(adOverrideFlag);
        tasksBuilder.addProvider(environmentAdapter);
        tasksBuilder.addProvider(browserRenderer);
        tasksBuilder.addProvider(cookieLink);
        tasksBuilder.addProvider(scheduledTask);
        tasksBuilder.addProvider(mainService);
        tasksBuilder.addProvider(globalClient);
        tasksBuilder.addProvider(displayCache);
        tasksBuilder.addProvider(appModuleValue);
        tasksBuilder.addProvider(storageView);
        tasksBuilder.addProvider(mainSetting);
        tasksBuilder.addProvider(topicsTask);
        SetBinding tasks = tasksBuilder.build();

        // Runs the 37-member tasks set together with sessionProvider and the parent pipeline
        // provider. AdLoader is the only consumer of taskRunner.
        TaskRunner taskRunner = new TaskRunner(AppComponent.getAppModule(parent), tasks, sessionProvider, AppComponent.getPipelineProvider(parent));
        // This is a chain: inspectorProvider feeds pagesProvider, which becomes the one collection
        // provider of the pages set, which bundleProvider then wraps. inspectorProvider also feeds
        // streamProvider.
        inspectorProvider = CachedBindings.of(new PageFactory(AppComponent.getClockProvider(parent), AppComponent.getMonitorProvider(parent), lifecycle, executorProvider, 0));
        pagesProvider = CachedBindings.of(new ContextValueFactory(inspectorProvider, 2));

        collect.SetBindingBuilder pagesBuilder = SetBinding.builder(0, 1);
        pagesBuilder.addCollectionProvider(pagesProvider);
        SetBinding pages = pagesBuilder.build();
        bundleProvider = CachedBindings.of(new SingleSourceFactory(pages, 3));

        // Gathers the session manager, creative, interstitial, initializer, task and bundle
        // bindings. adLoader is used by LoadPipeline and is also passed directly to
        // sessionFactory.
        AdLoader adLoader = new AdLoader(
            sessionManagerProvider,
            AppComponent.getStorageModule(parent),
            creativeSupplier,
            contextSupplier,
            interstitialProvider,
            initializerProvider,
            AppComponent.getBackoffModule(parent),
            environmentProvider,
            taskRunner,
            lifecycle,
            bundleProvider
        );
        // loadPipeline feeds listenerProvider, which feeds sessionBuilderProvider, which joins the
        // signals listeners set. listenerProvider is also reused by schedulerProvider.
        LoadPipeline loadPipeline = new LoadPipeline(AppComponent.getAppModule(parent), adLoader, storageProvider, stateStore, AppComponent.getBackoffModule(parent));
        listenerProvider = CachedBindings.of(new PairFactory(loadPipeline, AppComponent.getBackoffModule(parent), 5));
        sessionBuilderProvider = CachedBindings.of(new ChainFactory(listenerProvider, mainModule, 5));

        // Five single providers (rendererModuleFactory, rendererHostProvider, loggerProvider,
        // dispatcherAdapter, sessionBuilderProvider) and two collection providers
        // (settingsListener, configMapper), giving (5, 2).
        collect.SetBindingBuilder signalsListenersBuilder = SetBinding.builder(5, 2);
        signalsListenersBuilder.addProvider(rendererModuleFactory);
        signalsListenersBuilder.addProvider(rendererHostProvider);
        signalsListenersBuilder.addProvider(loggerProvider);
        signalsListenersBuilder.addCollectionProvider(settingsListener);
        signalsListenersBuilder.addCollectionProvider(configMapper);
        signalsListenersBuilder.addProvider(dispatcherAdapter);
        signalsListenersBuilder.addProvider(sessionBuilderProvider);
        SetBinding signalsListeners = signalsListenersBuilder.build();
        // Backs getSignalsHandler by combining config with the signals listeners set.
        rtbProvider = CachedBindings.of(new SetBoundFactory(config, signalsListeners, 3));

        ContextDataset contextDataset = new ContextDataset(appContext);
        analyticsProvider = CachedBindings.of(setup.ComponentModule.analyticsDefault);
        // Gathers event, storage, context, consent, dataset, analytics and clock bindings. Its
        // only consumers are rendererResolver and the creative manager.
        contextProvider = CachedBindings.of(new CreativeTagSource(
            eventProvider,
            AppComponent.getStorageModule(parent),
            contextReader,
            AppComponent.getHolderProvider(parent),
            consentProvider,
            contextDataset,
            analyticsProvider,
            AppComponent.getClockProvider(parent),
            AppComponent.getMapperProvider(parent)
        ));

        // This binding wraps the component while it is still being constructed. Any consumer that
        // reads it before the constructor returns would find later fields, such as
        // rendererRegistry and sessionFactory, still null.
        InstanceBinding selfBinding = InstanceBinding.of(this);
        SdkInitializer sdkInitializer = new SdkInitializer(consentProvider, selfBinding);
        RequestCreator requestCreator = new RequestCreator(factoryProvider, AppComponent.getRequestProvider(parent));
        // One of the four renderers registered in the renderer map below.
        RendererFactory rtbRenderer = new RendererFactory(sessionManagerProvider, AppComponent.getTimeoutProvider(parent), sdkInitializer, requestCreator, 0);

        // webViewProvider's only consumer is bannerProvider, and bannerProvider's only consumer is
        // the first-party renderer.
        webViewProvider = CachedBindings.of(new ViewFactory(AppComponent.getAppModule(parent), AppComponent.getScheduledExecutorProvider(parent), AppComponent.getDispatcherModule(parent), sessionProvider, 0));
        factory.IndexedFactory bridgeFactory = new factory.IndexedFactory(AppComponent.getBridgeModule(parent), 3);
        bannerProvider = CachedBindings.of(new PresentationSource(
            consentProvider,
            AppComponent.getMapperProvider(parent),
            webViewProvider,
            AppComponent.getStorageModule(parent),
            AppComponent.getTokenModule(parent),
            mediaProvider,
            bridgeFactory,
            AppComponent.getRouterProvider(parent),
            AppComponent.getQueueProvider(parent)
        ));

        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(
            selfBinding,
            consentProvider,
            AppComponent.getMainExecutorProvider(parent),
            bannerProvider,
            lifecycle,
            AppComponent.getStorageModule(parent),
            signal.SignalDefaults.signalSettings,
            AppComponent.getRouterProvider(parent),
            1
        );

        ContextClock contextClock = new ContextClock(appContext);
        ConfigInspectorFactory configInspector = new ConfigInspectorFactory(config);
        // Built with StateFactory, the same class as stateProvider, but with different inputs. It
        // is registered under the recursive renderer key.
        StateFactory recursiveRenderer = new StateFactory(AppComponent.getFactoryProvider(parent), contextClock, configInspector, eventProvider, networkProvider, 2);
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(consentProvider, selfBinding, mainModule, 4);
        ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(
            sessionManagerProvider,
            AppComponent.getTimeoutProvider(parent),
            AppComponent.getTagProvider(parent),
            rendererSelector
        );

        // Four string-keyed renderers, matching builder(4). All four are added with putBinding.
        MapBindingBuilder renderersBuilder = MapBinding.builder(4);
        renderersBuilder.putBinding("RtbRendererAppOpenInterstitial", rtbRenderer);
        renderersBuilder.putBinding("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        renderersBuilder.putBinding("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        renderersBuilder.putBinding("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapBinding renderers = renderersBuilder.build();
        // The registry wraps the four-entry map and is read by both rendererResolver and the
        // creative manager.
        rendererRegistry = CachedBindings.of(new SingleSourceFactory(renderers, 0));

        RendererResolver rendererResolver = new RendererResolver(AppComponent.getScheduledExecutorProvider(parent), rendererRegistry, eventProvider, contextProvider);
        // The creative manager's only consumer is sessionFactory.
        FullScreenCreativeManager creativeManager = new FullScreenCreativeManager(
            AppComponent.getAppModule(parent),
            sessionManagerProvider,
            eventProvider,
            rtbProvider,
            contextProvider,
            AppComponent.getObserverProvider(parent),
            rendererRegistry,
            AppComponent.getScheduledExecutorProvider(parent),
            networkProvider,
            sessionProvider,
            rendererResolver
        );

        ModuleBoundFactory componentModuleFactory = new ModuleBoundFactory(componentModule, requestBuilderProvider, 0);
        reporterProvider = CachedBindings.of(new WrapperFactory(adapterProvider, mainModule, 2));

        // Two single providers and no collection providers. The resulting sinkProvider is passed
        // to sessionFactory.
        collect.SetBindingBuilder sinksBuilder = SetBinding.builder(2, 0);
        sinksBuilder.addProvider(componentModuleFactory);
        sinksBuilder.addProvider(reporterProvider);
        SetBinding sinks = sinksBuilder.build();
        sinkProvider = CachedBindings.of(new SettingFactory(sinks, 4));

        // A binding built from null, passed as-is to RequestHandlerFactory.
        InstanceBinding emptyBinding = InstanceBinding.ofNullable(null);
        AbTestCache abTestCache = new AbTestCache(AppComponent.getAppModule(parent));
        // abTestSession is shared by the repository and by sdkSource. The repository, in turn, is
        // shared by abTestHeaders and abTestRenderer.
        AbTestSession abTestSession = new AbTestSession(AppComponent.getEncoderModule(parent));
        RepositoryFactory repository = new RepositoryFactory(
            AppComponent.getAppModule(parent),
            mainModule,
            setup.ComponentModule.clockDefault,
            AppComponent.getFactoryModule(parent),
            abTestSession,
            AppComponent.getCacheProvider(parent),
            FeatureDefaults.featureModule,
            AppComponent.getPlayerProvider(parent),
            0
        );
        AbTestHeaderSource abTestHeaders = new AbTestHeaderSource(
            abTestCache,
            repository,
            AppComponent.getPlayerProvider(parent),
            AppComponent.getAppModule(parent),
            AppComponent.getStorageModule(parent)
        );
        SdkStatusSource sdkStatus = new SdkStatusSource(consentProvider);
        AbTestRenderer abTestRenderer = new AbTestRenderer(sdkStatus, repository);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(
            AppComponent.getAppModule(parent),
            lifecycle,
            abTestRenderer,
            mainModule,
            AppComponent.getScheduledExecutorProvider(parent),
            storageProvider,
            sessionProvider,
            1
        );

        // The linked-map builder takes no size. It holds a single "Network" entry, which
        // EventDispatcher pairs with eventHub.
        LinkedMapBindingBuilder adaptersBuilder = LinkedMapBinding.builder();
        adaptersBuilder.put("Network", networkAdapter);
        LinkedMapBinding adapters = adaptersBuilder.build();

        SetBoundFactory componentModuleSet = new SetBoundFactory(componentModule, requestBuilderProvider, 1);
        nativeProvider = CachedBindings.of(new ForwardingFactory(adapterProvider, mainModule, 4));
        mediatorProvider = CachedBindings.of(new MediatorFactory(
            AppComponent.getAppModule(parent),
            lifecycle,
            AppComponent.getStorageModule(parent),
            AppComponent.getBackoffModule(parent),
            AppComponent.getSinkProvider(parent),
            AppComponent.getPlayerProvider(parent),
            1
        ));
        scheduleProvider = CachedBindings.of(new ConfigBoundFactory(configModule, mediatorProvider, 3));
        pagerProvider = CachedBindings.of(new ListenerFactory(viewProvider, mainModule, measurementProvider, 3));
        ListenerFactory collectionListener = new ListenerFactory(providerCollection, settingsProvider);
        ConfigThrottleFactory configThrottle = new ConfigThrottleFactory(config, 1);
        PairFactory dispatcherPair = new PairFactory(dispatcherProvider, mainModule, 4);
        TrackerSource trackerSource = new TrackerSource(AppComponent.getAppModule(parent), AppComponent.getTrackerProvider(parent));
        bufferProvider = CachedBindings.of(new ChainFactory(trackerSource, mainModule, 4));

        // Six single providers (componentModuleSet, nativeProvider, scheduleProvider,
        // pagerProvider, dispatcherPair, bufferProvider) and two collection providers
        // (collectionListener, configThrottle), giving (6, 2).
        collect.SetBindingBuilder eventsBuilder = SetBinding.builder(6, 2);
        eventsBuilder.addProvider(componentModuleSet);
        eventsBuilder.addProvider(nativeProvider);
        eventsBuilder.addProvider(scheduleProvider);
        eventsBuilder.addProvider(pagerProvider);
        eventsBuilder.addCollectionProvider(collectionListener);
        eventsBuilder.addCollectionProvider(configThrottle);
        eventsBuilder.addProvider(dispatcherPair);
        eventsBuilder.addProvider(bufferProvider);
        SetBinding events = eventsBuilder.build();

        // eventHub is shared by eventDispatcher and the tracker manager.
        EventHub eventHub = new EventHub(events);
        EventDispatcher eventDispatcher = new EventDispatcher(adapters, eventHub);

        // This chain feeds urlFactorySource, which also takes sessionManagerProvider and is passed
        // into sessionFactory.
        EventFactorySource eventFactorySource = new EventFactorySource(AppComponent.getAppModule(parent), AppComponent.getScheduledExecutorProvider(parent));
        ClientSource clientSource = new ClientSource(eventFactorySource);
        UrlFactorySource urlFactorySource = new UrlFactorySource(clientSource, sessionManagerProvider);

        StreamSource streamSource = new StreamSource(AppComponent.getAppModule(parent), AppComponent.getScheduledExecutorProvider(parent));
        SdkSource sdkSource = new SdkSource(
            AppComponent.getAppModule(parent),
            AppComponent.getComponentHolder(parent),
            AppComponent.getLifecycleHolder(parent),
            abTestSession
        );
        // Combines the stream source with sdkSource, which reuses abTestSession. The tracker
        // manager is the only consumer.
        StreamProviderSource streamProviderSource = new StreamProviderSource(streamSource, sdkSource);

        TrackerManager trackerManager = new TrackerManager(
            eventHub,
            streamProviderSource,
            sessionManagerProvider,
            lifecycle,
            AppComponent.getStorageModule(parent),
            AppComponent.getPlayerProvider(parent),
            sessionProvider,
            AppComponent.getAppModule(parent)
        );

        // Assembled last because it needs almost every earlier piece. getRequestHandler casts
        // whatever this binding returns to AdRequestHandler.
        sessionFactory = CachedBindings.of(new RequestHandlerFactory(
            deviceViewSource,
            lifecycle,
            sessionManagerProvider,
            settingsMerger,
            creativeManager,
            sinkProvider,
            emptyBinding,
            abTestHeaders,
            adLoader,
            eventDispatcher,
            networkProvider,
            urlFactorySource,
            trackerManager
        ));

        sinkFactory = new DispatcherFactory(providerCollection, settingsProvider);
        dispatchHelper = new ConfigListenerFactory(config, 0);
        keyProvider = new ContextBoundFactory(componentModule, requestBuilderProvider, 1);
        uriBuilder = new handler.ListenerHandlerFactory(providerCollection, settingsProvider);
        headerProvider = new ConfigHeaderFactory(config, 0);
        tokenProvider = new ContextTokenSource(appContext);
        handlerProvider = new HandlerFactory(componentModule, requestBuilderProvider, 1);
        queueProvider = CachedBindings.of(new DelegateFactory(adapterProvider, mainModule, 1));
        bufferFactory = new BufferFactory(providerCollection, settingsProvider, mainModule, 1);
        urlProvider = new ConfigUrlFactory(config, 0);
        parserProvider = new ConfigParserFactory(config, 1);
        adapterRegistry = new ExecutorBoundFactory(componentModule, requestBuilderProvider, 1);
        workerProvider = CachedBindings.of(new ComposedFactory(adapterProvider, mainModule, 5));
        timerFactory = new TimerFactory(providerCollection, settingsProvider, 1);
        encoderProvider = new ConfigEncoderFactory(config, 0);
        decoderProvider = new ConfigDecoderFactory(config, 1);
        resolverProvider = new ConfigHeaderFactory(config, 1);
        mapperProvider = new ConfigMapperFactory(config, 1);
        loaderFactory = CachedBindings.of(new LoaderFactory(componentModule, requestBuilderProvider, 0));
        // streamProvider reuses inspectorProvider.
        streamProvider = CachedBindings.of(new ListenerSetFactory(inspectorProvider, 0));
        readerProvider = CachedBindings.of(new ChainFactory(adapterProvider, mainModule, 3));
        writerProvider = CachedBindings.of(new ManagerFactory(viewProvider, mainModule, measurementProvider, 1));
        clockFactory = new MeasurementFactory(providerCollection, settingsProvider);
        policyProvider = new PolicyFactory(config, 1);
        validatorProvider = new ConfigValidatorFactory(config, 0);
        // schedulerProvider reuses listenerProvider.
        schedulerProvider = CachedBindings.of(new ForwardingFactory(listenerProvider, mainModule, 7));

        LoggerFactory collectionLogger = new LoggerFactory(providerCollection, settingsProvider);
        ConfigEncoderFactory configEncoder = new ConfigEncoderFactory(config, 1);
        // Two collection providers and no single ones, giving (0, 2). trackerProvider wraps the
        // resulting set.
        collect.SetBindingBuilder trackersBuilder = SetBinding.builder(0, 2);
        trackersBuilder.addCollectionProvider(collectionLogger);
        trackersBuilder.addCollectionProvider(configEncoder);
        SetBinding trackers = trackersBuilder.build();
        trackerProvider = CachedBindings.of(new ValueBindingFactory(trackers, 3));

        formatterProvider = new ConfigParserFactory(config, 0);
        emptyProvider = new EmptyBinding();
        filterProvider = new ConfigDecoderFactory(config, 0);

        ConfigListenerFactory configListener = new ConfigListenerFactory(config, 1);
        // A single collection provider, giving (0, 1). observerProvider wraps the resulting set.
        collect.SetBindingBuilder observersBuilder = SetBinding.builder(0, 1);
        observersBuilder.addCollectionProvider(configListener);
        SetBinding observers = observersBuilder.build();
        observerProvider = CachedBindings.of(new SettingFactory(observers, 3));

        routerProvider = new ConfigUrlFactory(config, 1);
        throttleProvider = new ConfigThrottleFactory(config, 0);
    }

    /**
     * Called once per request. It gives the new RequestComponent both the parent and this
     * component, passed through self, along with the three request arguments.
     */
    @Override
    public final RequestComponent newBinder(request.RequestParams requestParams, RequestConfig requestConfig, RequestExtras requestExtras) {
        return new RequestComponent(parent, self, requestParams, requestConfig, requestExtras);
    }

    /**
     * Reads sessionFactory and casts the result. If the RequestHandlerFactory binding produced
     * another type, a ClassCastException would be thrown at this point.
     */
    @Override
    public final AdRequestHandler getRequestHandler() {
        return (AdRequestHandler) sessionFactory.get();
    }

    /**
     * Reads rtbProvider, which is built from config and the seven-member signals listeners set,
     * then casts the result to SignalsHandler.
     */
    @Override
    public final SignalsHandler getSignalsHandler() {
        return (SignalsHandler) rtbProvider.get();
    }

    @Override
    public final ConfigValue getConfigValue() {
        return config.configValue;
    }

    @Override
    public final SessionHost getSessionHost() {
        // Returns the value from sessionProvider, which is built from the parent's app info
        // provider, cast to SessionHost.
        return (SessionHost) sessionProvider.get();
    }

    /**
     * Taken from appContext rather than from any binding built here, and passed through
     * checkNotNull before being returned.
     */
    @Override
    public final InitializationState initialize() {
        InitializationState initResult = (InitializationState) appContext.initializationState;
        common.SharedBindings.checkNotNull(initResult);
        return initResult;
    }
}
