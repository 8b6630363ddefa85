// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package gmsclient;

public abstract class ServiceRequest implements android.os.Parcelable { }
