/*
 * Holds process-wide settings as static fields: BASE_URL and WEB_HOST come from system properties,
 * and every page address below is WEB_HOST joined with a fixed path. Static fields are set in text
 * order when the class is first used, so WEB_HOST falls back to the BASE_URL value already read,
 * and SA_SERVER_URL and the page addresses are built from the values present at that moment.
 * Assigning BASE_URL or WEB_HOST later changes only that one field; the derived strings keep their
 * first values.
 */
package com.lanlevan.xiaodangyanxuan.config;

import com.lanlevan.xiaodangyanxuan.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Build settings. The server address, the web-page host and the SDK keys come from system
 * properties (app.baseUrl, app.webHost, app.wxAppId, app.sobotAppKey) that a run points at this
 * machine; the fields are not final, so a run may also set them before the first request.
 */
public class IBuildConfig {
    public static String BASE_URL = System.getProperty("app.baseUrl", "http://127.0.0.1/");
    public static String WEB_HOST = System.getProperty("app.webHost", BASE_URL);

    public static String WX_APP_ID = System.getProperty("app.wxAppId", "");
    /**
     * Starts null and nothing in this class creates it, so it must be assigned before use.
     */
    public static IWXAPI wx_api;
    public static String SOBOT_APP_YEY = System.getProperty("app.sobotAppKey", "");
    public static String SA_SERVER_URL = BASE_URL + "sa";

    public static class ViewId {
        /**
         * Copies the exposure_item view id so other code can refer to it through this class.
         */
        public static final int mExposureId = R.id.exposure_item;
    }

    // 请求头
    public static final String HEADER_CHANNEL_ID = System.getProperty("app.channelId", "1");
    /**
     * These are only header names; apart from HEADER_CHANNEL_ID, the values are supplied at
     * request time, and the names must match what the server reads.
     */
    public static final String HEADER_CHANNEL_ID_KEY = "channelId";
    public static final String HEADER_TOKEN_KEY = "token";
    public static final String HEADER_TS_KEY = "ts";
    public static final String HEADER_SIGN_KEY = "sign";
    public static final String HEADER_DEVICE_ID = "deviceId";
    public static final String HEADER_DISTINCT_ID = "distinctId";
    public static final String HEADER_BD_VID = "bdVid";
    public static final String HEADER_APP_VERSION = "appVersion";
    public static final String HEADER_APP_BRAND = "brand";
    public static final String HEADER_APP_MODEL = "model";
    public static final String HEADER_APP_PLATFORM = "platform";
    public static final String HEADER_APP_NETWORK = "network";
    public static final String HEADER_APP_IMEI = "imei";
    public static final String HEADER_APP_OAID = "oaid";
    public static final String HEADER_APP_USER_AGENT = "userAgent";
    public static final String HEADER_APP_REGISTRATION_ID = "registrationId";
    public static final String HEADER_APP_INSTALL_CHANNEL = "installChannel";
    public static final String HEADER_APP_CHILD_CHANNEL = "childChannel";
    public static final String HEADER_APP_ALIPAY_CREATEIMEI = "alipayCreateImei";
    public static final String HEADER_APP_ALIPAY_SYSVERSION = "alipaySysVersion";
    public static final String HEADER_APP_ALIPAY_CREATETRADEPACKAGE = "alipayCreateTradePackage";

    // 网页
    public static String APP_PROTECTION_POLICY = WEB_HOST + "protection-policy";
    /**
     * Like every page address here, fixed at first use of the class as WEB_HOST plus a path with
     * no leading slash, which relies on WEB_HOST ending in a slash.
     */
    public static String APP_SERVICE_AGREEMENT = WEB_HOST + "service-agreement";
    public static String APP_SIMPLE_PRIVACY = WEB_HOST + "simple-privacy";
    public static String APP_LOGOUT_POLICY = WEB_HOST + "logout-policy";
    public static String ICP_URL = WEB_HOST + "icp";
    public static String SETTING_COMPANY_INFO_URL = WEB_HOST + "company-info";
    public static String WEB_SHARE_LIST_URL = WEB_HOST + "share-list";
    public static String WEB_USER_INFO_LIST_URL = WEB_HOST + "user-info-list";
    public static String SHARE_DOUYIN_LINK = WEB_HOST + "share-douyin";
    public static String INTEGRAL_ACTIVITY_URL = WEB_HOST + "integral-activity";
    public static String INTEGRAL_DAILY_TASK_RECYCLER = WEB_HOST + "integral-daily-task";
    public static String COUPON_CENTER_RECYCLER_IMAGE_URL = WEB_HOST + "coupon-center-recycle";
    public static String RECHARGE_CENTER_URL = WEB_HOST + "recharge-center";
    public static String INVITE_HOME_URL = WEB_HOST + "invite-home";
    public static String BARGAIN_RULE_URL = WEB_HOST + "bargain-rule";
    public static String GAME_LINK_ME = WEB_HOST + "game";
    public static String ME_QUALITY = WEB_HOST + "quality";
    public static String ME_MOBILE_WALLPAPER = WEB_HOST + "mobile-wallpaper";
    public static String ME_IS_NOT_GET_INFO = WEB_HOST + "not-get-info";
    public static String HOME_GET_MOBILE = WEB_HOST + "get-mobile";
    public static String HOME_GET_MOBILE_DIALOG = WEB_HOST + "get-mobile-dialog";
    public static String APP_MAIN_LIST_RECYCLER = WEB_HOST + "main-list-recycle";
    public static String APP_RECYCLE_MAIN = WEB_HOST + "recycle-main";
    public static String APP_RECYCLE_RELEASE = WEB_HOST + "recycle";
    /**
     * Paths under server/ and bangmai/ add one folder level but are joined the same way.
     */
    public static String YANXUAN_SERVER_ORDER = WEB_HOST + "server/order";
    public static String YANXUAN_SERVER_ORDER_BANGMAI = WEB_HOST + "server/order-bangmai";
    public static String YANXUAN_SERVER_GOODS = WEB_HOST + "server/goods";
    public static String YANXUAN_SERVER_GOODS_TONGSHOU = WEB_HOST + "server/goods-tongshou";
    public static String YANXUAN_SERVER_GOODS_BANGMAI = WEB_HOST + "server/goods-bangmai";
    public static String BANGMAI_COMMON_QUESTION = WEB_HOST + "bangmai/question";
    public static String BANGMAI_MOBILE_URL = WEB_HOST + "bangmai/mobile";
    public static String BANGMAI_PAD_URL = WEB_HOST + "bangmai/pad";
    public static String BANGMAI_COMPUTER_URL = WEB_HOST + "bangmai/computer";
    public static String BANGMAI_COMPUTER_ZHENGJI_URL = WEB_HOST + "bangmai/computer-zhengji";
    public static String BANGMAI_COMPUTER_PEIJIAN_URL = WEB_HOST + "bangmai/computer-peijian";
    public static String BANGMAI_WATCH_URL = WEB_HOST + "bangmai/watch";
    public static String BANGMAI_HAND_CIRCLE_URL = WEB_HOST + "bangmai/hand-circle";
    public static String BANGMAI_ERJI_URL = WEB_HOST + "bangmai/erji";
    public static String BANGMAI_VIDEO_URL = WEB_HOST + "bangmai/video";
    public static String BANGMAI_ZHINENGSHUMA_URL = WEB_HOST + "bangmai/zhinengshuma";
    public static String BANGMAI_STANDARD_URL = WEB_HOST + "bangmai/standard";
    // 合作方网页: CommonWebActivity tells them apart by these parts of the address
    public static String BangMaiWebUrl_Test = WEB_HOST + "bangmai-test/";
    public static String BangMaiWebUrl_Release = WEB_HOST + "bangmai-web/";
    public static String weiFengUrl_Test = WEB_HOST + "weifeng-test/";
    /**
     * The trailing slash keeps one prefix from matching inside a longer folder name: WEB_HOST plus
     * weifeng/ is not found inside WEB_HOST plus weifeng-test/, while weifeng without the slash
     * would be.
     */
    public static String weiFengUrl_Release = WEB_HOST + "weifeng/";
    public static String zhoumeiUrl_Test = WEB_HOST + "zhoumei-test/";
    public static String zhoumeiUrl_Release = WEB_HOST + "zhoumei/";
    /**
     * Unlike the others it has no test counterpart, so a single prefix covers it.
     */
    public static String HeyTapWebUrl = WEB_HOST + "heytap/";
}
