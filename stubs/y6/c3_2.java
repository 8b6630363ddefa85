// Stands in for the Google Mobile Ads native ad loader.
package y6;

public class c3_2 {
    public c3_2(d3_2 delegate) {
    }
}
