// Stand-in for Google Play services' API exception: a failed call with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super("Sign-in failed: " + status.statusCode);
        this.status = status;
    }
}
