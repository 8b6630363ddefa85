/*
 * Checks that a ScopeGraph built over a SourceHost runs both times of a MediaData through the
 * host's adjustMediaTime. The host's two dispatchers are filled in before the graph is built.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;

import ads.DrmEventDispatcher;
import ads.MediaData;
import ads.SourceEventDispatcher;
import ads.SourceHost;

import org.junit.Test;

public class ScopeGraphTest {
    @Test
    public void childMediaTimesTakeTheHostsAdjustment() {
        SourceHost host = new SourceHost() {
            @Override
            public long adjustMediaTime(Object id, long mediaTimeMs) {
                return mediaTimeMs + 5000L;
            }
        };
        host.eventDispatcher = new SourceEventDispatcher();
        host.drmDispatcher = new DrmEventDispatcher();
        ScopeGraph child = new ScopeGraph(host, 1);

        // With the host adding 5000 ms, the 1000 ms start becomes 6000 and the 2000 ms end becomes
        // 7000.
        MediaData adjusted = child.adjustTimes(new MediaData(1, null, 1000L, 2000L), null);

        assertEquals(6000L, adjusted.startTimeMs);
        assertEquals(7000L, adjusted.endTimeMs);
    }
}
