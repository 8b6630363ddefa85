// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adsutil;

public class SignalProvider { }
