// Stand-in for Firebase Crashlytics' analytics connector receiver; compile-only.
package ua;

public class b_2 {
    public wa.a a;
    public xa.b_2 b;
}
