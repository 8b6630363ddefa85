// Stand-in for Firebase Crashlytics' disabled breadcrumb handler; compile-only.
package xa;

public class c_2 implements b_2 {
    @Override public void c(a breadcrumb) { }
}
