/*
 * Carries the logged-in user's data and the login type in public fields that subscribers read
 * directly. Both are set once by the constructor.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;

/**
 * Posted after login with the user and the login type (1 = registered now).
 */
public class LoginSuccessEvent {
    public PersonalRespone.DataBean userData;
    public int loginType;

    public LoginSuccessEvent(PersonalRespone.DataBean userData, int loginType) {
        this.userData = userData;
        this.loginType = loginType;
    }
}
