// Stand-in for Google Play services' status-to-exception helper.
package errorutil;

import com.google.android.gms.common.api.Status;

import errors.SignInApiException;

public final class ExceptionFactory {

    public static Exception fromStatus(Status status) {
        return new SignInApiException(status);
    }
}
