// Stand-in for a Firebase Crashlytics analytics proxy holder; compile-only.
package ads;

public class q31 {
    public q31(Object target, int kind) { }
}
