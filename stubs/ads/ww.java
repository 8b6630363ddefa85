// Stands in for the Google Mobile Ads wrapper of a native-ad-loaded listener.
package ads;

public class ww {
    public ww(l6.j_2 listener) {
    }
}
