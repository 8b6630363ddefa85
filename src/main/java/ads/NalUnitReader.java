package ads;

import base.Common;

/**
 * Tracks sample boundaries and the keyframe flag while a stream is scanned in chunks.
 */
public final class NalUnitReader {
    public boolean readingSample;
    public boolean lookingForVopType;
    public boolean keyframe;
    public int startCode;
    public int bytesRead;
    public long samplePosition;
    public long sampleTimeUs;
    public final SampleSink output;

    /**
     * bytesRead carries the offset across chunk boundaries when the needed byte is not in this
     * chunk.
     */
    public final void readNalHeader(byte[] data, int offset, int limit) {
        if (this.lookingForVopType) {
            int alreadyRead = this.bytesRead;
            // The byte after position offset, moved back by the bytes already counted. For
            // example, with bytesRead 0 and offset 10, the byte read is data[11].
            int headerOffset = (offset + 1) - alreadyRead;
            if (headerOffset < limit) {
                // The flag is set only when the top two bits of that byte are both zero.
                this.keyframe = ((data[headerOffset] & 192) >> 6) == 0;
                this.lookingForVopType = false;
                return;
            }
            // The byte lies past this chunk, so the chunk length is added and the search continues
            // in the next chunk.
            this.bytesRead = (limit - offset) + alreadyRead;
        }
    }

    public NalUnitReader(SampleSink sampleSink) {
        this.output = sampleSink;
    }

    /**
     * position is the current stream position. The sample size is measured from the last recorded
     * samplePosition.
     */
    public final void endSample(int bytesWrittenPastPosition, long position, boolean hasOutputFormat) {
        // Fails unless sampleTimeUs has been changed from -9223372036854775807.
        Common.checkState(this.sampleTimeUs != -9223372036854775807L);
        if (this.startCode == 182 && hasOutputFormat && this.readingSample) {
            long size = position - this.samplePosition;
            int flags = this.keyframe ? 1 : 0;
            // The cast to int truncates sizes above Integer.MAX_VALUE. Keyframes carry flag 1 and
            // all others carry flag 0.
            this.output.writeSample(this.sampleTimeUs, flags, (int) size, bytesWrittenPastPosition, null);
        }
        // For start code 179 the previous sample start is kept. Every other code moves it to
        // position.
        if (this.startCode != 179) {
            this.samplePosition = position;
        }
    }
}
