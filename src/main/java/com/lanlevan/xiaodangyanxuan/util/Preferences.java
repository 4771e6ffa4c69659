/*
 * Persists small pieces of app and user state, such as identifiers, login data, home-page settings
 * and web link lists. They live in the private SharedPreferences file named by
 * ACCOUNT_SP_HOME_NAME, opened through the context from YHCache.getContext(). Each public save/get
 * pair maps to one key constant and goes through the private typed helpers at the bottom of the
 * class. Lists are stored as Gson JSON text and parsed back on read. Every call needs
 * YHCache.getContext() to return a usable context.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lanlevan.xiaodangyanxuan.YHCache;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Preferences {

    /**
     * These strings are the identifiers stored on disk. Changing a value means data saved under
     * the old key is no longer found.
     */
    private static final String KEY_IMEI_OR_MEIID = "imei_or_meiid";
    private static final String KEY_HOME_PAGE_BG_WIDGHT = "home_page_bg_widght";
    private static final String KEY_HOME_PAGE_BG_HIGHT = "home_page_bg_hight";
    private static final String KEY_SHARE_FROM_INTEGRAL= "share_from_integral";
    private static final String KEY_LOCATION= "location";
    private static final String KEY_USER_AVATAR= "user_avatar";
    private static final String KEY_USER_NAME= "user_name";
    //homepage模块List
    private static final String KEY_HOMEPAGE_MODULE_LIST = "homepage_module_list";
    private static final String KEY_WEB_JUMP_OUT_LINK_LIST = "web_jump_out_list";
    private static final String KEY_WEB_HOST_NAME_LIST = "web_host_name_list";
    private static final String KEY_EVERYDAY_REQUEST_PHONE_STATUS_PERMISSION = "request_phone_status_permission";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_WEB_CHILD_CHANNEL = "child_channel";
    // 用户ID
    private static final String KEY_USER_ID = "user_id";
    //欢迎页每日更新内容
    private static final String KEY_EVERYDAY_NOTIFY = "welcom_notify";
    //首页浮窗内容
    private static final String KEY_HOMEPAGE_FLOAT = "homepage_float";
    // 是否首次进入
    private static final String KEY_FIRST_ENTER = "is_first_enter";
    //用户手机号
    private static final String KEY_PHONE = "phone";
    // H5路由
    private static final String KEY_IS_LOGIN_TIME_OUT = "login_is_time_out";
    //用户状态
    private static final String KEY_IS_NEW_USER = "is_new_user";
    //邀请码
    private static final String KEY_CODE = "invitationCode";
    //Token
    private static final String KEY_TOKEN = "token";
    private static final String KEY_HTTP_COOKIE = "cookie";

    public static void saveImei( String imei) {
        saveString(KEY_IMEI_OR_MEIID, imei);
    }

    public static String getImei() {
        return getString(KEY_IMEI_OR_MEIID);
    }

    public static void saveHomePageBgW(long value) {
        saveLong(KEY_HOME_PAGE_BG_WIDGHT,value);
    }

    /**
     * Reads 0 when nothing has been saved, because getLong uses 0 as its default; the same applies
     * to getHomePageBgH.
     */
    public static long getHomePageBgW() {
        return getLong(KEY_HOME_PAGE_BG_WIDGHT);
    }

    public static void saveHomePageBgH(long value) {
        saveLong(KEY_HOME_PAGE_BG_HIGHT,value);
    }

    public static long getHomePageBgH() {
        return getLong(KEY_HOME_PAGE_BG_HIGHT);
    }

    public static void saveShareFromIntegral(String value) {
        saveString(KEY_SHARE_FROM_INTEGRAL,value);
    }

    public static String getShareFromIntegral() {
        return getString(KEY_SHARE_FROM_INTEGRAL);
    }

    public static void saveLocation(String city) {
        saveString(KEY_LOCATION,city);
    }

    public static String getLocation() {
        return getString(KEY_LOCATION);
    }

    public static void saveUserAvatar(String uri) {
        saveString(KEY_USER_AVATAR,uri);
    }

    public static String getUserAvatar() {
        return getString(KEY_USER_AVATAR);
    }

    public static void saveUserName(String name) {
        saveString(KEY_USER_NAME,name);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME);
    }

    /**
     * The list is copied into an ArrayList before serialising. A null list makes addAll throw
     * NullPointerException, and an empty list is stored as the JSON text [].
     */
    public static void saveHomepageModuleList( List<HomePageUIConfigResponse.DataBean.ModulesBean> list) {
        List<HomePageUIConfigResponse.DataBean.ModulesBean> data = new ArrayList<>();
        data.addAll(list);
        String moduleList = new Gson().toJson(data);
         saveString(KEY_HOMEPAGE_MODULE_LIST, moduleList);
    }

    /**
     * Before any list is saved, getString returns an empty string, which Gson parses to null.
     * Callers therefore receive null, not an empty list.
     */
    public static List<HomePageUIConfigResponse.DataBean.ModulesBean> getHomepageModuleList() {
        String moduleList = getString(KEY_HOMEPAGE_MODULE_LIST);
        List<HomePageUIConfigResponse.DataBean.ModulesBean> data = new Gson()
                .fromJson(moduleList, new TypeToken<List<HomePageUIConfigResponse.DataBean.ModulesBean>>() {
                }.getType());
        return data;
    }

    public static void saveWebJumpOutLinkList( List<String> list) {
        List<String> data = new ArrayList<>();
        data.addAll(list);
        String moduleList = new Gson().toJson(data);
        saveString(KEY_WEB_JUMP_OUT_LINK_LIST, moduleList);
    }

    /**
     * Behaves like getHomepageModuleList: the result is null until a list has been saved.
     */
    public static List<String> getWebJumpOutLinkList() {
        String moduleList = getString(KEY_WEB_JUMP_OUT_LINK_LIST);
        List<String> data = new Gson()
                .fromJson(moduleList, new TypeToken<List<String>>() {
                }.getType());
        return data;
    }

    public static void saveWebHostList( List<String> list) {
        List<String> data = new ArrayList<>();
        data.addAll(list);
        String moduleList = new Gson().toJson(data);
        saveString(KEY_WEB_HOST_NAME_LIST, moduleList);
    }

    /**
     * Used by isWebHostPage; a null result there is treated as no match.
     */
    public static List<String> getWebHostList() {
        String moduleList = getString(KEY_WEB_HOST_NAME_LIST);
        List<String> data = new Gson()
                .fromJson(moduleList, new TypeToken<List<String>>() {
                }.getType());
        return data;
    }

    // Whether the page at url is on the saved web host list (false while none is saved).
    public static boolean isWebHostPage(String url) {
        List<String> hosts = getWebHostList();
        // The comparison is against the exact host string from Uri.parse. A subdomain of a listed
        // host does not match, and neither does a URL whose getHost is null. Scheme, port and path
        // are ignored.
        return url != null && hosts != null && hosts.contains(Uri.parse(url).getHost());
    }

    public static void savePhoneStatusPermissionRequest( String value) {
        saveString(KEY_EVERYDAY_REQUEST_PHONE_STATUS_PERMISSION, value);
    }

    public static String getPhoneStatusPermissionRequest() {
        return getString(KEY_EVERYDAY_REQUEST_PHONE_STATUS_PERMISSION);
    }

    public static void saveOaid( String value) {
        saveString(KEY_OAID, value);
    }

    public static String getOaid() {
        return getString(KEY_OAID);
    }

    public static void saveChildChannel( String value) {
        saveString(KEY_WEB_CHILD_CHANNEL, value);
    }

    public static String getChildChannel() {
        return getString(KEY_WEB_CHILD_CHANNEL);
    }

    public static void saveUserId( String value) {
        saveString(KEY_USER_ID, value);
    }

    public static String getUserId() {
        return getString(KEY_USER_ID);
    }

    public static void saveEveryDayNotify( String value) {
        saveString(KEY_EVERYDAY_NOTIFY, value);
    }

    public static String getEveryDayNotify() {
        return getString(KEY_EVERYDAY_NOTIFY);
    }

    public static void saveEveryDayFloat( String value) {
        saveString(KEY_HOMEPAGE_FLOAT, value);
    }

    public static String getEveryDayFloat() {
        return getString(KEY_HOMEPAGE_FLOAT);
    }

    public static void saveFirstEnter( boolean value) {
        saveBoolean(KEY_FIRST_ENTER, value);
    }

    /**
     * Defaults to true through getBoolean, so a fresh install reads as a first entry until
     * saveFirstEnter(false) has been stored.
     */
    public static boolean getFirstEnter() {
        return getBoolean(KEY_FIRST_ENTER);
    }

    public static void savePhone( String value) {
        saveString(KEY_PHONE, value);
    }

    public static String getPhone() {
        return getString(KEY_PHONE);
    }

    /**
     * The H5 route is stored under the key held by KEY_IS_LOGIN_TIME_OUT; this pair of methods is
     * the only code here that reads or writes that key.
     */
    public static void saveH5Route( String value) {
        saveString(KEY_IS_LOGIN_TIME_OUT, value);
    }

    public static String getH5Route() {
        return getString(KEY_IS_LOGIN_TIME_OUT);
    }

    public static void saveUserStatus( String value) {
        saveString(KEY_IS_NEW_USER, value);
    }

    public static String getUserStatus() {
        return getString(KEY_IS_NEW_USER);
    }

    public static void saveInviteCode( String value) {
        saveString(KEY_CODE, value);
    }

    public static String getInviteCode() {
        return getString(KEY_CODE);
    }

    public static void saveToken( String value) {
        saveString(KEY_TOKEN, value);
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void saveCookie( String value) {
        saveString(KEY_HTTP_COOKIE, value);
    }

    public static String getCookie() {
        return getString(KEY_HTTP_COOKIE);
    }

    /**
     * There are two separate preference files. ACCOUNT_SP_HOME_NAME backs every getter and setter
     * in this class. SHARED_PRF_SYSTEM_NAME is reached only through the package-visible
     * getSharedPreferencesSystemInfo.
     */
    static final String ACCOUNT_SP_HOME_NAME = "YHCache";
    static final String SHARED_PRF_SYSTEM_NAME = "systemInfo";

    static SharedPreferences getSharedPreferencesSystemInfo() {
        return YHCache.getContext().getSharedPreferences(SHARED_PRF_SYSTEM_NAME, Context.MODE_PRIVATE);
    }
    private static void saveBoolean(String key, boolean value) {
        SharedPreferences spf = getSharedPreferences();
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(key, value);
        // commit finishes the disk write on the calling thread before returning, and its boolean
        // result is not checked. saveString and saveLong work the same way.
        editor.commit();
    }

    private static void saveString(String key, String value) {
        SharedPreferences spf = getSharedPreferences();
        SharedPreferences.Editor editor = spf.edit();
        // Passing null to putString removes the key, so later reads fall back to the empty-string
        // default.
        editor.putString(key, value);
        editor.commit();
    }
    private static void saveLong(String key, long value) {
        SharedPreferences spf = getSharedPreferences();
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(key, value);
        editor.commit();
    }
    private static long getLong(String key) {
        SharedPreferences spf = getSharedPreferences();
        return spf.getLong(key, 0);
    }

    static SharedPreferences getSharedPreferences() {
        // The file is looked up on every call rather than cached. Android hands out one
        // SharedPreferences instance per file name, so all helpers see the same data.
        return YHCache.getContext().getSharedPreferences(ACCOUNT_SP_HOME_NAME, Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(String key) {
        SharedPreferences spf = getSharedPreferences();
        // The true default is what makes getFirstEnter report a first entry before anything is
        // stored.
        return spf.getBoolean(key, true);
    }

    private static String getString(String key) {
        SharedPreferences spf = getSharedPreferences();
        // Missing keys read as an empty string rather than null. The list getters rely on this
        // default when they turn the result into null.
        return spf.getString(key, "");
    }


}
