// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ParentMessageBuilder extends com.google.android.gms.internal.ads.r2_2 { }
