// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

class Ac4FrameParser {
    public static <R> R parseSyncFrameInfo(Object... a) { return null; }
}

class AssetReadException extends Exception { }

class AudioFocusManager { }

class AudioReader implements ElementaryStreamReader {
    public AudioReader(Object... a) {}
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

interface ElementaryStreamReader {
    default void consume(ads.ParsableByteArray p0) {}
    default void createTracks(ads.ExtractorOutput p0, ads.TrackIdGenerator p1) {}
    default void onDiscontinuity(boolean p0) {}
    default void onPacketStart(long p0, int p1) {}
    default void resetState() {}
}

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

class HttpReadException extends Exception { }

class Id3Reader implements ElementaryStreamReader {
    public Id3Reader(Object... a) {}
}

interface IndexedConsumer {
    void handle(int p0, Object p1);
}

interface ListenerEvent {
    Object getValue();
    void invoke(Object p0);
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

class PlayerError {
    public PlayerError(Object... a) {}
}

class PlayerEventListener {
    public <R> R onPlayerError(Object... a) { return null; }
}

interface RendererCallback { }

abstract class ResponseStream extends java.io.InputStream { }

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

class TransferListener { }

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

interface ValueProvider {
    Object getValue();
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
