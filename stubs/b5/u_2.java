// Stand-in for the Facebook SDK's audience names (who may see what the app posts).
package b5;

public final class u_2 {

    public static String g(int audience) {
        return new String[]{"none", "only_me", "friends", "everyone"}[audience - 1];
    }
}
