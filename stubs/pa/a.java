// Stand-in for the Firebase analytics connector; compile-only.
package pa;

public interface a {
    b_2 d(String origin, ua.b_2 listener);
}
