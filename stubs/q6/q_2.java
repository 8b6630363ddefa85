// Stands in for Google Mobile Ads RequestConfiguration.
package q6;

import java.util.List;

public class q_2 {
    public final List<String> testDeviceIds;

    public q_2(List<String> testDeviceIds, int flags) {
        this.testDeviceIds = testDeviceIds;
    }
}
