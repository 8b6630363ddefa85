// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package barcode;

public class BarcodeFormat {
    public static Object EAN_13;
    public static Object UPC_A;
}
