package standin;

// Stand-in for the shop's backend: SMS login. It sends no SMS; the code it expects is kept in
// State.smsCodes (State.smsCode(phone)) where a test reads it. Bodies are CommonRequests that the
// app encrypted with the stand-in's public key; answers are RSA envelopes as the app reads them.

import com.google.gson.JsonObject;

public class AccountHandlers {

    /** Code of a login with a wrong or missing SMS code. */
    public static final String WRONG_SMS_CODE = "1001";

    public static void register(StandInServer s) {
        State st = s.state();
        s.on("POST", "user/v3/sendSms", c -> {
            st.issueSmsCode(c.decrypted().get("mobile").getAsString());
            return null;
        });
        s.on("POST", "user/v3/loginByMobileV2", c -> {
            JsonObject req = c.decrypted();
            String expected = st.smsCode(req.get("mobile").getAsString());
            if (expected == null || !expected.equals(req.get("code").getAsString())) {
                return StandInServer.fail(WRONG_SMS_CODE, "验证码错误");
            }
            st.smsCodes.remove(req.get("mobile").getAsString());
            JsonObject login = new JsonObject();
            login.addProperty("token", st.login());
            login.addProperty("type", 0);
            return s.rsa(login);
        });
        s.onUser("GET", "user/v3/profile", c -> s.rsa(st.user()));
    }
}
