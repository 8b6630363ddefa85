// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package config;

public class ProfileSource { }
