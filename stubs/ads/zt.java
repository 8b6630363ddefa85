// Stands in for the Google Mobile Ads mediation adapter creator.
package ads;

public class zt {
}
