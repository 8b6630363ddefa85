/*
 * Judges whether the spacing between frame timestamps stays steady. The first interval becomes the
 * reference, and every later interval is compared with it. A ring of 15 flags, indexed by frame
 * count modulo 15, records which recent frames strayed, and mismatchCount keeps the number of set
 * flags.
 */
package ads;

import java.util.Arrays;

public final class JitterEstimator {
    public long firstFrameTime;
    public long firstDuration;
    public long lastFrameTime;
    public long frameCount;
    public long matchingFrameCount;
    public long matchingDurationSum;
    public int mismatchCount;
    public final boolean[] recentMismatches = new boolean[15];

    /**
     * Frame 0 only records its time and frame 1 fixes the reference interval. For example, with a
     * reference of 33333000, an interval of 34000000 (a difference of 667000) matches, while
     * 35000000 (a difference of 1667000) is marked as a mismatch.
     */
    public final void update(long frameTime) {
        long count = this.frameCount;
        if (count == 0) {
            this.firstFrameTime = frameTime;
        } else if (count == 1) {
            long duration = frameTime - this.firstFrameTime;
            this.firstDuration = duration;
            this.matchingDurationSum = duration;
            this.matchingFrameCount = 1L;
        } else {
            long duration = frameTime - this.lastFrameTime;
            // Each slot is reused every 15 frames, so a match clears a mismatch recorded 15 frames
            // earlier and keeps mismatchCount equal to the number of set flags.
            int slot = (int) (count % 15);
            boolean[] mismatches = this.recentMismatches;
            // A duration within 1000000 of the first one counts as matching
            if (Math.abs(duration - this.firstDuration) <= 1000000) {
                this.matchingFrameCount++;
                this.matchingDurationSum += duration;
                if (mismatches[slot]) {
                    mismatches[slot] = false;
                    this.mismatchCount--;
                }
            } else if (!mismatches[slot]) {
                mismatches[slot] = true;
                this.mismatchCount++;
            }
        }
        this.frameCount++;
        this.lastFrameTime = frameTime;
    }

    /**
     * The first and last times are left in place but are not read again before being overwritten,
     * because frameCount starts at 0 again.
     */
    public final void reset() {
        this.frameCount = 0L;
        this.matchingFrameCount = 0L;
        this.matchingDurationSum = 0L;
        this.mismatchCount = 0;
        Arrays.fill(this.recentMismatches, false);
    }

    public final boolean isStable() {
        // More than 15 frames ensures every slot has been visited at least once since the last
        // reset.
        return this.frameCount > 15 && this.mismatchCount == 0;
    }
}
