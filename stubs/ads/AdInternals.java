// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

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

class AdPool {
    public java.util.LinkedList entries;
    public ads.PoolStats stats;
    public void prune() {}
}

class AdRequestData { }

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

class AssetReadException extends Exception { }

class AsyncChain { }

interface AsyncTransform {
    async.FutureResult apply(Object p0);
}

class AudioFocusManager { }

class AudioReader implements ElementaryStreamReader {
    public AudioReader(Object... a) {}
}

interface BackgroundExecutor extends TaskExecutor { }

class BinderInterfaceProxy {
    public BinderInterfaceProxy(Object... a) {}
    public android.os.Parcel obtainParcel() { return null; }
    public void transactOneway(Object... a) {}
}

class BooleanFlag { }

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

class CachedProvider implements ValueProvider {
    public Object getValue() { return null; }
}

interface Callback {
    void apply(Object p0);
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

interface CodeValidator {
    boolean isValid(int p0);
}

class ComponentBuilder {
    public <R> R build(Object... a) { return null; }
    public <R> R setModule(Object... a) { return null; }
}

class ComponentFactory {
    public <R> R newBuilder(Object... a) { return null; }
}

interface ConfigListener {
    void onConfigUpdated(java.util.HashMap p0);
}

class ConsentBridge {
    public Object receiver;
}

class ConsentReceiver {
    public <R> R onNpaChanged(Object... a) { return null; }
}

class ContentParseException extends java.io.IOException { }

class ContentReadException extends Exception { }

class ContextTask {
    public ContextTask(Object... a) {}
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

class DelegateFactory { }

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

class EngineSessionRequest {
    public Object receiver;
}

class ErrorFallback {
    public static Object INSTANCE;
}

class EventListeners {
    public <R> R flushEvents(Object... a) { return null; }
    public <R> R queueEvent(Object... a) { return null; }
}

class EventSink {
    public void recordEvents(Object p0) {}
}

class EventSubscriber {
    public <R> R onEvent(Object... a) { return null; }
}

class ExperimentFlags { }

interface Extractor {
    void init(ads.ExtractorOutput p0);
    int read(ads.ExtractorInputReader p0, ads.PositionHolder p1) throws java.io.IOException;
    void seek(long p0, long p1);
    boolean sniff(ads.ExtractorInputReader p0);
}

class ExtractorOutput {
    public static ads.ExtractorOutput j;
    public <R> R endTracks(Object... a) { return null; }
    public <R> R seekMap(Object... a) { return null; }
    public <R> R track(Object... a) { return null; }
    public <R> R x(Object... a) { return null; }
}

class FailedFuture extends async.FutureResult {
    public FailedFuture(Object... a) {}
}

class FallbackHandler {
    public FallbackHandler(Object... a) {}
}

class FileReadException extends Exception { }

class Flag { }

class FlagDefinitions {
    public static ads.Flag SKIP_DELAYED_SIGNAL;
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

interface FutureCallback { }

class FutureUtils {
    public static <R> R addCallback(Object... a) { return null; }
    public static <R> R catching(Object... a) { return null; }
    public static <R> R immediate(Object... a) { return null; }
    public static <R> R transform(Object... a) { return null; }
    public static <R> R transformAsync(Object... a) { return null; }
    public static <R> R withTimeout(Object... a) { return null; }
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

class InstanceHolder {
    public static <R> R of(Object... a) { return null; }
}

class JsEngine {
    public <R> R newSession(Object... a) { return null; }
}

interface ListenerAction { }

class ListenerBinding {
    public ListenerBinding(Object... a) {}
}

interface ListenerEvent {
    Object getValue();
    void invoke(Object p0);
}

class LoadTransform {
    public LoadTransform(Object... a) {}
}

class LongFlag {
    public <R> R value(Object... a) { return null; }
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

interface MessageHandler { }

interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlayerError;
}

class ModuleLoader {
    public static ads.ModuleLoader forContext(Object... a) { return null; }
    public android.os.IBinder loadBinder(String name) { return null; }
}

class ModuleProvider {
    public <R> R provide(Object... a) { return null; }
}

class NotifierCallback {
    public NotifierCallback(Object... a) {}
}

class NotifierProvider {
    public <R> R get(Object... a) { return null; }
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

class PresetSource {
    public static <R> R create(Object... a) { return null; }
}

class QueuedMessage {
    public Object payload;
    public ads.MessageTarget target;
    public int type;
    public <R> R markAsProcessed(Object... a) { return null; }
}

interface RendererCallback { }

class ReportingSink { }

class RequestComponent {
    public <R> R loader(Object... a) { return null; }
}

interface RequestHandler {
    async.FutureResult fetch(client.RequestConfig p0, ads.ComponentFactory p1);
    Object getCachedRequest();
}

class RequestHolder {
    public Object info;
}

class RequestInfo {
    public String adUnitId;
    public String identifier;
}

class RequestModule { }

class RequestParams { }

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

class ScheduledTimer {
    public ScheduledTimer(Object... a) {}
}

class ScheduledWorker {
    public java.util.concurrent.Executor executor;
}

class ScrSeeker extends SeekMap {
    public ScrSeeker(Object... a) {}
    public Object seekMap;
    public <R> R setSeekTargetUs(Object... a) { return null; }
}

class ScriptRunner {
    public void evaluate(Object... a) {}
}

class SdkLog {
    public static <R> R error(Object... a) { return null; }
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

class SessionReceiver {
    public <R> R onSession(Object... a) { return null; }
}

class SettableFuture { }

class Settings {
    public boolean enabled;
}

class SettingsDispatcher {
    public static int eventType;
}

class SettingsListener {
    public <R> R onSettingChanged(Object... a) { return null; }
}

class SharedStore { }

class SharedStores {
    public static ads.SharedStore DEFAULT;
}

class SignalContext { }

interface SignalListener {
    void onSignal(java.util.HashMap p0);
}

class SignalLoader {
    public <R> R load(Object... a) { return null; }
}

class SignalMapper {
    public SignalMapper(Object... a) {}
}

class SignalOptions {
    public static Object INSTANCE;
}

class SignalRequest { }

class SignalTransform {
    public static ads.SignalTransform INSTANCE;
}

interface SignalsProvider {
    int getSourceId();
    async.FutureResult fetch();
}

class SinkFactory {
    public <R> R track(Object... a) { return null; }
}

class SourceReadException extends Exception { }

class StartedTask {
    public <R> R run() { return null; }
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

class StringFlag { }

class StringReceiver {
    public <R> R receive(Object... a) { return null; }
}

class SubtitleDescriptor {
    public Object initializationData;
    public Object language;
}

interface TaskExecutor extends java.util.concurrent.Executor {
    default <R> R submit(Object... a) { return null; }
}

class TaskFactory {
    public ads.StartedTask start(Object... a) { return null; }
}

class TaskRunner { }

class ThreadCheck {
    public static <R> R onMainThread(Object... a) { return null; }
}

class TimedResult {
    public TimedResult(Object... a) {}
    public timing.Clock clock;
    public long expiresAt;
    public async.FutureResult future;
}

class Timeouts {
    public static ads.LongFlag SIGNAL_TIMEOUT;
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

class TrackingConfig { }

class TransferListener { }

class Transform { }

class TransformInput { }

class TransformedFuture { }

class TsPayloadReader {
    public <R> R a(Object... a) { return null; }
    public <R> R d(Object... a) { return null; }
}

class TsSeeker extends SearchSeeker {
    public TsSeeker(Object... a) {}
    public Object seekMap;
    public <R> R setSeekTargetUs(Object... a) { return null; }
}

class UdpReadException extends Exception { }

interface UrlPinger { }

class UrlWrapper {
    public UrlWrapper(Object... a) {}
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
