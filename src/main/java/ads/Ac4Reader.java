/*
 * Splits an AC-4 elementary stream into samples with a three-state loop in consume: it scans for a
 * two-byte sync word, collects a fixed 16-byte header, then copies the rest of the frame to the
 * track output and closes it as one key-frame sample. Ac4FrameParser reads the header for sample
 * rate, frame size and sample count. A new stereo Format is sent only when the stream's setup
 * changes. Sample times come from onPacketStart and then advance by each frame's duration.
 * createTracks must run before consume, and a timed packet must arrive before the first frame
 * ends.
 */
package ads;

import common.Assertions;

/**
 * 从 AC-4 流中提取样本。
 */
public final class Ac4Reader implements ElementaryStreamReader {

    /**
     * Copied into every Format this reader builds, but not compared when deciding whether to build
     * a new one.
     */
    public final String language;

    /** 用于解析帧头的 16 字节缓冲区。 */
    public final ParsableBitArray headerBits;
    /**
     * Shares the byte array of headerBits, so bytes written through this buffer are what the bit
     * parser reads.
     */
    public final ParsableByteArray headerBuffer;

    public TrackOutput trackOutput;
    public String trackId;

    /**
     * One of the STATE_ constants; resetState returns it to sync search.
     */
    public int state;
    /**
     * Whole frame length from the header, including the 16 header bytes already written.
     */
    public int frameSize;
    /**
     * Kept across consume calls so a sync word split between two packets is still found.
     */
    public boolean seenSyncByte;
    public long frameDurationUs;
    /**
     * Time of the next sample to be written; TIME_UNSET until a packet brings a time.
     */
    public long firstSampleTimeUs;

    /**
     * Last format sent; resetState keeps it, so an unchanged stream does not resend it.
     */
    public Format format;

    /**
     * Bytes of the current frame handled so far, header included; it starts at 2 after sync
     * because the sync word is put back into the header.
     */
    public int bytesRead;

    public Ac4Reader(String language) {
        headerBits = new ParsableBitArray(HEADER_SIZE, new byte[HEADER_SIZE]);
        headerBuffer = new ParsableByteArray(headerBits.data);

        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        seenSyncByte = false;
        firstSampleTimeUs = TIME_UNSET;
        this.language = language;
    }

    @Override
    public final void resetState() {
        // Leaves format and trackOutput alone; only the parse position and timing restart.
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        seenSyncByte = false;
        firstSampleTimeUs = TIME_UNSET;
    }

    @Override
    public final void onDiscontinuity(boolean trackTimestampGapDetected) { }

    @Override
    public final void consume(ParsableByteArray data) {
        Assertions.checkNotNull(trackOutput);
        while (data.limit - data.position > 0) {
            switch(state) {
                case STATE_FINDING_SYNC:
                    // Advances data past the sync word or to its end; -1 means more input is
                    // needed, and the loop then exits because data is empty.
                    int syncByte = consumeToSyncWord(data);
                    if (syncByte != -1) {
                        state = STATE_READING_HEADER;
                        // The sync word was consumed from data, so it is rewritten as the first
                        // two header bytes for both the parser and the output sample.
                        headerBuffer.data[0] = (byte) 0xAC;
                        headerBuffer.data[1] =
                                (byte) (syncByte == 0x41 ? 0x41 : 0x40);
                        bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    // 读满头部后，解析并写出它。
                    int remainingHeaderBytes = HEADER_SIZE - bytesRead;
                    // 读取头部缓冲区中的更多值
                    readFromData(data, headerBuffer.data, remainingHeaderBytes);
                    // Stays in this state across calls until all 16 bytes have arrived.
                    if (bytesRead == HEADER_SIZE) {
                        headerBits.setPosition(0);
                        Ac4SyncFrameInfo info =
                                Ac4FrameParser.parseSyncFrameInfo(headerBits);
                        // A new format is built when none exists or when the rate, channel count
                        // or MIME type differ; a language change alone does not trigger one.
                        if (format == null || format.channelCount != 2
                                || info.sampleRate != format.sampleRate
                                || !"audio/ac4".equals(format.sampleMimeType)) {
                            FormatBuilder formatBuilder =
                                    new FormatBuilder();
                            formatBuilder.id = trackId;
                            formatBuilder.setMimeType("audio/ac4");
                            formatBuilder.channelCount = 2;
                            formatBuilder.sampleRate = info.sampleRate;
                            formatBuilder.language = language;
                            format = new Format(formatBuilder);
                            trackOutput.format(format);
                        }
                        frameSize = info.frameSize;
                        // 每帧时长（微秒）
                        frameDurationUs = MICROS_PER_SECOND * info.sampleCount / format.sampleRate;
                        headerBuffer.setPosition(0);
                        // The header is written as the start of the sample, so the finished sample
                        // size equals frameSize.
                        trackOutput.sampleData(HEADER_SIZE, headerBuffer);
                        state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // 写出帧缓冲区而不是解析它。
                    int remainingBytesInFrame = frameSize - bytesRead;
                    // Local count for this call, separate from the field it is added to below.
                    int bytesRead = Math.min(data.limit - data.position, remainingBytesInFrame);
                    trackOutput.sampleData(bytesRead, data);
                    this.bytesRead += bytesRead;
                    if (this.bytesRead == frameSize) {
                        // Fails if no packet time has been seen since the last reset.
                        Assertions.checkState(firstSampleTimeUs != TIME_UNSET);
                        trackOutput.sampleMetadata(
                                firstSampleTimeUs,
                                BUFFER_FLAG_KEY_FRAME,
                                frameSize,
                                /* offset= */ 0,
                                null);
                        // 推进到下一帧的时间戳
                        firstSampleTimeUs += frameDurationUs;
                        // 准备接受其他帧数据。
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public final void onPacketStart(long pesTimeUs, int flags) {
        // A packet with a time replaces the extrapolated time with its own; one without keeps it.
        if (pesTimeUs != TIME_UNSET) {
            firstSampleTimeUs = pesTimeUs;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // Both the format id and the track id are read from the generator after generateNewId, and
        // the track is opened as audio.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        trackOutput = extractorOutput.track(idGenerator.trackId, TRACK_TYPE_AUDIO);
    }

    /** 查找同步字 0xAC40 或 0xAC41，返回其第二个字节；未找到时返回 -1。 */
    private int consumeToSyncWord(ParsableByteArray pesBuffer) {
        while (pesBuffer.limit - pesBuffer.position > 0) {
            if (!seenSyncByte) {
                // Any byte other than 0xAC is dropped while searching.
                seenSyncByte = pesBuffer.readUnsignedByte() == 0xAC;
                continue;
            }
            int secondByte = pesBuffer.readUnsignedByte();
            // A second 0xAC may begin a new sync word, as in the bytes AC AC 40.
            seenSyncByte = secondByte == 0xAC;
            if (secondByte == 0x40 || secondByte == 0x41) {
                return secondByte;
            }
        }
        return -1;
    }

    /**
     * Copies at most maxLength bytes into target at offset bytesRead, and advances bytesRead by the
     * amount copied.
     */
    private void readFromData(ParsableByteArray source, byte[] target, int maxLength) {
        int bytesToRead = Math.min(source.limit - source.position, maxLength);
        // Uses the bytesRead field as the write offset, so the header fills from byte 2 onward
        // across calls.
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
    }

    /** 未设置的时间值。 */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** 每秒的微秒数。 */
    private static final long MICROS_PER_SECOND = 1000000L;

    /** 样本的关键帧标志。 */
    private static final int BUFFER_FLAG_KEY_FRAME = 1;

    /** 音频轨道类型。 */
    private static final int TRACK_TYPE_AUDIO = 1;

    /** 等待 AC-4 同步字。 */
    private static final int STATE_FINDING_SYNC = 0;

    /** 读取帧头。 */
    private static final int STATE_READING_HEADER = 1;

    /** 读取帧数据。 */
    private static final int STATE_READING_SAMPLE = 2;

    /** 帧头的字节数。 */
    private static final int HEADER_SIZE = 16;
}
