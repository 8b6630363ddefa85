// Stands in for the Google Mobile Ads client factory used to build an ad loader.
package y6;

public class n_2 {
}
