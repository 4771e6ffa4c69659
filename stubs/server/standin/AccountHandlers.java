package standin;

// Stand-in for the shop's backend: SMS and WeChat login, the user's profile and export, the me tab's
// counts, binding or changing the phone, log-off, logout, feedback and messages.
// It sends no SMS; the code it expects is kept in
// State.smsCodes (State.smsCode(phone)) where a test reads it. Bodies are CommonRequests that the
// app encrypted with the stand-in's public key; answers are RSA envelopes as the app reads them.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountHandlers {

    /** Code of a login with a wrong or missing SMS code. */
    public static final String WRONG_SMS_CODE = "1001";

    /** Code of a WeChat bind whose ticket is unknown or used. */
    public static final String WECHAT_EXPIRED = "1002";

    /** WeChat accounts bound to a phone, and bind tickets -> the WeChat account they were given to. */
    static final Set<String> WECHAT_BOUND = ConcurrentHashMap.newKeySet();
    static final Map<String, String> WECHAT_TICKETS = new ConcurrentHashMap<>();

    /** Ids of the messages the user deleted. */
    static final Set<String> DELETED = ConcurrentHashMap.newKeySet();

    /** Mails the user asked their profile to be exported to (the stand-in sends none). */
    public static final List<String> EXPORTS = Collections.synchronizedList(new ArrayList<>());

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
        // ---- WeChat login. With no WeChat server to trade the auth code for an account, the code stands
        // for the WeChat account: one bound to a phone logs in; another gets a ticket (code, no token)
        // that loginByWechatAndBindMobile takes with the phone and its SMS code.
        s.on("POST", "user/v3/loginByWechat", c -> {
            JsonObject login = new JsonObject();
            if (WECHAT_BOUND.contains(c.param("code"))) {
                login.addProperty("token", st.login());
            } else {
                String ticket = "wx" + st.nextId();
                WECHAT_TICKETS.put(ticket, c.param("code"));
                login.addProperty("token", "");
                login.addProperty("code", ticket);
            }
            return s.rsa(login);
        });
        s.on("POST", "user/v3/sendBindMobileLoginSms", c -> {
            st.issueSmsCode(c.decrypted().get("mobile").getAsString());
            return null;
        });
        s.on("POST", "user/v3/loginByWechatAndBindMobile", c -> {
            JsonObject req = c.decrypted();
            String mobile = req.get("mobile").getAsString(), expected = st.smsCode(mobile);
            if (expected == null || !expected.equals(req.get("smsCode").getAsString())) {
                return StandInServer.fail(WRONG_SMS_CODE, "验证码错误");
            }
            String wechat = WECHAT_TICKETS.remove(req.get("code").getAsString());
            if (wechat == null) return StandInServer.fail(WECHAT_EXPIRED, "微信授权已失效");
            st.smsCodes.remove(mobile);
            WECHAT_BOUND.add(wechat);
            JsonObject login = new JsonObject();
            login.addProperty("token", st.login());
            return s.rsa(login);
        });
        s.onUser("GET", "user/v3/profile", c -> {
            JsonObject profile = st.user().deepCopy();
            profile.add("addresses", OrderHandlers.addresses(st));
            return s.rsa(profile);
        });
        s.onUser("POST", "user/v3/profile/export", c -> EXPORTS.add(c.decrypted().get("mail").getAsString())); // true: taken
        s.onUser("POST", "mine/v2/info", c -> s.rsa(st.user()));
        // ---- bind or change the phone, log off: codes as for the login, kept in State.smsCodes
        s.onUser("POST", "mine/v2/sendBindMobileSms", c -> {
            st.issueSmsCode(c.decrypted().get("mobile").getAsString());
            return null;
        });
        // asked logged out too, before a phone is bound to a WeChat login
        s.on("POST", "user/v3/checkMobileUseable", c -> !c.decrypted().get("mobile").getAsString().equals(st.user().get("phone").getAsString()));
        s.onUser("POST", "mine/v2/bindMobile", c -> {
            JsonObject req = c.decrypted();
            String mobile = req.get("mobile").getAsString(), expected = st.smsCode(mobile);
            if (expected == null || !expected.equals(req.get("code").getAsString())) {
                return StandInServer.fail(WRONG_SMS_CODE, "验证码错误");
            }
            st.smsCodes.remove(mobile);
            st.user().addProperty("phone", mobile);
            return null;
        });
        s.onUser("GET", "user/sendLogoffSmsCode", c -> {
            st.issueSmsCode(st.user().get("phone").getAsString());
            return null;
        });
        s.onUser("POST", "user/v3/logoff", c -> {
            String phone = st.user().get("phone").getAsString(), expected = st.smsCode(phone);
            if (expected == null || !expected.equals(c.decrypted().get("code").getAsString())) {
                return StandInServer.fail(WRONG_SMS_CODE, "验证码错误");
            }
            st.smsCodes.remove(phone);
            st.logout(c.token);
            return null;
        });
        s.onUser("POST", "user/logout", c -> {
            st.logout(c.token);
            return null;
        });
        s.onUser("POST", "feedback/", c -> {
            JsonObject f = c.json();
            f.addProperty("id", st.nextId());
            f.addProperty("createTime", System.currentTimeMillis());
            st.feedback.add(f);
            return null;
        });
        s.onUser("GET", "pushMessage/list", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : st.list("messages")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (DELETED.contains(m.get("id").getAsString())) continue;
                m.addProperty("hasRead", st.readMarks.contains(m.get("id").getAsString()));
                items.add(m);
            }
            JsonObject page = new JsonObject();
            page.add("items", items);
            return page;
        });
        s.onUser("POST", "pushMessage/read", c -> {
            st.readMarks.add(c.param("id"));
            return null;
        });
        s.onUser("POST", "pushMessage/delete", c -> {
            DELETED.add(c.param("id"));
            return null;
        });
    }
}
