// Stands in for the Google Mobile Ads holder of a shared internal value.
package ads;

public class x20 {
    public static final zk1 b = new zk1();
}
