// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

/**
 * Declares compile-only shapes of library types. Constructors accept any arguments and discard
 * them, and generic methods return null for whatever type the caller binds. Void methods do
 * nothing, and fields keep their default values. So no call made through these classes behaves as
 * the library does.
 */
class AbTestCache {
    public AbTestCache(Object... a) {}
}

class AbTestHeaderSource {
    public AbTestHeaderSource(Object... a) {}
}

class AbTestRenderer {
    public AbTestRenderer(Object... a) {}
}

class AbTestSession {
    public AbTestSession(Object... a) {}
}

class Ac4FrameParser {
    public static <R> R parseSyncFrameInfo(Object... a) { return null; }
}

class ActivityProvider { }

class AdCache { }

class AdCacheHolder {
    public ads.AdCache cache;
    public Object callback;
    public Object executor;
}

class AdCacheImpl extends AdCache {
    public java.util.Map pools;
    public ads.CacheStats stats;
    public void onChanged() {}
}

class AdConfig {
    public ads.ConfigValue configValue;
}

class AdContextModule {
    public Object initializationState;
}

class AdCreationException extends Exception {
    public AdCreationException(Object... a) {}
}

class AdException {
    public AdException(Object... a) {}
}

class AdExecutorService { }

class AdExecutors {
    public static java.util.concurrent.Executor background;
    public static java.util.concurrent.Executor BACKGROUND;
    public static ads.AdExecutorService primary;
}

class AdFlags {
    public static ads.BooleanFlag inspectorGestures;
    public static Object inspectorPlugin;
    public static Object inspectorServerData;
    public static ads.StringFlag keyList;
    public static Object keyListMinSdk;
    public static <R> R initialize(Object... a) { return null; }
}

class AdHandle {
    public ads.EventSink eventSink;
}

class AdHandleSource {
    public ads.AdHandle getHandle() { return null; }
}

class AdIdFallback {
    public AdIdFallback(Object... a) {}
}

class AdIdFetchTask implements Runnable {
    public AdIdFetchTask(Object... a) {}
    public void run() {}
}

class AdInfoRequest {
    public android.content.Context context;
    public ads.RequestInfo requestInfo;
    public String sessionId;
}

class AdLifecycle {
    public AdLifecycle(Object... a) {}
}

class AdListener { }

class AdLoadCallbackHolder {
    public ads.AdLoadCallbacks callbacks;
}

class AdLoadCallbacks {
    public ads.AdLoadListener listener;
}

class AdLoadListener {
    public void onError(Object... a) {}
}

class AdLoader {
    public AdLoader(Object... a) {}
}

class AdLog {
    public static <R> R debug(Object... a) { return null; }
    public static <R> R isLoggable(Object... a) { return null; }
}

class AdMediaPlayerView {
    public static java.util.HashMap STATE_MAP;
    public Integer bitrate;
    public ads.MediaEventReporter eventReporter;
    public ads.VideoViewListener videoListener;
}

class AdOverride { }

class AdPool {
    public java.util.LinkedList entries;
    public ads.PoolStats stats;
    public void prune() {}
}

class AdRequestData { }

class AdRequestHandler { }

interface AdSource {
    int getVersion();
    async.FutureResult getFuture();
}

interface AdTaskExecutor extends TaskExecutor { }

interface AdVideoListener extends VideoViewListener {
    void onPrepared();
}

class AdViewSize { }

class AdWebView { }

class AdWebViewBuilder {
    public AdWebViewBuilder(Object... a) {}
    public <R> R build(Object... a) { return null; }
}

class AdapterFactory {
    public AdapterFactory(Object... a) {}
}

class AppContextFactory {
    public AppContextFactory(Object... a) {}
}

class ApplicationModule { }

class AssetFactory {
    public AssetFactory(Object... a) {}
}

class AssetReadException extends Exception { }

class AssetStore { }

class AsyncChain { }

interface AsyncTransform {
    async.FutureResult apply(Object p0);
}

class AudioFocusManager { }

class AudioReader implements ElementaryStreamReader {
    public AudioReader(Object... a) {}
}

class AuxiliaryExecutor { }

interface BackgroundExecutor extends TaskExecutor { }

abstract class BaseAdComponent {
    public abstract ads.ConfigValue getConfigValue();
    public abstract ads.AdRequestHandler getRequestHandler();
    public abstract ads.SessionHost getSessionHost();
    public abstract ads.SignalsHandler getSignalsHandler();
    public abstract ads.InitializationState initialize();
    public abstract ads.RequestComponent newBinder(request.RequestParams p0, ads.RequestConfig p1, ads.RequestExtras p2);
}

class BinderInterfaceProxy {
    public BinderInterfaceProxy(Object... a) {}
    public android.os.Parcel obtainParcel() { return null; }
    public void transactOneway(Object... a) {}
}

class BindingFactory {
    public BindingFactory(Object... a) {}
}

class BindingProvider {
    public <R> R get(Object... a) { return null; }
}

class BooleanFlag { }

class BufferFactory {
    public BufferFactory(Object... a) {}
}

class BuildFactory {
    public BuildFactory(Object... a) {}
}

class BuildModule {
    public BuildModule(Object... a) {}
}

class CacheEvent {
    public static ads.CacheEvent NOTIFY_CACHE_HIT;
}

class CacheEventBuilder {
    public Object b;
    public <R> R k(Object... a) { return null; }
}

class CacheEventsBuilder {
    public <R> R addEvent(Object... a) { return null; }
    public <R> R c(Object... a) { return null; }
}

class CacheFactory {
    public CacheFactory(Object... a) {}
}

class CacheHitNotifier {
    public java.util.concurrent.Executor executor;
    public ads.RequestSource requestSource;
    public ads.TaskFactory taskFactory;
}

class CacheKey { }

class CacheLookupResult {
    public CacheLookupResult(Object... a) {}
}

class CacheRequest {
    public ads.CacheKey key;
    public ads.AdRequestData requestData;
}

class CacheSnapshot {
    public CacheSnapshot(Object... a) {}
}

class CacheStats {
    public int emptyPools;
    public int poolMisses;
}

class CacheValue { }

class CachedAd {
    public ads.AdHandleSource source;
}

class CachedBindings {
    public static <R> R of(Object... a) { return null; }
}

class CachedProvider implements ValueProvider {
    public static <R> R of(Object... a) { return null; }
    public Object getValue() { return null; }
}

interface Callback {
    void apply(Object p0);
}

class ChainFactory {
    public ChainFactory(Object... a) {}
}

class ChainFuture {
    public <R> R start(Object... a) { return null; }
}

class ChainedFuture {
    public static <R> R from(Object... a) { return null; }
}

class Checks {
    public static <R> R checkNotNull(Object... a) { return null; }
}

interface Clearcut {
    void initialize(dynamic.WrappedObject p0) throws android.os.RemoteException;
}

class ClearcutHolder {
    public boolean loaded;
    public ads.Clearcut logger;
}

class ClearcutProxy implements Clearcut {
    public ClearcutProxy(Object... a) {}
    public void initialize(dynamic.WrappedObject p0) {}
}

class ClearcutStub {
    public static int ID;
}

class ClickSignals { }

class ClientFactory {
    public ClientFactory(Object... a) {}
}

class ClientSource {
    public ClientSource(Object... a) {}
}

interface CodeValidator {
    boolean isValid(int p0);
}

class CollectionListenerFactory {
    public CollectionListenerFactory(Object... a) {}
}

class ComponentBuilder {
    public <R> R build(Object... a) { return null; }
    public <R> R setModule(Object... a) { return null; }
}

class ComponentFactory {
    public <R> R newBuilder(Object... a) { return null; }
}

class ComponentModule {
    public ComponentModule(Object... a) {}
}

class ComposedFactory {
    public ComposedFactory(Object... a) {}
}

class ConfigBoundFactory {
    public ConfigBoundFactory(Object... a) {}
}

class ConfigDecoderFactory {
    public ConfigDecoderFactory(Object... a) {}
}

class ConfigEncoderFactory {
    public ConfigEncoderFactory(Object... a) {}
}

class ConfigFactory {
    public ConfigFactory(Object... a) {}
}

class ConfigHeaderFactory {
    public ConfigHeaderFactory(Object... a) {}
}

class ConfigInspectorFactory {
    public ConfigInspectorFactory(Object... a) {}
}

interface ConfigListener {
    void onConfigUpdated(java.util.HashMap p0);
}

class ConfigListenerFactory {
    public ConfigListenerFactory(Object... a) {}
}

class ConfigMapperFactory {
    public ConfigMapperFactory(Object... a) {}
}

class ConfigModule {
    public ConfigModule(Object... a) {}
}

class ConfigParserFactory {
    public ConfigParserFactory(Object... a) {}
}

class ConfigThrottleFactory {
    public ConfigThrottleFactory(Object... a) {}
}

class ConfigUrlFactory {
    public ConfigUrlFactory(Object... a) {}
}

class ConfigValidatorFactory {
    public ConfigValidatorFactory(Object... a) {}
}

class ConfigValue { }

class ConsentBridge {
    public Object receiver;
}

class ConsentReceiver {
    public <R> R onNpaChanged(Object... a) { return null; }
}

class ContentFactory {
    public ContentFactory(Object... a) {}
}

class ContentParseException extends java.io.IOException { }

class ContentReadException extends Exception { }

class ContextBoundFactory {
    public ContextBoundFactory(Object... a) {}
}

class ContextClock {
    public ContextClock(Object... a) {}
}

class ContextDataset {
    public ContextDataset(Object... a) {}
}

class ContextModule {
    public ContextModule(Object... a) {}
}

class ContextReader {
    public ContextReader(Object... a) {}
}

class ContextSource {
    public ContextSource(Object... a) {}
}

class ContextSupplier {
    public ContextSupplier(Object... a) {}
}

class ContextTask {
    public ContextTask(Object... a) {}
}

class ContextTokenSource {
    public ContextTokenSource(Object... a) {}
}

class ContextValueFactory {
    public ContextValueFactory(Object... a) {}
}

class CreativeSupplier {
    public CreativeSupplier(Object... a) {}
}

class CreativeTagSource {
    public CreativeTagSource(Object... a) {}
}

class DataFactory {
    public DataFactory(Object... a) {}
}

interface DataSource {
    void addTransferListener(ads.TransferListener p0);
    void close() throws java.io.IOException;
    java.util.Map getResponseHeaders();
    android.net.Uri getUri();
    long open(ads.DataSpec p0) throws java.io.IOException;
    int read(byte[] p0, int p1, int p2) throws ads.HttpReadException, ads.FileReadException, ads.SourceReadException, ads.ContentReadException, ads.UdpReadException, ads.AssetReadException;
}

class DataSpec {
    public android.net.Uri uri;
}

class Decoder { }

class DecoderFactory {
    public DecoderFactory(Object... a) {}
}

class DefaultBindings {
    public static ads.DefaultValue defaultValue;
    public static Object stateOption;
}

class DefaultValue { }

class Defaults {
    public static Object DISPATCHER;
    public static Object ID;
    public static Object TIME;
    public static ads.TrackingModule TRACKING;
}

class DefaultsFactory {
    public DefaultsFactory(Object... a) {}
}

class DelegateFactory {
    public DelegateFactory(Object... a) {}
}

class DeviceInfoSource {
    public DeviceInfoSource(Object... a) {}
}

class DeviceViewSource {
    public DeviceViewSource(Object... a) {}
}

class DispatcherFactory {
    public DispatcherFactory(Object... a) {}
}

interface ElementaryStreamReader {
    default void consume(ads.ParsableByteArray p0) {}
    default void createTracks(ads.ExtractorOutput p0, ads.TrackIdGenerator p1) {}
    default void onDiscontinuity(boolean p0) {}
    default void onPacketStart(long p0, int p1) {}
    default void resetState() {}
}

class EmptyAdSignal {
    public static Object INSTANCE;
}

class EmptyBinding { }

class Engine { }

class EngineSessionRequest {
    public Object receiver;
}

class ErrorFactory {
    public ErrorFactory(Object... a) {}
}

class ErrorFallback {
    public static Object INSTANCE;
}

class ErrorModule {
    public ErrorModule(Object... a) {}
}

class EventDispatcher {
    public EventDispatcher(Object... a) {}
}

class EventFactory {
    public EventFactory(Object... a) {}
}

class EventFactorySource {
    public EventFactorySource(Object... a) {}
}

class EventHub {
    public EventHub(Object... a) {}
}

class EventListeners {
    public <R> R flushEvents(Object... a) { return null; }
    public <R> R queueEvent(Object... a) { return null; }
}

class EventModule {
    public EventModule(Object... a) {}
}

class EventScope {
    public EventScope(Object... a) {}
}

class EventSink {
    public void recordEvents(Object p0) {}
}

class EventSubscriber {
    public <R> R onEvent(Object... a) { return null; }
}

class ExecutorBoundFactory {
    public ExecutorBoundFactory(Object... a) {}
}

class ExperimentFlags { }

interface Extractor {
    void init(ads.ExtractorOutput p0);
    int read(ads.ExtractorInputReader p0, ads.PositionHolder p1) throws java.io.IOException;
    void seek(long p0, long p1);
    boolean sniff(ads.ExtractorInputReader p0);
}

class ExtractorOutput {
    public static ads.ExtractorOutput PLACEHOLDER;
    public <R> R endTracks(Object... a) { return null; }
    public <R> R seekMap(Object... a) { return null; }
    public <R> R track(Object... a) { return null; }
}

class FactoryModule {
    public FactoryModule(Object... a) {}
}

class FailedFuture extends async.FutureResult {
    public FailedFuture(Object... a) {}
}

class FallbackHandler {
    public FallbackHandler(Object... a) {}
}

class FeatureDefaults {
    public static Object featureModule;
    public static Object topicsDefault;
}

class FileFactory {
    public FileFactory(Object... a) {}
}

class FileReadException extends Exception { }

class FirstPartyRendererFactory {
    public FirstPartyRendererFactory(Object... a) {}
}

class Flag { }

class FlagDefinitions {
    public static ads.Flag SKIP_DELAYED_SIGNAL;
}

class FlagFactory {
    public FlagFactory(Object... a) {}
}

class Flags {
    public static ads.BooleanFlag AD_ID_SIGNAL_ENABLED;
    public static ads.LongFlag AD_ID_SIGNAL_TIMEOUT_MS;
    public static Object CLEARCUT_LOGGING;
    public static Object MEDIA_METADATA_REPORTING;
    public static Object SIGNAL_REPORTING;
}

class FluentFuture {
    public static <R> R from(Object... a) { return null; }
}

class FocusChangeTask implements Runnable {
    public FocusChangeTask(Object... a) {}
    public void run() {}
}

class FormatBuilder {
    public Object channelCount;
    public Object id;
    public Object language;
    public Object sampleRate;
    public <R> R setMimeType(Object... a) { return null; }
}

class ForwardingFactory {
    public ForwardingFactory(Object... a) {}
}

class FullScreenCreativeManager {
    public FullScreenCreativeManager(Object... a) {}
}

interface FutureCallback { }

class FutureUtils {
    public static <R> R addCallback(Object... a) { return null; }
    public static <R> R catching(Object... a) { return null; }
    public static <R> R immediate(Object... a) { return null; }
    public static <R> R transform(Object... a) { return null; }
    public static <R> R transformAsync(Object... a) { return null; }
    public static <R> R withTimeout(Object... a) { return null; }
}

class GroupModule {
    public GroupModule(Object... a) {}
}

class HandlerFactory {
    public HandlerFactory(Object... a) {}
}

class HostModule {
    public HostModule(Object... a) {}
}

class HtmlLoader {
    public ads.HtmlOwner owner;
}

class HtmlOwner {
    public android.webkit.WebView webView;
}

class HttpReadException extends Exception { }

class Id3Reader implements ElementaryStreamReader {
    public Id3Reader(Object... a) {}
}

class ImmediateFuture { }

class IndexFactory {
    public IndexFactory(Object... a) {}
}

interface IndexedConsumer {
    void handle(int p0, Object p1);
}

class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object... a) {}
    public void run() {}
}

class IndexedTask {
    public IndexedTask(Object... a) {}
}

class InitializationState { }

class InlineExecutor {
    public static ads.InlineExecutor INSTANCE;
}

class InspectorController {
    public ads.InspectorInfo info;
    public ads.ScriptRunner scriptRunner;
}

class InspectorInfo {
    public ads.InspectorPart adapterInfo;
    public ads.InspectorPart appInfo;
    public Object gesture;
    public Object internalSdkVersion;
    public String networkExtras;
    public long networkExtrasExpiry;
    public Object openAction;
    public CharSequence sdkVersion;
    public json.JsonBuilder serverData;
    public <R> R getAdSlots(Object... a) { return null; }
}

class InspectorPart {
    public <R> R toJson() { return null; }
}

class InstanceBinding {
    public static <R> R of(Object... a) { return null; }
    public static <R> R ofNullable(Object... a) { return null; }
}

class InstanceHolder {
    public static <R> R of(Object... a) { return null; }
}

class JsEngine {
    public <R> R newSession(Object... a) { return null; }
}

class LazyProvider {
    public static <R> R of(Object... a) { return null; }
}

class LinkFactory {
    public LinkFactory(Object... a) {}
}

class LinkedMapBinding {
    public static <R> R builder(Object... a) { return null; }
}

class LinkedMapBindingBuilder {
    public <R> R build(Object... a) { return null; }
    public <R> R put(Object... a) { return null; }
}

class ListFactory {
    public static <R> R withCapacity(Object... a) { return null; }
}

interface ListenerAction { }

class ListenerBinding {
    public ListenerBinding(Object... a) {}
}

class ListenerCollection {
    public ListenerCollection(Object... a) {}
}

interface ListenerEvent {
    Object getValue();
    void invoke(Object p0);
}

class ListenerFactory {
    public ListenerFactory(Object... a) {}
}

class ListenerSetFactory {
    public ListenerSetFactory(Object... a) {}
}

class LoadPipeline {
    public LoadPipeline(Object... a) {}
}

class LoadTransform {
    public LoadTransform(Object... a) {}
}

class LoaderFactory {
    public LoaderFactory(Object... a) {}
}

class LoaderScope {
    public LoaderScope(Object... a) {}
}

class LocationTask {
    public LocationTask(Object... a) {}
}

class LogFactory {
    public LogFactory(Object... a) {}
}

class LoggerFactory {
    public LoggerFactory(Object... a) {}
}

class LongFlag {
    public <R> R value(Object... a) { return null; }
}

class ManagerFactory {
    public ManagerFactory(Object... a) {}
}

class MapBinding {
    public static <R> R builder(Object... a) { return null; }
}

class MapBindingBuilder {
    public <R> R build(Object... a) { return null; }
    public <R> R put(Object... a) { return null; }
    public <R> R putBinding(Object... a) { return null; }
}

class MeasurementFactory {
    public MeasurementFactory(Object... a) {}
}

interface MeasurementManager {
    void initialize(dynamic.ObjectWrapper p0, ads.ResultCallback p1);
}

class MediaEventReporter {
    public void report(Object... a) {}
}

class MediaFormatBuilder {
    public Object id;
    public Object initializationData;
    public Object language;
    public <R> R setSampleMimeType(Object... a) { return null; }
}

class MediaLog {
    public static <R> R error(Object... a) { return null; }
}

class MediaSource {
    public MediaSource(Object... a) {}
}

class MediatorFactory {
    public MediatorFactory(Object... a) {}
}

interface MessageHandler { }

interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlayerError;
}

class MetadataFactory {
    public MetadataFactory(Object... a) {}
}

class ModuleBoundFactory {
    public ModuleBoundFactory(Object... a) {}
}

class ModuleLoader {
    public static ads.ModuleLoader forContext(Object... a) { return null; }
    public android.os.IBinder loadBinder(String name) { return null; }
}

class ModulePair {
    public ModulePair(Object... a) {}
}

class ModuleProvider {
    public <R> R provide(Object... a) { return null; }
}

class ModuleProviderFactory {
    public ModuleProviderFactory(Object... a) {}
}

class ModuleScope {
    public ModuleScope(Object... a) {}
}

class NetworkAdapterFactory {
    public NetworkAdapterFactory(Object... a) {}
}

class NotifierCallback {
    public NotifierCallback(Object... a) {}
}

class NotifierProvider {
    public <R> R get(Object... a) { return null; }
}

class OptionFactory {
    public OptionFactory(Object... a) {}
}

class PackageModule {
    public PackageModule(Object... a) {}
}

class PageFactory {
    public PageFactory(Object... a) {}
}

class PairFactory {
    public PairFactory(Object... a) {}
}

class ParcelWriter {
    public static <R> R writeInterface(Object... a) { return null; }
}

class ParserException extends java.io.IOException { }

class PatReader {
    public PatReader(Object... a) {}
}

class PendingEvent {
    public Object event;
    public Object payload;
}

interface PingCallback { }

class PingThread {
    public PingThread(Object... a) {}
    public <R> R start(Object... a) { return null; }
}

interface PlayerCallback { }

class PlayerCallbacks {
    public ads.PlayerImpl player;
}

class PlayerError extends Exception {
    public PlayerError(Object... a) {}
}

class PlayerEventListener {
    public <R> R onPlayerError(Object... a) { return null; }
}

class PlayerImpl {
    public static int CONFIG_FLAGS;
    public ads.EventListeners listeners;
}

class PolicyFactory {
    public PolicyFactory(Object... a) {}
}

class PollerFactory {
    public PollerFactory(Object... a) {}
}

class PoolFactory {
    public PoolFactory(Object... a) {}
}

class PoolFlags {
    public int count;
    public boolean hit;
    public PoolFlags clone() { return null; }
}

class PoolStats {
    public ads.PoolFlags flags;
    public int hitCount;
    public long lastAccess;
    public int requestCount;
}

class PosterDefaults {
    public static Object LIMIT;
    public static Object POSTER;
}

class PresentationSource {
    public PresentationSource(Object... a) {}
}

class PresetSource {
    public static <R> R create(Object... a) { return null; }
}

class ProfileFactory {
    public ProfileFactory(Object... a) {}
}

class ProviderCollection { }

class QueryFactory {
    public QueryFactory(Object... a) {}
}

class QueryModule {
    public QueryModule(Object... a) {}
}

class QueryScope {
    public QueryScope(Object... a) {}
}

class QueuedMessage {
    public Object payload;
    public ads.MessageTarget target;
    public int type;
    public <R> R markAsProcessed(Object... a) { return null; }
}

class RateModule {
    public RateModule(Object... a) {}
}

class RegistrationSet {
    public RegistrationSet(Object... a) {}
}

interface RendererCallback { }

class RendererFactory {
    public RendererFactory(Object... a) {}
}

class RendererModule { }

class RendererOverride { }

class RendererResolver {
    public RendererResolver(Object... a) {}
}

class RendererSelectorFactory {
    public RendererSelectorFactory(Object... a) {}
}

class ReportFactory {
    public ReportFactory(Object... a) {}
}

class ReportingSink { }

class RepositoryFactory {
    public RepositoryFactory(Object... a) {}
}

class RequestAssembler {
    public RequestAssembler(Object... a) {}
}

class RequestComponent {
    public RequestComponent(Object... a) {}
    public <R> R loader(Object... a) { return null; }
}

class RequestConfig { }

class RequestCreator {
    public RequestCreator(Object... a) {}
}

class RequestExtras { }

class RequestFactory {
    public RequestFactory(Object... a) {}
}

interface RequestHandler {
    async.FutureResult fetch(client.RequestConfig p0, ads.ComponentFactory p1);
    Object getCachedRequest();
}

class RequestHandlerFactory {
    public RequestHandlerFactory(Object... a) {}
}

class RequestHolder {
    public Object info;
}

class RequestInfo {
    public String adUnitId;
    public String identifier;
}

class RequestModule {
    public RequestModule(Object... a) {}
}

class RequestParams { }

class RequestScope {
    public RequestScope(Object... a) {}
}

class RequestSettings { }

class RequestSource {
    public <R> R build(Object... a) { return null; }
}

class ResolvedKeys {
    public ResolvedKeys(Object... a) {}
}

class ResponseParams { }

abstract class ResponseStream extends java.io.InputStream { }

interface ResultHandler { }

class ResultHolder { }

class ResultMapper {
    public ResultMapper(Object... a) {}
}

class SampleSink {
    public <R> R setFormat(Object... a) { return null; }
    public <R> R writeData(Object... a) { return null; }
    public <R> R writeMetadata(Object... a) { return null; }
    public <R> R writeSample(Object... a) { return null; }
}

class ScheduledModule {
    public ScheduledModule(Object... a) {}
}

class ScheduledTimer {
    public ScheduledTimer(Object... a) {}
}

class ScheduledWorker {
    public java.util.concurrent.Executor executor;
}

class SchedulerFactory {
    public SchedulerFactory(Object... a) {}
}

class ScrSeeker extends SeekMap {
    public ScrSeeker(Object... a) {}
    public Object seekMap;
    public <R> R setSeekTargetUs(Object... a) { return null; }
}

class ScriptRunner {
    public void evaluate(Object... a) {}
}

class SdkInitializer {
    public SdkInitializer(Object... a) {}
}

class SdkLog {
    public static <R> R error(Object... a) { return null; }
}

class SdkSource {
    public SdkSource(Object... a) {}
}

class SdkStatusSource {
    public SdkStatusSource(Object... a) {}
}

class SearchSeeker {
    public Object seekOperation;
    public <R> R handlePendingSeek(Object... a) { return null; }
}

class SeekMap {
    public Object pendingSeekOperation;
    public <R> R handlePendingSeek(Object... a) { return null; }
}

class SeekMapUnseekable {
    public SeekMapUnseekable(Object... a) {}
}

class ServiceConfig { }

class ServiceFactory {
    public ServiceFactory(Object... a) {}
}

class ServiceModule {
    public ServiceModule(Object... a) {}
}

class ServiceScope {
    public ServiceScope(Object... a) {}
}

class Session { }

class SessionHost { }

class SessionModule {
    public SessionModule(Object... a) {}
}

class SessionReceiver {
    public <R> R onSession(Object... a) { return null; }
}

class SetBinding {
    public static <R> R builder(Object... a) { return null; }
}

class SetBoundFactory {
    public SetBoundFactory(Object... a) {}
}

class SetModule {
    public SetModule(Object... a) {}
}

class SetValueFactory {
    public SetValueFactory(Object... a) {}
}

class SettableFuture { }

class SettingFactory {
    public SettingFactory(Object... a) {}
}

class Settings {
    public boolean enabled;
}

class SettingsDispatcher {
    public static int eventType;
}

class SettingsListener {
    public <R> R onSettingChanged(Object... a) { return null; }
}

class SettingsMerger {
    public SettingsMerger(Object... a) {}
}

class SharedStore { }

class SharedStores {
    public static ads.SharedStore DEFAULT;
}

class SignalCollector {
    public SignalCollector(Object... a) {}
}

class SignalContext { }

class SignalDefaults {
    public static ads.SignalModule SIGNAL;
    public static Object TASK;
}

class SignalFactory {
    public SignalFactory(Object... a) {}
}

interface SignalListener {
    void onSignal(java.util.HashMap p0);
}

class SignalLoader {
    public <R> R load(Object... a) { return null; }
}

class SignalMapper {
    public SignalMapper(Object... a) {}
}

class SignalModule { }

class SignalOptions {
    public static Object INSTANCE;
}

class SignalRequest { }

class SignalScope {
    public SignalScope(Object... a) {}
}

class SignalTransform {
    public static ads.SignalTransform INSTANCE;
}

class SignalType {
    public static Object RENDERER;
    public static Object SIGNALS;
}

class SignalsHandler { }

interface SignalsProvider {
    int getSourceId();
    async.FutureResult fetch();
}

class SingleBindings {
    public static <R> R of(Object... a) { return null; }
}

class SingleSourceFactory {
    public SingleSourceFactory(Object... a) {}
}

class SinkFactory {
    public <R> R track(Object... a) { return null; }
}

class SourceReadException extends Exception { }

class StartedTask {
    public <R> R run() { return null; }
}

class StateFactory {
    public StateFactory(Object... a) {}
}

class StateModule {
    public StateModule(Object... a) {}
}

class StatePool {
    public StatePool(Object... a) {}
}

class StateStore {
    public StateStore(Object... a) {}
}

class StateTracker {
    public StateTracker(Object... a) {}
}

class StitcherFactory {
    public StitcherFactory(Object... a) {}
}

class StorageModule {
    public StorageModule(Object... a) {}
}

class StorageSource {
    public StorageSource(Object... a) {}
}

class StoreFactory {
    public StoreFactory(Object... a) {}
}

class StreamFormat {
    public StreamFormat(Object... a) {}
    public Object channel;
    public Object initData;
    public Object language;
    public String mimeType;
    public Object selectionFlags;
}

class StreamFormatBuilder {
    public Object channel;
    public Object id;
    public Object initData;
    public Object language;
    public Object selectionFlags;
    public <R> R setMimeType(Object... a) { return null; }
}

interface StreamPayloadReader {
    void consume(ads.ParsableByteArray p0);
    void createTracks(ads.TrackProvider p0, ads.TrackIdAllocator p1);
    void flush(boolean p0);
    void reset();
    void start(long p0, int p1);
}

class StreamProviderSource {
    public StreamProviderSource(Object... a) {}
}

class StreamSource {
    public StreamSource(Object... a) {}
}

class StringFlag { }

class StringReceiver {
    public <R> R receive(Object... a) { return null; }
}

class SubtitleDescriptor {
    public Object initializationData;
    public Object language;
}

class TaskDefaults {
    public static Object taskDefault;
}

interface TaskExecutor extends java.util.concurrent.Executor {
    default <R> R submit(Object... a) { return null; }
}

class TaskFactory {
    public TaskFactory(Object... a) {}
    public ads.StartedTask start(Object... a) { return null; }
}

class TaskRunner {
    public TaskRunner(Object... a) {}
}

class TaskScope {
    public TaskScope(Object... a) {}
}

class ThirdPartyRenderer {
    public ThirdPartyRenderer(Object... a) {}
}

class ThreadCheck {
    public static <R> R onMainThread(Object... a) { return null; }
}

class TimedResult {
    public TimedResult(Object... a) {}
    public timing.Clock clock;
    public long expiresAt;
    public async.FutureResult future;
}

class TimedTask {
    public TimedTask(Object... a) {}
}

class Timeouts {
    public static ads.LongFlag SIGNAL_TIMEOUT;
}

class TimerFactory {
    public TimerFactory(Object... a) {}
}

class TimerService {
    public TimerService(Object... a) {}
}

class TopicsSource {
    public TopicsSource(Object... a) {}
}

class TrackFormat {
    public TrackFormat(Object... a) {}
}

class TrackIdAllocator {
    public Object formatId;
    public Object trackId;
    public <R> R advance(Object... a) { return null; }
    public <R> R ensureInitialized(Object... a) { return null; }
}

class TrackIdGenerator {
    public TrackIdGenerator(Object... a) {}
    public String formatId;
    public Object trackId;
    public <R> R checkInitialized(Object... a) { return null; }
    public <R> R generateNewId(Object... a) { return null; }
}

class TrackIdSource {
    public Object formatId;
    public Object trackId;
    public <R> R ensureInitialized(Object... a) { return null; }
    public <R> R nextId(Object... a) { return null; }
}

class TrackOutput {
    public <R> R format(Object... a) { return null; }
    public <R> R sampleData(Object... a) { return null; }
    public <R> R sampleMetadata(Object... a) { return null; }
}

class TrackProvider {
    public <R> R track(Object... a) { return null; }
}

class TrackerFactory {
    public TrackerFactory(Object... a) {}
}

class TrackerManager {
    public TrackerManager(Object... a) {}
}

class TrackerSource {
    public TrackerSource(Object... a) {}
}

class TrackingConfig { }

class TrackingFactory {
    public TrackingFactory(Object... a) {}
}

class TrackingModule { }

class TransferListener { }

class Transform { }

class TransformInput { }

class TransformedFuture { }

class TsPayloadReader {
    public <R> R consume(Object... a) { return null; }
    public <R> R seek(Object... a) { return null; }
}

class TsSeeker extends SearchSeeker {
    public TsSeeker(Object... a) {}
    public Object seekMap;
    public <R> R setSeekTargetUs(Object... a) { return null; }
}

class UdpReadException extends Exception { }

class UrlFactory {
    public UrlFactory(Object... a) {}
}

class UrlFactorySource {
    public UrlFactorySource(Object... a) {}
}

interface UrlPinger { }

class UrlSource {
    public UrlSource(Object... a) {}
}

class UrlWrapper {
    public UrlWrapper(Object... a) {}
}

class ValueBindingFactory implements ValueFactory {
    public ValueBindingFactory(Object... a) {}
    public Object get() { return null; }
}

interface ValueConsumer { }

interface ValueFactory {
    Object get();
}

class ValueHolder {
    public Object value;
}

interface ValueMapper {
    Object apply(Object p0);
}

interface ValueProvider {
    default <R> R get(Object... a) { return null; }
    Object getValue();
}

class VersionInfo { }

class VideoDimensions { }

class VideoEventHandler {
    public Object listener;
}

class VideoPlayer {
    public static int STATE;
    public Object ownedSurface;
    public <R> R onSurfaceSizeChanged(Object... a) { return null; }
    public <R> R setSurface(Object... a) { return null; }
}

class VideoReader implements ElementaryStreamReader {
    public VideoReader(Object... a) {}
}

interface VideoViewListener { }

class ViewFactory {
    public ViewFactory(Object... a) {}
}

class ViewScope {
    public ViewScope(Object... a) {}
}

class WrapperFactory {
    public WrapperFactory(Object... a) {}
}
