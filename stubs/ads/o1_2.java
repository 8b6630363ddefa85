// Stand-in for Google Mobile Ads SDK internals (not served); compile-only.
package ads;

public interface o1_2 {}
