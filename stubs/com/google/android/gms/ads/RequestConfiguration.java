// Stands in for Google Mobile Ads RequestConfiguration.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(List<String> testDeviceIds, int flags) {
        this.testDeviceIds = testDeviceIds;
    }
}
