// Stand-in for Google Play services' API exception: a failed call with its status.
package errors;

import com.google.android.gms.common.api.Status;

public class SignInApiException extends Exception {
    public final Status status;

    public SignInApiException(Status status) {
        super("Sign-in failed: " + status.statusCode);
        this.status = status;
    }
}
