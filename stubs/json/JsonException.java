// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package json;

public class JsonException extends RuntimeException { }
