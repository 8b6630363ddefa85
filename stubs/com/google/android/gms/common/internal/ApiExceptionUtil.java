// Stand-in for Google Play services' status-to-exception helper.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;

public final class ApiExceptionUtil {

    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
