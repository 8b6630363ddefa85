// Stand-in for the Google Mobile Ads root component: the accessors AppComponent implements and the providers AdComponent reads from it; compile-only.
package ads;

abstract class RootComponent {
    public ValueProvider appInfoProvider;
    public ValueProvider backgroundProvider;
    public ValueProvider backoffProvider;
    public ValueProvider baseAppModule;
    public ValueProvider baseBackoffModule;
    public ValueProvider baseLifecycleModule;
    public ValueProvider baseStorageModule;
    public ValueProvider contextInstance;
    public ValueProvider debugProvider;
    public ValueProvider scheduledTaskProvider;
    public ValueProvider systemClockProvider;
    public ValueProvider uploadModule;
    public ValueProvider uploaderProvider;
    public static ValueProvider getBackoffModule(AppComponent component) { return null; }
    public static ValueProvider getBatchProvider(AppComponent component) { return null; }
    public static ValueProvider getBridgeModule(AppComponent component) { return null; }
    public static ValueProvider getBrowserProvider(AppComponent component) { return null; }
    public static ValueProvider getCacheProvider(AppComponent component) { return null; }
    public static ValueProvider getComponentHolder(AppComponent component) { return null; }
    public static ValueProvider getConnectorProvider(AppComponent component) { return null; }
    public static ValueProvider getCookieProvider(AppComponent component) { return null; }
    public static ValueProvider getDeviceProvider(AppComponent component) { return null; }
    public static ValueProvider getDispatcherModule(AppComponent component) { return null; }
    public static ValueProvider getDisplayProvider(AppComponent component) { return null; }
    public static ValueProvider getEncoderModule(AppComponent component) { return null; }
    public static ValueProvider getFactoryModule(AppComponent component) { return null; }
    public static ValueProvider getFactoryProvider(AppComponent component) { return null; }
    public static ValueProvider getGlobalProvider(AppComponent component) { return null; }
    public static ValueProvider getHandlerModule(AppComponent component) { return null; }
    public static ValueProvider getHolderProvider(AppComponent component) { return null; }
    public static ValueProvider getLifecycleHolder(AppComponent component) { return null; }
    public static ValueProvider getLifecycleModule(AppComponent component) { return null; }
    public static ValueProvider getLocationProvider(AppComponent component) { return null; }
    public static ValueProvider getMapperProvider(AppComponent component) { return null; }
    public static ValueProvider getMonitorProvider(AppComponent component) { return null; }
    public static ValueProvider getObserverProvider(AppComponent component) { return null; }
    public static ValueProvider getPipelineProvider(AppComponent component) { return null; }
    public static ValueProvider getPlayerProvider(AppComponent component) { return null; }
    public static ValueProvider getPreferencesProvider(AppComponent component) { return null; }
    public static ValueProvider getRouterProvider(AppComponent component) { return null; }
    public static ValueProvider getSinkProvider(AppComponent component) { return null; }
    public static ValueProvider getStatusProvider(AppComponent component) { return null; }
    public static ValueProvider getTagProvider(AppComponent component) { return null; }
    public static ValueProvider getTaskProvider(AppComponent component) { return null; }
    public static ValueProvider getTimeoutProvider(AppComponent component) { return null; }
    public static ValueProvider getTrackerProvider(AppComponent component) { return null; }
    public static ValueProvider getTokenModule(AppComponent component) { return null; }
    public abstract java.util.concurrent.Executor mainExecutor();
    public abstract java.util.concurrent.ScheduledExecutorService scheduledExecutor();
    public abstract RequestScope requestScope();
    public abstract LoaderScope loaderScope();
    public abstract TimerService timerService();
    public abstract ViewScope viewScope();
    public abstract TaskScope taskScope();
    public abstract ModuleScope moduleScope();
    public abstract Decoder decoder();
    public abstract media.Runner runner();
    public abstract EventScope eventScope();
    public abstract SignalScope signalScope(SignalRequest signalRequest);
    public abstract AuxiliaryExecutor auxiliaryExecutor();
    public abstract Engine engine();
    public abstract Session session();
    public abstract AssetStore assetStore();
}
