// Stand-in for Firebase Crashlytics' breadcrumb handler; compile-only.
package xa;

public interface b_2 {
    void c(a breadcrumb);
}
