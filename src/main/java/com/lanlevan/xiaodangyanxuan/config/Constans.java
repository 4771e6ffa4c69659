/*
 * Holds app-wide settings and identifiers as public static fields: a response success code, a page
 * size, payment switches, a server public key, analytics property keys and event names, keys for
 * passing values between screens, and integer codes for banners, products, orders and install
 * channels. None of the fields is final, so together they form shared mutable state: any code may
 * reassign one, and every later reader sees the new value. SERVER_PUBLICKEY is read from the
 * system property app.serverKey once, when the class initializes, and otherwise falls back to the
 * built-in literal. A property set after that point is never seen.
 */
package com.lanlevan.xiaodangyanxuan.config;

/**
 * Has only static fields and no methods, so an instance would carry nothing. Because the fields
 * are not final, none is a compile-time constant. They cannot be used as switch case labels, and
 * each use reads the current value at run time rather than a copy fixed when compiled.
 */
public class Constans {
    //接口返回状态码
    public static String HTTP_SUCCESS_CODE = "0000";

    //接口请求 每页请求数量
    public static int PAGE_SIZE = 20;

    //支付参数
    public static boolean PAY_WX = true, PAY_ZFB = true, PAY_HB = true;

    //服务器 公钥 用于加密
    public static String SERVER_PUBLICKEY = System.getProperty("app.serverKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmRleF83Dhs8ihDgB5gpaBHgubKsoZiOCrJecI2xDwx7GbwXe/cp81LQu23WlD9Ehpl1fY8ySL7LS14c+aR0QZNyNzJD7uDHLa1jWy5uqKSZhJCE+M02At7zbmfBfuqD5fBNq58mbzh09/sblkb6ABYbB6xh/e9hszNbW2hMJPMQIDAQAB");

    //用户属性配置key
    public static String USER_PROPERTIES_USER_NAME = "use_name";
    /**
     * Keys in this group are matched as exact, case-sensitive strings. Whatever records or reads
     * these user properties must use the same literal.
     */
    public static String USER_PROPERTIES_CELL_PHONE_NUMBER = "cellphone_number";
    public static String USER_PROPERTIES_INSTALL_CHANNEL = "install_channel";
    /**
     * The stored key is the literal "use_id", matching the "use_name" pattern above. Changing the
     * literal moves the value to a different key rather than renaming the existing one.
     */
    public static String USER_PROPERTIES_USER_ID = "use_id";
    public static String USER_PROPERTIES_CHILD_CHANNEL = "child_channel";
    /**
     * Unlike the other lowercase keys, this one begins with a capital letter. String keys compare
     * by exact case, so "is_it_..." would be a separate property.
     */
    public static String USER_PROPERTIES_IS_INVITATION = "Is_it_an_invitation_registration";

    //全局属性配置key
    public static String SUPER_PROPERTIES_PLATFORM_TYPE = "platform_type";
    /**
     * Global properties use their own key set, distinct from the user-property keys above. No
     * literal in this group repeats one from the user group, so the two groups cannot overwrite
     * each other's entries.
     */
    public static String SUPER_PROPERTIES_BUSINESS_TYPE = "business_type";
    /**
     * Holds only the key name. The login state stored under it is supplied by whatever sets the
     * property.
     */
    public static String SUPER_PROPERTIES_IS_LOGIN = "is_login";
    public static String SUPER_PROPERTIES_APP_NAME = "app_name";
    /**
     * Key under which a device identifier value is stored as a global property.
     */
    public static String SUPER_PROPERTIES_IMEI = "imei";
    /**
     * Push-service client id key, kept separate from registration_id on the next line so that both
     * ids can be recorded at once.
     */
    public static String SUPER_PROPERTIES_GETUI_ID = "getui_id";
    /**
     * Last key of the global-property group.
     */
    public static String SUPER_PROPERTIES_REGISTRATION_ID = "registration_id";

    /**
     * Filter dialog types run from 1 to 5, one per screen that opens the dialog. The values are
     * distinct, so a single int identifies the caller. Zero matches none of them.
     */
    public static int DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE = 1, DIALOG_MOBILE_FILTER_TYPE_BRAND_ZONE = 2, DIALOG_MOBILE_FILTER_TYPE_SECOND_KILL = 3,
            DIALOG_MOBILE_FILTER_TYPE_TONG_SHOU = 4, DIALOG_MOBILE_FILTER_TYPE_SEARCH = 5;



    //首页相关
    public static String HOME_BANNER_BG_COLOR = "#F6412B";
    /**
     * Unlike the six-digit banner color above, this value has eight hex digits. Read in #AARRGGBB
     * form, its leading alpha pair 00 makes it fully transparent whatever the color digits are.
     */
    public static String HOME_BG_TRANS_COLOR = "#00000000";
    /**
     * Banner positions are contiguous from 0 to 5. A position outside that range matches no
     * constant here.
     */
    public static int BANNER_TYPE_HOME = 0, BANNER_TYPE_MINE = 1, BANNER_TYPE_POINTS_MALL = 2, BANNER_TYPE_BANGMAI = 3,
            BANNER_TYPE_HOME_PRODUCTION_LIST = 4, BANNER_TYPE_TONGSHOU = 5;                      //banner 位置
    /**
     * Corner codes range from 0 to 4. The value 0 means all four corners, and each other value
     * selects one side.
     */
    public static int CORNER_DERACTION_ALL = 0, CORNER_DERACTION_TOP = 1, CORNER_DERACTION_BOTTOM = 2,
    CORNER_DERACTION_LEFT = 3, CORNER_DERACTION_RIGHT = 4;  //四角是否显示圆角

    /**
     * Floating-image activity types use their own numbering, not the banner positions. The value 3
     * here therefore does not mean the same thing as BANNER_TYPE_BANGMAI.
     */
    public static int APP_FLOAT_TYPE_HOME_PAGE = 3, APP_FLOAT_TYPE_BANG_MAI_LIST = 5;          //app活动类型--用户悬浮图片
    /**
     * Has the same value, 3, as BANNER_TYPE_BANGMAI. Code comparing plain ints cannot tell which
     * of the two constants produced a given 3.
     */
    public static int APP_BANNER_TYPE_BANG_MAI_LIST = 3;                                      //banner 位置--帮买商品列表特卖前面banner

    //类目商品列表type
    public static String INTENT_KEY_PRODUCT_ID = "proId";
    /**
     * Extra keys must be identical on the sending and receiving sides. A mismatch silently yields
     * the receiver's default value.
     */
    public static String INTENT_KEY_AUCTION_ID = "auctionId";
    /**
     * "productId" differs from INTENT_KEY_PRODUCT_ID's "proId". Both ids can therefore travel in
     * the same set of extras without one replacing the other.
     */
    public static String INTENT_KEY_PRODUCT_TONGSHOU_ID = "productId";
    /**
     * Separate key for the help-buy product id, so it never collides with "proId".
     */
    public static String INTENT_KEY_BANGMAI_PRODUCT_ID = "bangmai_proId";
    /**
     * Key for passing an order id between screens.
     */
    public static String INTENT_KEY_ORDER_ID = "orderId";
    //UI-H5跳原生商品详情 intent参数key
    public static String INTENT_KEY_CUSTOM = "custom";


    //商品类型
    public static int CUSTOM_MESSAGE_TYPE_PRO_COMMON = 1, CUSTOM_MESSAGE_TYPE_PRO_SECOND_KILL = 2, CUSTOM_MESSAGE_TYPE_PRO_AUCTION = 3,
            CUSTOM_MESSAGE_TYPE_PRO_TONGSHOU = 4, CUSTOM_MESSAGE_TYPE_PRO_BANGMAI = 5;

    /**
     * The value sent under this key is one of CUSTOM_MESSAGE_TYPE_PRO_* above, which run from 1 to
     * 5. Zero matches no product type.
     */
    public static String INTENT_KEY_CUSTOM_MESSAGE_TYPE = "custom_message_type";
    //订单类型
    public static int ORDER_COMMON_TYPE = 0, ORDER_CUSTOM_TYPE = 1;

    //智齿客服
    public static int SOBOT_CARD_TYPE_ORDER = 1, SOBOT_CARD_TYPE_GOODS = 0;

    /**
     * Customer-service order types start at 1, while the card types just above use 0 for goods and
     * 1 for order. The same int 1 therefore means different things in the two groups.
     */
    public static int SOBOT_ORDER_TYPE_COMMON = 1, SOBOT_ORDER_TYPE_BANGMAI = 2;

    //渠道码
    public static int RECOMMEND_CHANNEL_HOME = 1, RECOMMEND_CHANNEL_SHOPPING_CART = 2, RECOMMEND_CHANNEL_PAY_RESAULT = 3, RECOMMEND_CHANNEL_CONFIRM_GET = 4,
            RECOMMEND_CHANNEL_PRO_DETAIL = 5, RECOMMEND_CHANNEL_EVALUTE = 6, RECOMMEND_CHANNEL_USER_CENTER = 7, RECOMMEND_CHANNEL_PRO_AUCTION_DETAIL = 8,
            RECOMMEND_CHANNEL_DEAL_RESAULT = 9;

    //任务渠道码
    public static int TASK_CHANNEL_LOOK_SPECIAL_ACTIVITY = 2, TASK_CHANNEL_SHARE_TO_WX = 5, TASK_CHANNEL_MOBILE_RECYCLER = 6;



    /*社交**/
    public static String EVENT_SHARE_TO_POSTER = "B2C_APP_Poster_Sharing_Button_Click";

    /**
     * Event names in this group share the B2C_APP_ prefix and are sent verbatim. Altering any
     * character records a new event rather than renaming the old one.
     */
    public static String EVENT_SHARE_TO_MOMENTS = "B2C_APP_Share_Wechat_Circle_Of_Friends_Button_Click";

    /**
     * Counted separately from the moments share above, so the two targets can be told apart.
     */
    public static String EVENT_SHARE_TO_FRIENDS = "B2C_APP_Share_Wechat_Friends_Button_Click";

    /**
     * Last of the share-target events. Each target has its own name, so the count for each target
     * is recorded separately.
     */
    public static String EVENT_SHARE_TO_QQ = "B2C_APP_Share_To_QQ_Button_Click";



    /*帽子 商品列表**/

    //1.商品列表页面浏览
    public static String EVENT_INTEGRAL_CENTER_SIGN_CLICK = "B2C_APP_Integral_Center_Sign_Button_Click";
    /**
     * Event names are compared by exact string. Whatever sends these events must use the constant,
     * not a retyped copy.
     */
    public static String EVENT_INTEGRAL_CENTER_MALL_CLICK = "B2C_APP_Integral_Center_Mall_Button_Click";
    /**
     * Sent verbatim as the reward button event name. A spelling change here would start a new
     * event series.
     */
    public static String EVENT_INTEGRAL_CENTER_REWRAD_CLICK = "B2C_APP_Integral_Center_Reward_Button_Click";
    /**
     * Used for browsing the goods list. The separate stay event below carries the duration in
     * milliseconds.
     */
    public static String EVENT_PRO_LIST_LOOK = "B2C_APP_Goods_List_Browse";

    //2.商品列表页面停留(单位  毫秒,    带时长 属性）
    public static String EVENT_PRO_LIST_STAY = "B2C_APP_Goods_List_Stay";

    //3.商品列表中的商品曝光
    public static String EVENT_PRO_LIST_PRO_REPORT = "B2C_APP_Goods_Exposure_In_The_Goods_List";

    //4.商品列表中点击商品 (带商品id商品名称, 商品价格,属性）
    public static String EVENT_PRO_LIST_ITEM_CLICK = "B2C_APP_Click_The_Goods_In_The_Item_List";


    /*帽子 搜索**/

    //1.搜索
    public static String EVENT_SEARCH_CLICK = "B2C_APP_Search_Click";

    //2.搜索返回 包括关键词,是否搜索到商品,主动返回,自动返回
    public static String EVENT_SEARCH_RESULT_RETURN = "B2C_APP_Search_Results_Return";

    //3.搜索栏点击
    public static String EVENT_SEARCH_BAR_CLICK = "B2C_APP_Search_Bar_Click";

    //4.搜索后的商品点击
    public static String EVENT_SEARCH_RESULT_CLICK = "B2C_APP_Search_Results_Click";

    //5.搜索请求
    public static String EVENT_SEARCH_REQUEST_REPORT = "B2C_APP_Search_request";


    /*3C商城*/

    //三级类目商品点击事件
    public static String EVENT_CATEGRAY_THREE_LEVEL_CLICK = "B2C_APP_Three_level_Classification_Click";


    /*登录*/

    //用户注册:注册成功
    public static String EVENT_USER_REGISTRATION = "B2C_APP_User_Registration_Client";


    /*首页*/

    //首页资源位曝光
    public static String EVENT_HOMEPAGE_RESOURCE_EXPOSURE_REPORT = "B2C_APP_Home_Page_Resource_Exposure";

    //搜索栏 广告口号时间点击
    public static String EVENT_HOME_SEARCH_SLOGAN_CLICK = "B2C_APP_Click_At_The_Top_Of_The_Search_bar";

    //首页活动区域点击
    public static String EVENT_HOME_ACTIVITY_AREA_CLICK = "B2C_APP_Active_Area_Exposure";

    //首页banner 展示
    public static String EVENT_HOME_BANNER_SHOW = "B2C_APP_Banner_Show";

    //首页banner点击
    public static String EVENT_HOME_BANNER_CLICK = "B2C_APP_Banner_Click";

    //首页 导航icon展示
    public static String EVENT_HOME_NAV_SHOW = "B2C_APP_Home_Navigation_Show";

    //首页 导航icon点击
    public static String EVENT_HOME_NAV_CLICK = "B2C_APP_Home_Navigation_Click";

    //首页模块点击
    public static String EVENT_HOME_MODULE_CLICK = "B2C_APP_Resource_Bit_Click";

    //首页 浮层活动点击
    public static String EVENT_HOME_FLOAT_IMAGE_CLICK = "B2C_APP_Buoy_Click";

    //首页 弹窗展示
    public static String EVENT_HOME_DIALOG_SHOW = "B2C_APP_Home_Popup_Show";

    //首页 弹窗点击
    public static String EVENT_HOME_DIALOG_CLICK = "B2C_APP_Home_Popup_Click";

    //首页 奖励轮播
    public static String EVENT_HOME_REWRAD_CLICK = "B2C_APP_Home_lottery_Click";

    /*神策 预埋事件*/
    //冷启动
    public static String EVENT_SENSOR_COLD_LAUNCH = "B2C_APP_Cold_Launch";
    //热启动
    public static String EVENT_SENSOR_HOT_LAUNCH = "B2C_APP_Hot_Launch";

    //首次安装启动
    public static String EVENT_SENSOR_FIRST_LAUNCH = "B2C_APP_First_Launch";

    //神策 浏览事件
    public static String EVENT_SENSOR_PAGE_JUMPS = "B2C_APP_Page_Jumps";

    //神策banner展示
    public static String EVENT_SENSOR_BANNER_SHOW = "bannerShow";

    //神策banner点击
    public static String EVENT_SENSOR_BANNER_CLICK = "bannerClick";


    /*商品详情**/

    //1.商品详情页面浏览
    public static String EVENT_PRO_DETAIL_ENTER = "B2C_APP_Goods_Details_Page_Browse";

    //2.商品详情页面停留
    public static String EVENT_PRO_DETAIL_STAY_TIME = "B2C_APP_Goods_Details_Page_Stay";

    //4.加入购物车,按钮点击
    public static String EVENT_PRO_DETAIL_ADD = "B2C_APP_Add_Cart_Button_Click";

    //5.商品详情页面立即购买按钮点击事件
    public static String EVENT_PRO_DETAIL_BUY = "B2C_APP_The_Purchase_Button_On_The_Goods_Details_Page_Click";

    //6.商品详情页面优惠券点击事件
    public static String EVENT_PRO_DETAIL_COUPON_CLICK = "B2C_APP_Coupon_Collection_Click";

    //7.商品详情 弹出属性面板
    public static String EVENT_PRO_DETAIL_OPEN_SKU_PROPERTY = "B2C_APP_Popup_Specification";

    //8.商品详情 视频展示
    public static String EVENT_PRO_DETAIL_VIDEO_SHOW = "B2C_APP_Goods_Details_Page_Video_Show";

    //9.商品详情 视频点击
    public static String EVENT_PRO_DETAIL_VIDEO_CLICK = "B2C_APP_Goods_Details_Page_Video_Click";

    /*帽子统计(全新) 支付成功页面***/
    public static String EVENT_PAY_RESULT_BUTTON_CLICK_EVENT_REPORT = "B2C_APP_Click_On_The_Payment_Success_Page_Button";


    /*购物车历史记录*/
    public static String EVENT_CART_AND_HISTORY_LIST_EXPOSURE_REPORT = "B2C_APP_Goods_Card_Exposure";

    /**
     * The card events are shared by the cart and history lists, so a single name covers clicks in
     * both.
     */
    public static String EVENT_CART_AND_HISTORY_PRO_LIST_CLICK_REPORT = "B2C_APP_Goods_Card_Click";

    /**
     * Delete event for the same cards used by the exposure and click events above.
     */
    public static String EVENT_CART_DELETE_REPORT = "B2C_APP_Goods_Card_Delete";

    /**
     * Ends in lowercase "click", while most names here end in "Click". Names compare by exact
     * case, so the lowercase form must be kept for it to match.
     */
    public static String EVENT_SHOPPING_CART_PAY_CLICK = "B2C_APP_Shopping_Cart_Settlement_Button_click";


    /*帮买事件*/
    //帮买商品列表商品曝光事件
    public static String EVENT_BANGMAI_LIST_EXPOSURE_REPORT = "B2C_APP_Help_Sell_Items_To_Expose";

    //帮买商品列表商品点击事件
    public static String EVENT_BANGMAI_LIST_CLICK_REPORT = "B2C_APP_Help_Sell_Items_Click";

    //帮买商品详情页商品曝光事件
    public static String EVENT_BANGMAI_PRO_DETAIL_ENTER_REPORT = "B2C_APP_Item_Merchant_Detail_Page_Exposure";

    //帮买商品详情页商品点击购买事件
    public static String EVENT_BANGMAI_PRO_DETAIL_BUY_CLICK_REPORT = "B2C_APP_Item_Seller_Details_Page_Buy_Button_Click";

    /*迷你夺宝事件*/
    //迷你夺宝者商品列表曝光
    public static String EVENT_DUOBAO_LIST_EXPOSURE_REPORT = "B2C_APP_The_Raiding_Goods_Are_Exposed";

    //迷你夺宝者商品列表点击
    public static String EVENT_DUOBAO_LIST_CLICK_REPORT = "B2C_APP_Raiders_Goods_Click";

    //迷你夺宝改价事件
    public static String EVENT_DUOBAO_BID_PRICE_REPORT = "B2C_APP_Treasure_Bid";

    /*新用户*/
    //新用户展示
    public static String EVENT_NEW_USER_EXPOSURE_REPORT = "B2C_APP_New_Area_Exposure";

    //新用户专区点击
    public static String EVENT_NEW_USER_CLICK_REPORT = "B2C_APP_New_Area_Click";

    //新用户专区关闭
    public static String EVENT_NEW_USER_CLOSE_REPORT = "B2C_APP_New_Area_Close";


    /*分享获取优惠券事件*/
    //邀请好友砍价
    public static String EVENT_BARGAIN_INVITE_USER_REPORT = "B2C_APP_Invite_Friends_To_Bargain_Button_Click";

    //砍价商品列表曝光
    public static String EVENT_BARGAIN_LIST_EXPOSURE_REPORT = "B2C_APP_Bargaining_List_Product_Exposure";

    //砍价商品列表点击
    public static String EVENT_BARGAIN_LIST_CLICK_REPORT = "B2C_APP_Bargaining_List_Product_Click";

    //砍价商品详情页曝光
    public static String EVENT_BARGAIN_PRO_DETAIL_ENTER_REPORT = "B2C_APP_Browsing_Of_Bargaining_Details_Page";

    //砍价商品详情页邀请好友砍价按钮点击
    public static String EVENT_BARGAIN_DETAIL_INVITE_FRIEND = "B2C_APP_Click_On_The_Plus_Button";


    /*商品详情页帽子统计*/
    //1.保障拦客服点击
    public static String EVENT_PRO_DETAIL_CUSTOM_CLICK_REPORT = "B2C_APP_Customer_Service_Button_Click";

    //2.商品详情页,立即购买按钮点击--普通和秒杀商品
    public static String EVENT_PRO_DETAIL_BUY_NOW_CLICK_REPORT = "B2C_APP_Click_On_The_Buy_Now_Button_On_The_Business_Details_Page";

    //3.商品详情页,立即砍价按钮点击---砍价商品
    public static String EVENT_PRO_DETAIL_GO_BARGAIN_CLICK_REPORT = "B2C_APP_Click_On_The_Bargaining_Button_On_The_Business_Details_Page";

    //4.商品详情页,分享按钮点击
    public static String EVENT_PRO_DETAIL_SHARE_CLICK_REPORT = "B2C_APP_Share_Button_Click";

    //5.商品详情页,降价提醒按钮点击
    public static String EVENT_PRO_DETAIL_PRICE_CHANGE_CLICK_REPORT = "B2C_APP_Price_Reduction_Reminder_Button_Click";

    //6.商品详情页-弹出砍价属性面板事件
    public static String EVENT_PRO_DETAIL_OPEN_BARGAIN_PROPERTY_DIALOG_REPORT = "B2C_APP_The_Bargaining_Product_Specification_Panel_Opens";

    //7.商品详情页-属性面板-立即砍价按钮点击事件
    public static String EVENT_PRO_DETAIL_OPEN_BARGAIN_PROPERTY_CONFIRM_REPORT = "B2C_APP_Click_On_The_Immediate_Bargaining_Button_In_The_Bargaining_Product_Specification_Panel";


    /**************************************
     *---------------友盟数据统计-----------
     *************************************/
    //首页首次加载
    public static String UMENG_HOMEPAGE_START_EVENT = "num_homepage_start_event";

    //首页弹出广告点击事件
    public static String UMENG_HOMEPAGE_DIALOG_CLICK_EVENT = "num_homepage_dialog_click_event";

    //统计搜索
    public static String UMENG_SEARCH_START_EVENT = "num_searchactivity_search_event";

    /***********************************
     * umeng_app_key 和渠道码
     **************************************/
    public static String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * There are 26 channel name strings, each paired with one numeric code in the CHANNEL_* group
     * below, for example "huawei" with CHANNEL_HUAWEI = 4. The numeric codes do not follow
     * declaration order and skip 1, 22 and 27. "_360" begins with an underscore, so it is not
     * equal to "360".
     */
    public static String UMENG_CHANNEL_HUAWEI = "huawei",//华为
            UMENG_CHANNEL_XIAOMI = "xiaomi",//小米
            UMENG_CHANNEL_OPPO = "oppo",//oppo
            UMENG_CHANNEL_VIVO = "vivo",//vivo
            UMENG_CHANNEL_YINGYONGBAO = "yingyongbao",//应用宝
            UMENG_CHANNEL_360 = "_360",//360
            UMENG_CHANNEL_BAIDU = "baidu",//百度
            UMENG_CHANNEL_MEIZU = "meizu",//魅族
            UMENG_CHANNEL_WANDOUJIA = "wandoujia",//豌豆荚
            UMENG_CHANNEL_ZHUOYI = "zhuoyi",//卓易
            UMENG_CHANNEL_YINGYONGHUI = "yingyonghui",//应用汇
            UMENG_CHANNEL_DHYZ = "dhyz",
            UMENG_CHANNEL_COOL = "cool",//酷安
            UMENG_CHANNEL_YPZB = "ypzb",
            UMENG_CHANNEL_TOUTIAO = "toutiao",//头条
            UMENG_CHANNEL_BILIBILI = "bilibili",//哔哩哔哩
            UMENG_CHANNEL_KUAISHOU = "kuaishou",//快手
            UMENG_CHANNEL_ZHIHU = "zhihu",//知乎
            UMENG_CHANNEL_DOUYIN = "douyin",//抖音
            UMENG_CHANNEL_ZSL_1 = "zsl1",
            UMENG_CHANNEL_ZSL_2 = "zsl2",
            UMENG_CHANNEL_ZSL_3 = "zsl3",
            UMENG_CHANNEL_ZSL_4 = "zsl4",
            UMENG_CHANNEL_ZSL_5 = "zsl5",
            UMENG_CHANNEL_BAIDUTOUFANG = "baidutoufang",//百度投放
            UMENG_CHANNEL_RONGYAO = "rongyao";//华为荣耀

    //bugly app_id
    public static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    //渠道码
    public static int CHANNEL_HUAWEI = 4, CHANNEL_OPPO = 2, CHANNEL_VIVO = 3, CHANNEL_XIAOMI = 5,
            CHANNEL_YINGYONGBAO = 6, CHANNEL_360 = 7, CHANNEL_BAIDU = 8, CHANNEL_MEIZU = 9, CHANNEL_WANDOUJIA = 10,
            CHANNEL_ZHUOYI = 23, CHANNEL_YINGYONGHUI = 15, CHANNEL_DHYZ = 13, CHANNEL_COOL = 14, CHANNEL_YPZB = 28,
            CHANNEL_TOUTIAO = 25, CHANNEL_RONGYAO = 24,
            CHANNEL_KUAISHOU = 11, CHANNEL_BILIBILI = 26, CHANNEL_ZHIHU = 29, CHANNEL_DOUYIN = 12,
            CHANNEL_ZSL_1 = 16,
            CHANNEL_ZSL_2 = 17,
            CHANNEL_ZSL_3 = 18,
            CHANNEL_ZSL_4 = 19,
            CHANNEL_ZSL_5 = 20,
            CHANNEL_BAIDUTOUFANG = 21;
}
