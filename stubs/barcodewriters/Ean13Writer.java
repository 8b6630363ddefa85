// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package barcodewriters;

public class Ean13Writer {
    public <R> R encode(Object... a) { return null; }
}
