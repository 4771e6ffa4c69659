/*
 * Static getters and setters over one SharedPreferences file. Session and profile values pass
 * straight through to util.Preferences. The privacy, SDK, push and invite values are read and
 * written here by key. Every local write uses commit, so it runs on the calling thread and
 * finishes before the call returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanlevan.xiaodangyanxuan.YHCache;
import com.lanlevan.xiaodangyanxuan.util.Preferences;

import java.util.List;

/**
 * The session and settings store of the newer screens: the same "YHCache" preferences file as
 * util.Preferences (the keys both know are read and written through it), plus the privacy,
 * SDK and invite keys only these screens use.
 */
public class FloatImageStore {
    /**
     * These are the names the values are stored under; renaming one leaves the value saved under
     * the old name unreachable.
     */
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_SDK_INITIALIZED = "sdk_initialized";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_INVITE_USER_ID = "invite_user_id";
    private static final String KEY_INVITE_TYPE = "invite_type";
    private static final String KEY_INVITE_CHANNEL_ID = "invite_channel_id";
    private static final String KEY_ACTIVITY_INVITE_USER_ID = "activity_invite_user_id";
    private static final String KEY_ACTIVITY_INVITE_TYPE = "activity_invite_type";
    private static final String KEY_ACTIVITY_INVITE_CHANNEL_ID = "activity_invite_channel_id";

    /**
     * Every local key goes through this, so YHCache.getContext must already return a context
     * before any accessor is called.
     */
    public static SharedPreferences getPreferences() {
        return YHCache.getContext().getSharedPreferences("YHCache", Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as an empty string.
        return getPreferences().getString(key, "");
    }

    private static void putString(String key, String value) {
        // commit blocks until the write is done, so a caller on the main thread waits for it.
        getPreferences().edit().putString(key, value).commit();
    }

    public static boolean isLoggedIn() {
        // Logged in means only that a non-empty token is stored; no server is asked.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return Preferences.getToken();
    }

    public static void setToken(String token) {
        Preferences.saveToken(token);
    }

    public static String getUserId() {
        return Preferences.getUserId();
    }

    public static void setUserId(String userId) {
        Preferences.saveUserId(userId);
    }

    public static String getPhone() {
        return Preferences.getPhone();
    }

    public static void setPhone(String phone) {
        Preferences.savePhone(phone);
    }

    public static String getAvatar() {
        return Preferences.getUserAvatar();
    }

    public static void setAvatar(String avatar) {
        Preferences.saveUserAvatar(avatar);
    }

    public static String getUserName() {
        return Preferences.getUserName();
    }

    /**
     * Writes the same entry getUserName reads, despite the differing names.
     */
    public static void setNickname(String name) {
        Preferences.saveUserName(name);
    }

    public static String getInviteCode() {
        return Preferences.getInviteCode();
    }

    public static void setInviteCode(String code) {
        Preferences.saveInviteCode(code);
    }

    public static String getOaid() {
        return Preferences.getOaid();
    }

    public static void setOaid(String oaid) {
        Preferences.saveOaid(oaid);
    }

    public static String getChildChannel() {
        return Preferences.getChildChannel();
    }

    public static String getLocation() {
        return Preferences.getLocation();
    }

    public static List<String> getHostList() {
        return Preferences.getWebHostList();
    }

    public static void saveHostList(List<String> hosts) {
        Preferences.saveWebHostList(hosts);
    }

    public static List<String> getJumpOutLinkList() {
        return Preferences.getWebJumpOutLinkList();
    }

    public static void saveJumpOutLinkList(List<String> links) {
        Preferences.saveWebJumpOutLinkList(links);
    }

    /**
     * Maps to the every-day-float entry of Preferences, holding whatever string was last passed to
     * saveDate.
     */
    public static String getDate() {
        return Preferences.getEveryDayFloat();
    }

    public static void saveDate(String date) {
        Preferences.saveEveryDayFloat(date);
    }

    public static String getShareSource() {
        return Preferences.getShareFromIntegral();
    }

    public static void setShareSource(String source) {
        Preferences.saveShareFromIntegral(source);
    }

    public static void setRouteName(String route) {
        Preferences.saveH5Route(route);
    }

    public static boolean isFirstLaunch() {
        return Preferences.getFirstEnter();
    }

    public static void setFirstLaunch(boolean first) {
        Preferences.saveFirstEnter(first);
    }

    /**
     * Both flags default to false, so a fresh install counts as not agreed and not initialized.
     */
    public static boolean isPrivacyAccepted() {
        return getPreferences().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        getPreferences().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).commit();
    }

    public static boolean isSdkInitialized() {
        return getPreferences().getBoolean(KEY_SDK_INITIALIZED, false);
    }

    public static String getPushToken() {
        return getString(KEY_PUSH_TOKEN);
    }

    /**
     * The invite keys form two sets, plain and activity, each holding a user id, a type and a
     * channel id. Every key has its own getter and setter, so setting one set leaves the other
     * unchanged.
     */
    public static String getInviteUserId() {
        return getString(KEY_INVITE_USER_ID);
    }

    public static void setInviteUserId(String value) {
        putString(KEY_INVITE_USER_ID, value);
    }

    public static String getInviteType() {
        return getString(KEY_INVITE_TYPE);
    }

    public static void setInviteType(String value) {
        putString(KEY_INVITE_TYPE, value);
    }

    public static String getInviteChannelId() {
        return getString(KEY_INVITE_CHANNEL_ID);
    }

    public static void setInviteChannelId(String value) {
        putString(KEY_INVITE_CHANNEL_ID, value);
    }

    public static String getActivityInviteUserId() {
        return getString(KEY_ACTIVITY_INVITE_USER_ID);
    }

    public static void setActivityInviteUserId(String value) {
        putString(KEY_ACTIVITY_INVITE_USER_ID, value);
    }

    public static String getActivityInviteType() {
        return getString(KEY_ACTIVITY_INVITE_TYPE);
    }

    public static void setActivityInviteType(String value) {
        putString(KEY_ACTIVITY_INVITE_TYPE, value);
    }

    public static String getActivityInviteChannelId() {
        return getString(KEY_ACTIVITY_INVITE_CHANNEL_ID);
    }

    public static void setActivityInviteChannelId(String value) {
        putString(KEY_ACTIVITY_INVITE_CHANNEL_ID, value);
    }
}
