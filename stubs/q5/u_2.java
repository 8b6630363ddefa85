// Stand-in for the Facebook SDK's login result: the new session.
package q5;

public final class u_2 {
    public final a5.a accessToken;

    public u_2(a5.a accessToken) {
        this.accessToken = accessToken;
    }
}
