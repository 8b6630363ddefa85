// Stand-in for a Firebase Remote Config continuation; compile-only.
package j6;

public class b_2 {
    public b_2(oc.a config, y8.Task fetched, y8.Task defaults) { }
}
