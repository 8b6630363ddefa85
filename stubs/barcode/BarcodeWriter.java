// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package barcode;

public interface BarcodeWriter { }
