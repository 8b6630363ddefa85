// Stand-in for the Facebook SDK's app-wide login result handler: keeps the session, no callback.
package q5;

import com.facebook.login.LoginManager;

public final class r_2 extends p_2 {

    public r_2(LoginManager loginManager) {
        super(loginManager, null);
    }
}
