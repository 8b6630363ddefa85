// Stands in for a Google Mobile Ads internal value holder.
package ads;

public class zk1 {
}
