// Stand-in for Firebase Remote Config's cache client; compile-only.
package pc;

public class d_2 {
    public y8.Task<e_2> b() { return null; }
}
