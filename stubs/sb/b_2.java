// Stand-in for Firebase components' Provider; compile-only.
package sb;

public interface b_2 {
    Object get();
}
