/*
 * Checks that an AC4 packet with no time keeps counting on from the previous sample's time plus
 * its frame duration.
 */
package ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class Ac4ReaderTest {
    @Test
    public void packetWithoutTimeKeepsTheExtrapolatedTime() {
        List<Object> sampleTimes = new ArrayList<>();
        Ac4Reader reader = new Ac4Reader(null);
        reader.trackOutput = new TrackOutput() {
            @Override
            public <R> R sampleMetadata(Object... a) {
                sampleTimes.add(a[0]);
                return null;
            }
        };
        // The second start carries no usable time, so its sample should follow on from the first.
        for (long packetTimeUs : new long[] {1000L, -9223372036854775807L}) {
            reader.onPacketStart(packetTimeUs, 0);
            // A 20-byte frame of 40 ms whose 16-byte header is read; its last 4 bytes arrive.
            reader.state = 2;
            reader.frameSize = 20;
            reader.bytesRead = 16;
            reader.frameDurationUs = 40000L;
            reader.consume(new ParsableByteArray(new byte[4]));
        }
        // The first sample takes 1000 from its packet, and the next takes 1000 + 40000 = 41000.
        assertEquals(Arrays.asList(1000L, 41000L), sampleTimes);
    }
}
