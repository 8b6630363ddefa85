// Stand-in for the Facebook SDK's app-wide login result handler: keeps the session, no callback.
package q5;

public final class r_2 extends p_2 {

    public r_2(s_2 loginManager) {
        super(loginManager, null);
    }
}
