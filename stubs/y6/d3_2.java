// Stands in for the Google Mobile Ads empty loader delegate.
package y6;

public class d3_2 {
}
