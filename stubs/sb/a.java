// Stand-in for Firebase components' Deferred; compile-only.
package sb;

public interface a {
    interface a_2 {
        void b(b_2 provider);
    }
}
