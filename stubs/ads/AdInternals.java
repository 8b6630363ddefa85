// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

class Ac4FrameParser {
    public static <R> R parseSyncFrameInfo(Object... a) { return null; }
}

class ActivityProvider { }

class AdCreationException extends Exception {
    public AdCreationException(Object... a) {}
}

class AdException {
    public AdException(Object... a) {}
}

class AdFlags {
    public static <R> R initialize(Object... a) { return null; }
}

class AdListener { }

class AdViewSize { }

class AdWebView { }

class AdWebViewBuilder {
    public AdWebViewBuilder(Object... a) {}
    public <R> R build(Object... a) { return null; }
}

class AssetReadException extends Exception { }

class AudioFocusManager { }

class AudioReader implements ElementaryStreamReader {
    public AudioReader(Object... a) {}
}

class ChainedFuture {
    public static <R> R from(Object... a) { return null; }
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

class ContentParseException extends java.io.IOException { }

class ContentReadException extends Exception { }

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

class FileReadException extends Exception { }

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

class FutureUtils {
    public static <R> R transform(Object... a) { return null; }
    public static <R> R transformAsync(Object... a) { return null; }
}

class HttpReadException extends Exception { }

class Id3Reader implements ElementaryStreamReader {
    public Id3Reader(Object... a) {}
}

interface IndexedConsumer {
    void handle(int p0, Object p1);
}

class InlineExecutor {
    public static ads.InlineExecutor INSTANCE;
}

class InstanceHolder {
    public static <R> R of(Object... a) { return null; }
}

interface ListenerEvent {
    Object getValue();
    void invoke(Object p0);
}

class LoadTransform {
    public LoadTransform(Object... a) {}
}

class MediaFormatBuilder {
    public Object id;
    public Object initializationData;
    public Object language;
    public <R> R setSampleMimeType(Object... a) { return null; }
}

interface MessageHandler { }

class ParserException extends java.io.IOException { }

class PatReader {
    public PatReader(Object... a) {}
}

interface PlayerCallback { }

class PlayerError extends Exception {
    public PlayerError(Object... a) {}
}

class PlayerEventListener {
    public <R> R onPlayerError(Object... a) { return null; }
}

class PresetSource {
    public static <R> R create(Object... a) { return null; }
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
    public String identifier;
}

class RequestModule { }

class RequestParams { }

class ResponseParams { }

abstract class ResponseStream extends java.io.InputStream { }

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

class ScrSeeker extends SeekMap {
    public ScrSeeker(Object... a) {}
    public Object seekMap;
    public <R> R setSeekTargetUs(Object... a) { return null; }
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

class Settings {
    public boolean enabled;
}

class SettingsDispatcher {
    public static int eventType;
}

class SettingsListener {
    public <R> R onSettingChanged(Object... a) { return null; }
}

class SignalLoader {
    public <R> R load(Object... a) { return null; }
}

class SignalRequest { }

class SinkFactory {
    public <R> R track(Object... a) { return null; }
}

class SourceReadException extends Exception { }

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

class SubtitleDescriptor {
    public Object initializationData;
    public Object language;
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

class UrlWrapper {
    public UrlWrapper(Object... a) {}
}

interface ValueFactory {
    Object get();
}

interface ValueMapper {
    Object apply(Object p0);
}

interface ValueProvider {
    default <R> R get(Object... a) { return null; }
    Object getValue();
}

class VersionInfo { }

class VideoPlayer {
    public static int STATE;
    public Object ownedSurface;
    public <R> R onSurfaceSizeChanged(Object... a) { return null; }
    public <R> R setSurface(Object... a) { return null; }
}

class VideoReader implements ElementaryStreamReader {
    public VideoReader(Object... a) {}
}
