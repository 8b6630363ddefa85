// Stands in for a Google Mobile Ads type the ad plugin keeps as its pending ad request.
package j7;

public class b_2 {
}
