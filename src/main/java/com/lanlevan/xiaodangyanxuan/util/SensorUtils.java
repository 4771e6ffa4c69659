/*
 * Sends app analytics events and user data to the Sensors Analytics SDK through one lazily created
 * instance. init must run first: it builds the SDK options, starts the SDK and registers
 * properties that travel with every later event. Every other method reaches the started SDK
 * through SensorsDataAPI.sharedInstance(). Most tracking methods turn small integer codes from
 * callers into fixed Chinese labels, put them with ids and names into a fresh JSONObject, and send
 * one named event. Two timer pairs must be called start first, then end, under the same event
 * name. Login state and channel values are read again on each call, not cached here.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.util.Log;

import com.bytedance.hume.readapk.HumeSDK;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;

/**
 * Holds no per-call state; the only field is the shared instance, and each tracking method builds
 * its own property object, so calls from different screens share nothing here beyond what the SDK
 * keeps.
 */
public class SensorUtils {

    /**
     * Set once by getInstance on first use and never cleared.
     */
    private static SensorUtils INSTANCE;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test under the class lock stops a second thread that passed the outer test from
     * creating another object.
     */
    public static SensorUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SensorUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SensorUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        // All settings are gathered on this options object first, because startWithConfigOptions
        // reads them in one go when the SDK starts.
        SAConfigOptions options = new SAConfigOptions(IBuildConfig.SA_SERVER_URL);
        // 打开自动埋点,设置采集项：启动、退出、点击、页面浏览
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END
                | SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
        options.enableTrackPageLeave(true, true);
        // 打开日志
        options.enableLog(true);
        // 开启可视化全埋点
        options.enableVisualizedAutoTrack(true);
        // 开启 App 点击图
        options.enableHeatMap(true);
        // 开启推送点击采集
        options.enableTrackPush(true);
        // 采集 App 崩溃信息
        options.enableTrackAppCrash();
        // The SDK must be started before super properties are registered, because
        // setSuperProperties reaches the SDK through sharedInstance().
        SensorsDataAPI.startWithConfigOptions(context, options);
        // Login state and channel are captured at this moment, so a later login or logout shows in
        // events only after setSuperProperties is called again.
        setSuperProperties();
    }

    /**
     * 设置公共属性
     */
    public void setSuperProperties() {
        // Registered super properties are attached by the SDK to each event sent afterwards. The
        // business type, platform and app name are fixed strings; the login flag and both channel
        // values are worked out on each call.
        try {
            JSONObject properties = new JSONObject();
            properties.put(Constans.SUPER_PROPERTIES_BUSINESS_TYPE, "b2c");
            properties.put(Constans.SUPER_PROPERTIES_PLATFORM_TYPE, "android");
            properties.put(Constans.SUPER_PROPERTIES_APP_NAME, "小当严选");
            // Stored as the string 是 or 否 from getIsLogin, not as a boolean.
            properties.put(Constans.SUPER_PROPERTIES_IS_LOGIN, getIsLogin());
            properties.put(Constans.USER_PROPERTIES_INSTALL_CHANNEL, getChannelName());
            // Reuses the user-profile channel keys, so the same two channel values travel with
            // events as well as sitting on the profile.
            properties.put(Constans.USER_PROPERTIES_CHILD_CHANNEL, getChildChannelId());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            // Registration sits after all puts inside the try, so one failing put skips
            // registering every property, not just the bad one.
            e.printStackTrace();
        }
    }

    /**
     * 设置用户属性
     */
    public void setUserProperties(String userId, String userName, String phoneNumber) {
        // Nothing is sent while the user is logged out, so a call made before login is ignored and
        // must be repeated after it.
        if (LoginManager.isLoginStatus()) {
            try {
                JSONObject person = new JSONObject();
                // getChannelName and getChildChannelId are each called twice in this block, once
                // for the log and once for the property, so each runs its own lookup and writes
                // its own log line.
                Log.d("setUserProperties", "setUserProperties=" + userId);
                Log.d("setUserProperties", "setUserProperties=" + userName);
                Log.d("setUserProperties", "setUserProperties=" + phoneNumber);
                Log.d("setUserProperties", "setUserProperties=" + getChannelName());
                Log.d("setUserProperties", "setUserProperties=" + getChildChannelId());
                person.put(Constans.USER_PROPERTIES_USER_ID, userId);
                person.put(Constans.USER_PROPERTIES_USER_NAME, userName);
                person.put(Constans.USER_PROPERTIES_CELL_PHONE_NUMBER, phoneNumber);
                person.put(Constans.USER_PROPERTIES_INSTALL_CHANNEL, getChannelName());
                person.put(Constans.USER_PROPERTIES_CHILD_CHANNEL, getChildChannelId());
                // profileSet writes these as user profile properties, replacing earlier values
                // under the same keys. Unlike super properties, they are not copied onto each
                // event.
                SensorsDataAPI.sharedInstance().profileSet(person);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 注销用户属性
     */
    public void cancelUserProperties() {
        // Removes the same five profile keys that setUserProperties writes, one SDK call per key.
        // It does not check login state and leaves the super properties and the SDK login id
        // untouched.
        SensorsDataAPI.sharedInstance().profileUnset(Constans.USER_PROPERTIES_USER_ID);
        SensorsDataAPI.sharedInstance().profileUnset(Constans.USER_PROPERTIES_USER_NAME);
        SensorsDataAPI.sharedInstance().profileUnset(Constans.USER_PROPERTIES_CELL_PHONE_NUMBER);
        SensorsDataAPI.sharedInstance().profileUnset(Constans.USER_PROPERTIES_INSTALL_CHANNEL);
        SensorsDataAPI.sharedInstance().profileUnset(Constans.USER_PROPERTIES_CHILD_CHANNEL);
    }


    /**
     * 首页Banner浏览或点击事件
     *
     * @param isShow 事件类型  1:浏览事件  2:点击事件
     * @param data   bannner 实体类
     */
    public void trackHomePapeBanner(int isShow, HomepageResponse.DataBean.BannersBean data) {
        // With null data the event is still sent, with an empty property object.
        try {
            JSONObject bannerProperties = new JSONObject();
            if (data != null) {
                bannerProperties.put("banner_id", data.getId());
                bannerProperties.put("banner_title", data.getTitle());
                // Only content type 1 is labelled 图片; every other value, including 0, is labelled
                // 视频.
                if (data.getContentType() == 1) {
                    bannerProperties.put("xdyx_banner_type", "图片");
                } else {
                    bannerProperties.put("xdyx_banner_type", "视频");
                }
                bannerProperties.put("banner_sort", data.getSort());
            }
            // isShow 1 sends the show event; any other value, not only 2, sends the click event.
            if (isShow == 1) {
                SensorsDataAPI.sharedInstance()
                        .track(Constans.EVENT_HOME_BANNER_SHOW, bannerProperties);
            } else {
                SensorsDataAPI.sharedInstance()
                        .track(Constans.EVENT_HOME_BANNER_CLICK, bannerProperties);
            }
        } catch (Exception e) {
            // The catch takes any Exception, not only JSONException, so a failure inside a bean
            // getter drops this one event instead of reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * Builds the same four properties as the home banner method from a different bean and sends
     * them under the home banner show and click event names. getContentType returns a boxed value
     * here, so a null content type throws on intValue(); the broad catch turns that into a dropped
     * event.
     */
    public void trackMineBanner(int isShow, MineBannerResponse.DataBean data) {
        try {
            JSONObject bannerProperties = new JSONObject();
            if (data != null) {
                bannerProperties.put("banner_id", data.getId());
                bannerProperties.put("banner_title", data.getTitle());
                if (data.getContentType().intValue() == 1) {
                    bannerProperties.put("xdyx_banner_type", "图片");
                } else {
                    bannerProperties.put("xdyx_banner_type", "视频");
                }
                bannerProperties.put("banner_sort", data.getSort());
            }
            if (isShow == 1) {
                SensorsDataAPI.sharedInstance()
                        .track(Constans.EVENT_HOME_BANNER_SHOW, bannerProperties);
            } else {
                SensorsDataAPI.sharedInstance()
                        .track(Constans.EVENT_HOME_BANNER_CLICK, bannerProperties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页弹框浏览或点击事件
     *
     * @param isShow 事件类型  1:浏览事件  2:点击事件
     */
    public void trackHomePapeDialog(int isShow) {
        // No properties are attached; a new empty JSONObject is passed on each call. Any isShow
        // other than 1 counts as a click.
        if (isShow == 1) {
            SensorsDataAPI.sharedInstance()
                    .track(Constans.EVENT_HOME_DIALOG_SHOW, new JSONObject());
        } else {
            SensorsDataAPI.sharedInstance()
                    .track(Constans.EVENT_HOME_DIALOG_CLICK, new JSONObject());
        }
    }

    /**
     * 首页导航图浏览或点击事件
     *
     * @param isShow 事件类型  1:浏览事件  2:点击事件
     */
    public void trackHomePapeNav(int isShow, HomepageResponse.DataBean.NavBean data) {
        // Only the navigation id and title are sent; with null data the event goes out with no
        // properties.
        try {
            JSONObject navProperties = new JSONObject();
            if (data != null) {
                navProperties.put("navigation_id", data.getId());
                navProperties.put("navigation_name", data.getTitle());
            }
            if (isShow == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_NAV_SHOW, navProperties);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_NAV_CLICK, navProperties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * homePage 1 labels the page 首页; every other value, including 0, labels it 分类.
     */
    public void trackSearchClick(int homePage) {
        try {
            JSONObject searchProperties = new JSONObject();
            if (homePage == 1) {
                searchProperties.put("page_name", "首页");
            } else {
                searchProperties.put("page_name", "分类");
            }

            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_BAR_CLICK, searchProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * type 1 means typed input, 2 a history word, and anything else a popular term. The term id is
     * added only in the popular branch and only when it is nonzero, so 0 means no id. For example,
     * type 3 with id 0 and name x sends 热门搜索词 and x only. The term name is stored in every branch,
     * even for typed and history words.
     */
    public void trackSearchWithKeyWords(int type,long termId,String termName) {
        try {
            JSONObject searchProperties = new JSONObject();
            if (type == 1) {
                searchProperties.put("keyword_source", "输入框输入");
            } else if (type == 2) {
                searchProperties.put("keyword_source", "历史词");
            } else {
                searchProperties.put("keyword_source", "热门搜索词");
                if (termId != 0) {
                    searchProperties.put("popular_search_term_id", termId);
                }
            }
            searchProperties.put("popular_search_term_name", termName);

            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_CLICK, searchProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same three-way source mapping as trackSearchWithKeyWords, but sends the keyword
     * under keyword_name and never sends a term id.
     */
    public void trackSearchWithResults(int type,String keyword) {
        try {
            JSONObject searchProperties = new JSONObject();
            if (type == 1) {
                searchProperties.put("keyword_source", "输入框输入");
            } else if (type == 2) {
                searchProperties.put("keyword_source", "历史词");
            } else {
                searchProperties.put("keyword_source", "热门搜索词");
            }
            searchProperties.put("keyword_name", keyword);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_RESULT_RETURN, searchProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * itemsBean must be non-null: it is dereferenced inside a try that catches only JSONException,
     * so a null reaches the caller as a NullPointerException.
     */
    public void trackSearchWithResultsClick(int type,String keyword, SearchListResponse.DataBean.ItemsBean itemsBean) {
        try {
            JSONObject searchProperties = new JSONObject();
            if (type == 1) {
                searchProperties.put("keyword_source", "输入框输入");
            } else if (type == 2) {
                searchProperties.put("keyword_source", "历史词");
            } else {
                searchProperties.put("keyword_source", "热门搜索词");
            }
            searchProperties.put("keyword_name", keyword);
            searchProperties.put("goods_id", itemsBean.getId());
            searchProperties.put("goods_name", itemsBean.getName());
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_RESULT_CLICK, searchProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * commodityType 1 is the normal detail page and 2 the flash-sale page; every other value,
     * including 0, is labelled as the third page type.
     */
    public void trackProDetailEnter(int commodityType, long goodsId, String goodsName) {
        try {
            JSONObject properties = new JSONObject();
            if (commodityType == 1) {
                properties.put("goods_details_page_type", "普通商详页");
            } else if (commodityType == 2) {
                properties.put("goods_details_page_type", "秒杀商详页");
            } else {
                properties.put("goods_details_page_type", "夺宝商详页");
            }
            properties.put("goods_id", goodsId);
            properties.put("goods_name", goodsName);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_ENTER, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDK timer for the detail stay-time event. Nothing is sent until
     * trackProDetailEnterTimerEnd ends it under the same event name.
     */
    public void trackProDetailEnterTimerStart() {
        SensorsDataAPI.sharedInstance().trackTimerStart(Constans.EVENT_PRO_DETAIL_STAY_TIME);
    }


    /**
     * Ends the timer opened by trackProDetailEnterTimerStart; the SDK adds the elapsed time to
     * these properties, which use the same three-way page type mapping as trackProDetailEnter.
     */
    public void trackProDetailEnterTimerEnd(int commodityType, long goodsId, String goodsName) {
        try {
            JSONObject properties = new JSONObject();
            if (commodityType == 1) {
                properties.put("goods_details_page_type", "普通商详页");
            } else if (commodityType == 2) {
                properties.put("goods_details_page_type", "秒杀商详页");
            } else {
                properties.put("goods_details_page_type", "夺宝商详页");
            }
            properties.put("goods_id", goodsId);
            properties.put("goods_name", goodsName);
            SensorsDataAPI.sharedInstance().trackTimerEnd(Constans.EVENT_PRO_DETAIL_STAY_TIME, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page type follows the same three-way mapping as the enter event. isShow 1 sends the video
     * show event; any other value sends the click event.
     */
    public void trackProDetailVideoShow(int isShow, int commodityType, long goodsId, String goodsName, long videoId, String videoName) {
        try {
            JSONObject properties = new JSONObject();
            if (commodityType == 1) {
                properties.put("goods_details_page_type", "普通商详页");
            } else if (commodityType == 2) {
                properties.put("goods_details_page_type", "秒杀商详页");
            } else {
                properties.put("goods_details_page_type", "夺宝商详页");
            }
            properties.put("goods_id", goodsId);
            properties.put("goods_name", goodsName);
            properties.put("video_id", videoId);
            properties.put("video_name", videoName);
            if (isShow == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_VIDEO_SHOW, properties);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_VIDEO_CLICK, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only commodity types 1 and 2 set the page type; any other type leaves that key out. For
     * example, isShow 2, type 3 and null data send the buy event with only specification, quantity
     * and price. isShow 1 sends the add-to-cart event. The price string is stored as given.
     */
    public void trackProDetailBuyOrAddCart(int isShow, int commodityType, ProductInfoResponse.DataBean data, String selectSpecification, int buyNumber, String finalPrice) {
        try {
            JSONObject properties = new JSONObject();
            if (commodityType == 1) {
                properties.put("goods_details_page_type", "普通商详页");
            } else if (commodityType == 2) {
                properties.put("goods_details_page_type", "秒杀商详页");
            }
            if (data != null) {
                properties.put("goods_id", data.getId());
                properties.put("goods_name", data.getName());
            }
            properties.put("specification", selectSpecification);
            properties.put("quantity", buyNumber);
            properties.put("commodity_sales_price", finalPrice);
            if (isShow == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_ADD, properties);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_BUY, properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Page type is set only for types 1 and 2, as in the buy method. entranceType 1 is the
     * spec-selection entry, 2 the buy button, and any other value the add-to-cart button.
     */
    public void trackProDetailSkuProperty(int commodityType, ProductInfoResponse.DataBean data, int entranceType) {
        try {
            JSONObject properties = new JSONObject();
            if (commodityType == 1) {
                properties.put("goods_details_page_type", "普通商详页");
            } else if (commodityType == 2) {
                properties.put("goods_details_page_type", "秒杀商详页");
            }
            if (data != null) {
                properties.put("goods_id", data.getId());
                properties.put("goods_name", data.getName());
            }
            if (entranceType == 1) {
                properties.put("entrance_location", "商详页规格选择入口");
            } else if (entranceType == 2) {
                properties.put("entrance_location", "购买按钮");
            } else {
                properties.put("entrance_location", "加入购物车按钮");
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_OPEN_SKU_PROPERTY, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * listId 1 to 11 map to fixed list names; any other id, for example 0 or 12, still sends the
     * event but with no goods_list_name.
     */
    public void trackProListLook(int listId) {
        try {
            JSONObject properties = new JSONObject();
            if (listId == 1) {
                properties.put("goods_list_name", "首页");
            } else if (listId == 2) {
                properties.put("goods_list_name", "专题");
            } else if (listId == 3) {
                properties.put("goods_list_name", "购物车商品推荐");
            } else if (listId == 4) {
                properties.put("goods_list_name", "商详页商品推荐");
            } else if (listId == 5) {
                properties.put("goods_list_name", "我的-商品推荐");
            } else if (listId == 6) {
                properties.put("goods_list_name", "支付结果完成页商品推荐");
            } else if (listId == 7) {
                properties.put("goods_list_name", "评价成功页商品推荐");
            } else if (listId == 8) {
                properties.put("goods_list_name", "确认收货完成页商品推荐");
            } else if (listId == 9) {
                properties.put("goods_list_name", "优惠券-去使用");
            } else if (listId == 10) {
                properties.put("goods_list_name", "秒杀首页列表");
            } else if (listId == 11) {
                properties.put("goods_list_name", "夺宝首页列表");
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_LIST_LOOK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the SDK timer for the list stay event; trackProListStayTimeEnd must later end it
     * under the same event name for a duration to be sent.
     */
    public void trackProListStayTimeStart() {
        SensorsDataAPI.sharedInstance().trackTimerStart(Constans.EVENT_PRO_LIST_STAY);
    }


    /**
     * Ends the list stay timer, using the same eleven-way list name mapping as trackProListLook;
     * an unknown id sends the duration with no list name.
     */
    public void trackProListStayTimeEnd(int listId) {
        try {
            JSONObject properties = new JSONObject();
            if (listId == 1) {
                properties.put("goods_list_name", "首页");
            } else if (listId == 2) {
                properties.put("goods_list_name", "专题");
            } else if (listId == 3) {
                properties.put("goods_list_name", "购物车商品推荐");
            } else if (listId == 4) {
                properties.put("goods_list_name", "商详页商品推荐");
            } else if (listId == 5) {
                properties.put("goods_list_name", "我的-商品推荐");
            } else if (listId == 6) {
                properties.put("goods_list_name", "支付结果完成页商品推荐");
            } else if (listId == 7) {
                properties.put("goods_list_name", "评价成功页商品推荐");
            } else if (listId == 8) {
                properties.put("goods_list_name", "确认收货完成页商品推荐");
            } else if (listId == 9) {
                properties.put("goods_list_name", "优惠券-去使用");
            } else if (listId == 10) {
                properties.put("goods_list_name", "秒杀首页列表");
            } else if (listId == 11) {
                properties.put("goods_list_name", "夺宝首页列表");
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(Constans.EVENT_PRO_LIST_STAY, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Goods id and name are always put, before the list name, which follows the same eleven-way
     * mapping. The event is sent through trackTimerEnd under the item-click event name.
     */
    public void trackProListClick(int listId, long goodsId, String goodsName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("goods_id", goodsId);
            properties.put("goods_name", goodsName);
            if (listId == 1) {
                properties.put("goods_list_name", "首页");
            } else if (listId == 2) {
                properties.put("goods_list_name", "专题");
            } else if (listId == 3) {
                properties.put("goods_list_name", "购物车商品推荐");
            } else if (listId == 4) {
                properties.put("goods_list_name", "商详页商品推荐");
            } else if (listId == 5) {
                properties.put("goods_list_name", "我的-商品推荐");
            } else if (listId == 6) {
                properties.put("goods_list_name", "支付结果完成页商品推荐");
            } else if (listId == 7) {
                properties.put("goods_list_name", "评价成功页商品推荐");
            } else if (listId == 8) {
                properties.put("goods_list_name", "确认收货完成页商品推荐");
            } else if (listId == 9) {
                properties.put("goods_list_name", "优惠券-去使用");
            } else if (listId == 10) {
                properties.put("goods_list_name", "秒杀首页列表");
            } else if (listId == 11) {
                properties.put("goods_list_name", "夺宝首页列表");
            }
            SensorsDataAPI.sharedInstance().trackTimerEnd(Constans.EVENT_PRO_LIST_ITEM_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * shareType 1 labels the content 链接; every other value labels it 海报.
     */
    public void trackShareFriendClick(int shareType) {
        try {
            JSONObject properties = new JSONObject();
            if (shareType == 1) {
                properties.put("Shared_content_type", "链接");
            } else {
                properties.put("Shared_content_type", "海报");
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_FRIENDS, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same link-or-poster mapping as the friends share, sent under the moments event name.
     */
    public void trackShareMomentsClick(int shareType) {
        try {
            JSONObject properties = new JSONObject();
            if (shareType == 1) {
                properties.put("Shared_content_type", "链接");
            } else {
                properties.put("Shared_content_type", "海报");
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_MOMENTS, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same link-or-poster mapping, sent under the QQ share event name.
     */
    public void trackShareQQClick(int shareType) {
        try {
            JSONObject properties = new JSONObject();
            if (shareType == 1) {
                properties.put("Shared_content_type", "链接");
            } else {
                properties.put("Shared_content_type", "海报");
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_QQ, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void trackShareWithPosterClick() {
        // Sent with the event name only, no properties.
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_POSTER);
    }

    /**
     * goodsId is a String here, unlike the long ids in the other detail events, so the stored id
     * keeps whatever form the caller passes.
     */
    public void trackProDetailGetCouponClick(String goodsId, String goodsName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("goods_id", goodsId);
            properties.put("goods_name", goodsName);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_COUPON_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * jumpType 3 is labelled H5; every other value is labelled 机型. The three name arguments are
     * stored as given.
     */
    public void trackCategoryThirdLeveClick(String classificationName,int jumpType,
                                            String subordinateSecondaryClassification,
                                            String levelClassification) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("classification_name", classificationName);
            if (jumpType == 3) {
                properties.put("jump_type", "H5");
            } else {
                properties.put("jump_type", "机型");
            }
            properties.put("subordinate_secondary_classification", subordinateSecondaryClassification);
            properties.put("subordinate_level_classification", levelClassification);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_CATEGRAY_THREE_LEVEL_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 签到点击事件
     *
     */
    public void trackSignClick() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_SIGN_CLICK);
    }

    /**
     * 点击事件
     *
     * @param clickType 1:积分商城，  2：任务奖励
     */
    public void trackRewardAndMallClick(int clickType) {
        // clickType 1 sends the mall event; any other value sends the reward event. Neither
        // carries properties.
        if (clickType == 1) {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_MALL_CLICK);
        } else {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_REWRAD_CLICK);
        }
    }


    /**
     * 购物车结算按钮点击事件
     *
     * @param amount 商品件数
     * @param totalAmount 商品金额
     */
    public void trackShoppingCartPayClick(int amount,String totalAmount) {
        // The item count is stored as an int and the total as the caller's string, with no
        // formatting or parsing.
        try {
            JSONObject properties = new JSONObject();
            properties.put("amount", amount);
            properties.put("total_amount", totalAmount);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHOPPING_CART_PAY_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 首页模块点击事件
     */

    public void trackHomeModulesClick(int jumpType) {
        // jumpType is stored as the raw int, not turned into a label as in most other methods
        // here.
        try {
            JSONObject properties = new JSONObject();
            properties.put("jump_type", jumpType);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_MODULE_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页悬浮点击事件
     */

    public void trackHomeFloatClick(int jumpType) {
        // Like trackHomeModulesClick, jumpType is sent as the raw int, under the floating image
        // event name.
        try {
            JSONObject properties = new JSONObject();
            properties.put("jump_type", jumpType);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_FLOAT_IMAGE_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文案点击事件
     *
     */
    public void trackHomeTopSloganClick() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_SEARCH_SLOGAN_CLICK);
    }

    /**
     * 首页顶部奖励点击事件
     *
     */
    public void trackHomeTopRewardClick() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_REWRAD_CLICK);
    }


    /**
     * 首页活动区域点击事件
     */
    public void trackHomeActivityAreaClick(String areaName) {
        // The area name is stored exactly as passed.
        try {
            JSONObject properties = new JSONObject();
            properties.put("active_area_name", areaName);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_ACTIVITY_AREA_CLICK, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void SensorLogin(String loginId) {
        // Passes the id to the SDK login, which links later events to it. It does not call
        // setUserProperties or refresh the login super property, so callers must call those
        // separately.
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    public void trackFragment() {
        // Asks the SDK to also send page-view events for fragments, alongside the page-view auto
        // tracking switched on in init.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * 获取当前是否已登录
     */
    private String getIsLogin() {
        // Turns the login check into the label 是 or 否 used by the login super property.
        if (isLogin()) {
            return "是";
        } else {
            return "否";
        }
    }

    /**
     * 获取是否已登录
     */
    private boolean isLogin() {
        // Reads the login status from LoginManager on each call; nothing is cached.
        if (LoginManager.isLoginStatus()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return  获取渠道号
     */
    private static String getChannelName() {
        // AppUtils.getUmengChannel is expected to return a non-null name, because getChildChannelId calls
        // contains() on the same value.
        String channelName = AppUtils.getUmengChannel(YHApplication.getInstance());
        Log.d("setUserProperties", "getChannelName:" + channelName);
        // Returned unchanged. getChildChannelId repeats the same lookup itself rather than calling
        // this method, so each lookup writes its own log line.
        return channelName;
    }

    /**
     * 快手渠道取渠道名中下划线后的部分，应用宝渠道取本地保存的子渠道，其余取 HumeSDK 渠道
     * @return  获取子渠道号
     */
    private static String getChildChannelId() {
        // The order of checks matters: a name that matches the first marker never reaches the
        // later branches, even if it also contains the second.
        String channelName = AppUtils.getUmengChannel(YHApplication.getInstance());
        Log.d("setUserProperties", "getChildChannelId:" + channelName);
        if (channelName.contains("kuaishou_")) {
            // The name is split on every underscore and the second piece is returned. If the name
            // has the marker followed by 77, this gives 77; with another underscore-separated
            // piece before the marker, it gives that marker's own text instead.
            return channelName.split("_")[1];
        } else if (channelName.contains(Constans.UMENG_CHANNEL_YINGYONGBAO)) {
            // For this channel the child channel comes from the value saved earlier in
            // Preferences, not from the channel name.
            return Preferences.getChildChannel();
        } else {
            // Every other channel falls back to the channel that HumeSDK reads for the
            // application.
            return HumeSDK.getChannel(YHApplication.getInstance());
        }
    }

}
