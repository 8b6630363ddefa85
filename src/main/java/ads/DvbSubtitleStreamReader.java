/*
 * Turns a subtitle PES stream into one sample per packet for each configured subtitle track.
 * createTracks must run first, making one output per descriptor. A call to start opens a sample,
 * consume checks two leading bytes and copies the rest to every output, and flush writes the
 * sample metadata with the accumulated size.
 */
package ads;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleStreamReader implements StreamPayloadReader {
    public boolean started;
    /**
     * Counts header bytes still to check: 2 before the first, 1 before the second, 0 once payload
     * copying begins.
     */
    public int state;
    public final List segments;
    public long timeUs;
    /**
     * Payload bytes since start, used as the sample size at flush.
     */
    public int writtenBytes;
    public final SampleSink[] writers;

    public DvbSubtitleStreamReader(List segments) {
        this.segments = segments;
        this.writers = new SampleSink[segments.size()];
        // Marks the time as unset.
        this.timeUs = -9223372036854775807L;
    }

    @Override public void flush(boolean resetState) {
        if (this.started) {
            checks.StateChecks.checkState(this.timeUs != -9223372036854775807L);
            int i = 0;
            while (true) {
                SampleSink[] trackOutputs = this.writers;
                if (i >= trackOutputs.length) break;
                // Every track gets the same time and size, because consume wrote identical bytes
                // to each.
                trackOutputs[i].writeMetadata(this.timeUs, 1, this.writtenBytes, 0, null);
                i++;
            }
            this.started = false;
        }
    }

    @Override public void reset() {
        this.started = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override public void consume(ParsableByteArray parsableByteArray) {
        if (this.started) {
            boolean keepData = true;
            if (this.state == 2) {
                // An empty buffer leaves state at 2, so the check resumes on the next call.
                if (parsableByteArray.limit - parsableByteArray.position == 0) {
                    keepData = false;
                } else {
                    // A first byte other than 32 abandons the whole sample, and consume then
                    // ignores data until the next start.
                    if (parsableByteArray.readUnsignedByte() != 32) {
                        this.started = false;
                    }
                    this.state--;
                    keepData = this.started;
                }
                if (!keepData) return;
            }
            if (this.state == 1) {
                if (parsableByteArray.limit - parsableByteArray.position == 0) {
                    keepData = false;
                } else {
                    // The second byte must be 0, checked the same way.
                    if (parsableByteArray.readUnsignedByte() != 0) {
                        this.started = false;
                    }
                    this.state--;
                    keepData = this.started;
                }
                if (!keepData) return;
            }
            int dataPosition = parsableByteArray.position;
            int bytesAvailable = parsableByteArray.limit - dataPosition;
            for (SampleSink trackOutput : this.writers) {
                // Rewinding for each output gives every track the same bytes: 10 bytes left and 2
                // tracks write 10 each, but writtenBytes grows by only 10.
                parsableByteArray.setPosition(dataPosition);
                trackOutput.writeData(bytesAvailable, parsableByteArray);
            }
            this.writtenBytes += bytesAvailable;
        }
    }

    @Override public void createTracks(TrackProvider extractorOutput, TrackIdAllocator trackIdGenerator) {
        int i = 0;
        while (true) {
            SampleSink[] trackOutputs = this.writers;
            if (i < trackOutputs.length) {
                SubtitleDescriptor segment = (SubtitleDescriptor) this.segments.get(i);
                // The allocator is advanced and initialized before trackId and formatId are read,
                // so each descriptor gets fresh ids.
                trackIdGenerator.advance();
                trackIdGenerator.ensureInitialized();
                SampleSink track = extractorOutput.track(trackIdGenerator.trackId, 3);
                MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
                trackIdGenerator.ensureInitialized();
                formatBuilder.id = trackIdGenerator.formatId;
                formatBuilder.setSampleMimeType("application/dvbsubs");
                formatBuilder.initializationData = Collections.singletonList(segment.initializationData);
                formatBuilder.language = segment.language;
                track.setFormat(new TrackFormat(formatBuilder));
                trackOutputs[i] = track;
                i++;
            } else {
                return;
            }
        }
    }

    @Override public void start(long pesTimeUs, int flags) {
        // Only a start with flag bit 4 set opens a sample; other calls leave the current state
        // untouched.
        if ((flags & 4) != 0) {
            this.started = true;
            this.timeUs = pesTimeUs;
            this.writtenBytes = 0;
            this.state = 2;
        }
    }
}
