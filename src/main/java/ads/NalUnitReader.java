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
    public final void readNalHeader(byte[] data, int i, int i2) {
        if (this.lookingForVopType) {
            int i3 = this.bytesRead;
            // The byte after position i, moved back by the bytes already counted. For example,
            // with bytesRead 0 and i 10, the byte read is data[11].
            int i4 = (i + 1) - i3;
            if (i4 < i2) {
                // The flag is set only when the top two bits of that byte are both zero.
                this.keyframe = ((data[i4] & 192) >> 6) == 0;
                this.lookingForVopType = false;
                return;
            }
            // The byte lies past this chunk, so the chunk length is added and the search continues
            // in the next chunk.
            this.bytesRead = (i2 - i) + i3;
        }
    }

    public NalUnitReader(SampleSink sampleSink) {
        this.output = sampleSink;
    }

    /**
     * j is the current stream position. The sample size is measured from the last recorded
     * samplePosition.
     */
    public final void endSample(int i, long j, boolean z) {
        // Fails unless sampleTimeUs has been changed from -9223372036854775807.
        Common.checkState(this.sampleTimeUs != -9223372036854775807L);
        if (this.startCode == 182 && z && this.readingSample) {
            long size = j - this.samplePosition;
            int flags = this.keyframe ? 1 : 0;
            // The cast to int truncates sizes above Integer.MAX_VALUE. Keyframes carry flag 1 and
            // all others carry flag 0.
            this.output.writeSample(this.sampleTimeUs, flags, (int) size, i, null);
        }
        // For start code 179 the previous sample start is kept. Every other code moves it to j.
        if (this.startCode != 179) {
            this.samplePosition = j;
        }
    }
}
