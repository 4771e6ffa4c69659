/*
 * Turns app actions into analytics events for the Sensors Analytics SDK. Most track methods copy
 * fields from a bean or from arguments into a JSONObject with snake_case keys, often mapping small
 * integer codes to Chinese labels first. They then send it as a named event through
 * SensorsDataAPI.sharedInstance(), and a JSONException only prints a stack trace.
 * initSensorsAnalytics starts the SDK with fixed options, then registers static and dynamic super
 * properties, writes the user profile, logs in with the JPush and Getui IDs, and runs
 * ThirdPartyInitializer. The static channel helpers feed both the super properties and the
 * profile, and the stay-time methods pair a timer start with a timer end on the same event name.
 */
package unnamed;

import android.content.Context;
import android.database.CursorWindow;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.PersonalRespone;
import com.lanlevan.xiaodangyanxuan.bean.ProListProReportBean;
import com.lanlevan.xiaodangyanxuan.bean.ProductInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.SensorNavResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.config.IBuildConfig;
import com.lanlevan.xiaodangyanxuan.util.PriceCountUtils;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * The shared tracker that getInstance creates on first use. The field is public and static, so
     * code that reads it directly sees null until getInstance has run once.
     */
    public static AnalyticsTracker instance;

    /**
     * Asks AppUtils for the name of the running YHApplication, logs it under the setUserProperties
     * tag and returns it. registerSuperProperties2 stores the result as the app-name super
     * property, so it travels with every later event.
     */
    public static String getAppName() {
        String appName = AppUtils.getAppName(YHApplication.getInstance());
        Log.e("setUserProperties", "appName:" + appName);
        return appName;
    }

    /**
     * 获取安装渠道
     *
     * @return 安装渠道
     */
    public static String getChannelName() {
        // The install channel is whatever AppUtils.getUmengChannel reports for the application.
        // getChildChannelId inspects the same string, and registerSuperProperties2,
        // setUserProperties and trackUserRegistration all send this value as the install channel.
        String channelName = AppUtils.getUmengChannel(YHApplication.getInstance());
        Log.e("setUserProperties", "getChannelName:" + channelName);
        return channelName;
    }

    /**
     * 获取子渠道名称
     *
     * @return 子渠道
     */
    public static String getChildChannelId() {
        // The child channel comes from one of three sources, checked in order. A channel
        // containing "kuaishou_" yields the segment after its first underscore, e.g.
        // "kuaishou_123" gives "123". The app-store channel is read from FloatImageStore. Every
        // other channel falls back to AppUtils.getChannel.
        String channelName = AppUtils.getUmengChannel(YHApplication.getInstance());
        Log.e("setUserProperties", "getChildChannelId:" + channelName);
        // contains matches the substring anywhere in the channel, not only at its start. Because
        // this test comes before the app-store test, a channel holding both substrings takes the
        // kuaishou branch.
        if (channelName.contains("kuaishou_")) {
            String[] splitResult = channelName.split("_");
            return splitResult[1];
        }
        //应用宝的渠道号单独处理
        if (channelName.contains(Constans.UMENG_CHANNEL_YINGYONGBAO)) {
            channelName = FloatImageStore.getChildChannel();
            return channelName;
        }
        channelName = AppUtils.getChannel(YHApplication.getInstance());
        return channelName;
    }


    /**
     * Creation is checked twice. The outer null test skips the lock once a tracker exists, and the
     * inner test, run while holding the class lock, stops a second tracker being built by a thread
     * that also saw null before the first one finished.
     */
    public static AnalyticsTracker getInstance() {
        if (null == instance) {
            synchronized (AnalyticsTracker.class) {
                if (null == instance) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 购物车历史记录商品列表点击上报
     *
     * @param bean 列表商品
     */
    public void trackCartHistoryProListClick(ProListProReportBean bean) {
        // Sends the five cart-or-history fields of one list item as a click event. bean must be
        // non-null: a null bean throws NullPointerException, which is not a JSONException, so it
        // leaves this method and nothing is tracked.
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//商品售卖价格
            attribute.put("goods_location", bean.getGoodsLocation());//商品位置（购物车、历史记录）
            attribute.put("additional_purchase_quantity", bean.getAdditionalPurchaseQuantity());//追加购买数量
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_CART_AND_HISTORY_PRO_LIST_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页活动区域点击
     *
     * @param name 坑位名称
     */
    public void trackHomeActivityAreaClick(String name) {
        // The area name is passed through unchanged. Android's JSONObject.put with a null value
        // removes the key, so a null name still sends the event, just without active_area_name.
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("active_area_name", name);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_ACTIVITY_AREA_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页浮动图片点击
     *
     * @param jumpType 点击跳转类型
     */
    public void trackHomeFloatImageClick(int jumpType) {
        // jumpType goes out as a raw number, not mapped to a label the way the page-type methods
        // do it. trackHomeModuleClick builds the identical one-key payload under a different event
        // name.
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("jump_type", jumpType);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_FLOAT_IMAGE_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 首页模块访问按钮点击
     *
     * @param jumpType 跳转类型
     */
    public void trackHomeModuleClick(int jumpType) {
        // Same payload shape as trackHomeFloatImageClick: a single numeric jump_type. Only the
        // event constant separates module clicks from float-image clicks.
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("jump_type", jumpType);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_MODULE_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页弹窗
     *
     * @param type 1-曝光 其他-点击
     */
    public void trackHomeDialog(int type) {
        // Only the exact value 1 counts as an exposure. Every other value, including 0 or a
        // negative number, is reported as a click. Both branches send an empty property object, so
        // only the registered super properties go with the event.
        if (type == 1) {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_DIALOG_SHOW, new JSONObject());
        } else {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_DIALOG_CLICK, new JSONObject());
        }
    }

    /**
     * 首页banner
     *
     * @param type 1-曝光 其他-点击
     */
    public void trackHomeBanner(int type, SensorBannerResponse.DataDTO dataDTO) {
        try {
            JSONObject json = new JSONObject();
            // A null dataDTO still sends the event, with an empty object. A non-null dataDTO whose
            // getSection() returns null throws NullPointerException on the next line. The catch of
            // Exception below swallows it, so in that case no event is sent at all.
            if (dataDTO != null){
                json.put("banner_id",dataDTO.getSection().getId());//banner id
                json.put("banner_title",dataDTO.getSection().getTitle());//banner 标题
                // contentType 1 is labelled 图片 and every other value, including 0, is labelled 视频.
                // For example, a section with contentType 2 is reported as a video banner.
                if (dataDTO.getSection().getContentType() == 1){//banner 图片
                    json.put("xdyx_banner_type","图片");//banner 类型：（1：图片，其他：视频）
                }else {
                    json.put("xdyx_banner_type","视频");//banner 类型：（1：图片，其他：视频）
                }
                json.put("banner_sort",dataDTO.getSection().getSort());//banner 位置
            }

            // The show-or-click choice is made after the json is built, so both events carry the
            // same banner fields. For example, type 2 with a contentType 1 section sends the click
            // event with xdyx_banner_type set to 图片.
            if (type == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_BANNER_SHOW,json);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_BANNER_CLICK,json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页奖励领取点击
     */
    public void trackHomeRewardClick() {
        // Uses the track overload without a property object, so only super properties and the
        // SDK's own fields go with this event.
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOME_REWRAD_CLICK);
    }

    /**
     * 首页资源位曝光上报
     *
     * @param bean 首页资源位
     */
    public void trackHomepageResourceExposure(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // The three resource fields are copied as-is. There is no price conversion and no
            // code-to-label mapping, so jump_type keeps whatever type getJumpType returns.
            attribute.put("resource_bit_name", bean.getResourceBitName());//资源位名称
            attribute.put("jump_type", bean.getJumpType());//跳转类型
            attribute.put("targetlink", bean.getTargetLink());//资源位跳转链接
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_HOMEPAGE_RESOURCE_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新用户礼包点击
     *
     * @param type 位置
     */
    public void trackNewUserClick(String type) {
        try {
            JSONObject attribute = new JSONObject();
            // The location string is free-form and goes straight into the event.
            // trackNewUserExposure writes it under the same location key, so click and exposure
            // events line up by location.
            attribute.put("location", type);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_NEW_USER_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新用户礼包关闭
     */
    public void trackNewUserClose() {
        // Closing the new-user popup sends no properties of its own, unlike the click and exposure
        // events around it, which carry a location.
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_NEW_USER_CLOSE_REPORT);
    }

    /**
     * 新用户礼包曝光
     *
     * @param type 位置
     */
    public void trackNewUserExposure(String type) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("location", type);
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_NEW_USER_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 夺宝列表点击上报
     *
     * @param bean 夺宝商品
     */
    public void trackDuobaoListClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // current_price and bid_frequency are sent in whatever type the bean getters return,
            // with no conversion. trackDuobaoListExposure sends the identical four keys under its
            // exposure event.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("current_price", bean.getCurrentPrice());//当前价格
            attribute.put("bid_frequency", bean.getBidFrequency());//出价次数
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_DUOBAO_LIST_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 夺宝列表曝光上报
     *
     * @param bean 夺宝商品
     */
    public void trackDuobaoListExposure(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Same four fields as trackDuobaoListClick; only the event constant differs. A null
            // bean throws NullPointerException out of the method.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("current_price", bean.getCurrentPrice());//当前价格
            attribute.put("bid_frequency", bean.getBidFrequency());//出价次数
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_DUOBAO_LIST_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情开启砍价弹窗属性确认按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailOpenBargainConfirm(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // net_price and amount_that_can_be_cut_off go out as the raw getter values here.
            // trackProDetailEnter and the product-list methods pass the same getters through
            // PriceCountUtils.getPrice, so these amounts can reach the two groups of events in
            // different forms.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_OPEN_BARGAIN_PROPERTY_CONFIRM_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情立即下单按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailBuyNow(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Page-type codes 1 to 5 are mapped to labels. Any other code, such as 6 which only
            // trackProDetailEnter knows, leaves goods_details_page_type out of the event instead
            // of failing.
            if (bean.getGoodsDetailsPageType() == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (bean.getGoodsDetailsPageType() == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            } else if (bean.getGoodsDetailsPageType() == 3) {
                attribute.put("goods_details_page_type", "夺宝商详页");
            } else if (bean.getGoodsDetailsPageType() == 4) {
                attribute.put("goods_details_page_type", "帮卖详情页");
            } else if (bean.getGoodsDetailsPageType() == 5) {
                attribute.put("goods_details_page_type", "同售详情页");
            }//商品详情类型
            // sku_minimum_selling_price and net_price below are sent as the raw getter values,
            // with no PriceCountUtils conversion and no empty check.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            attribute.put("sku_minimum_selling_price", bean.getSkuMinimumSellingPrice());//规格最低售卖价格
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_BUY_NOW_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情规格确认加入购物车或购买按钮点击上报
     *
     * @param type 1-加入购物车 其他-购买
     * @param bean 商品规格属性
     */
    public void trackProDetailAddOrBuy(int type, ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Same 1-to-5 page-type table as trackProDetailBuyNow. Codes outside it omit the key,
            // and the rest of the event is still sent.
            if (bean.getGoodsDetailsPageType() == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (bean.getGoodsDetailsPageType() == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            } else if (bean.getGoodsDetailsPageType() == 3) {
                attribute.put("goods_details_page_type", "夺宝商详页");
            } else if (bean.getGoodsDetailsPageType() == 4) {
                attribute.put("goods_details_page_type", "帮卖详情页");
            } else if (bean.getGoodsDetailsPageType() == 5) {
                attribute.put("goods_details_page_type", "同售详情页");
            }//商品详情类型
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("specification", bean.getSpecification());//规格属性
            attribute.put("quantity", bean.getQuantity());//商品数量
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            // Two different getters feed the two price keys, getSellingPrice for sell_price and
            // getNetPrice for net_price, so both amounts travel with the event.
            attribute.put("sell_price", bean.getSellingPrice());//售卖价格
            attribute.put("net_price", bean.getNetPrice());//净价
            // type 1 sends the add-to-cart event. Every other value sends the buy event, and both
            // use the same attribute object built above.
            if (type == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_ADD, attribute);//添加到购物车
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_BUY, attribute);//购买
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情增值服务请选择按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailCustomClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Only the product ID and name are sent for the value-added service button. The bean's
            // other fields are ignored here.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_CUSTOM_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情进入上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailEnter(ProListProReportBean bean) {
        try {
            //通过反射调大 CursorWindow 的大小
            try {
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 100 * 1024 * 1024); //the 100MB is the new size
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            // This page-type table is the only one that also covers 6 (砍价商详页). Any other unmatched
            // code still omits the key.
            JSONObject attribute = new JSONObject();
            if (bean.getGoodsDetailsPageType() == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (bean.getGoodsDetailsPageType() == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            } else if (bean.getGoodsDetailsPageType() == 3) {
                attribute.put("goods_details_page_type", "夺宝商详页");
            } else if (bean.getGoodsDetailsPageType() == 4) {
                attribute.put("goods_details_page_type", "帮卖详情页");
            } else if (bean.getGoodsDetailsPageType() == 5) {
                attribute.put("goods_details_page_type", "同售详情页");
            } else if (bean.getGoodsDetailsPageType() == 6) {
                attribute.put("goods_details_page_type", "砍价商详页");
            }//商品详情类型
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            // Precondition: getSkuMinimumSellingPrice must hold an integer string, for example
            // "12900", which is parsed to 12900 and handed to PriceCountUtils.getPrice. A null or
            // non-numeric value makes Integer.parseInt throw NumberFormatException. That is not a
            // JSONException, so it escapes this method and no event is tracked.
            attribute.put("sku_minimum_selling_price", PriceCountUtils.getPrice(Integer.parseInt(bean.getSkuMinimumSellingPrice())));//规格最低售卖价格
            attribute.put("model", bean.getModel());//型号
            // TextUtils.isEmpty is true for both null and "", so a missing net price just omits
            // the key. A present value must still parse as an int, or NumberFormatException
            // escapes as described above. The cut-off amount below follows the same rule.
            if (!TextUtils.isEmpty(bean.getNetPrice()) && bean.getNetPrice() != null){
                attribute.put("net_price",PriceCountUtils.getPrice(Integer.parseInt(bean.getNetPrice())));//售卖价格
            }
            if (!TextUtils.isEmpty(bean.getAmountThatCanBeCutOff()) && bean.getAmountThatCanBeCutOff() != null){
                attribute.put("amount_that_can_be_cut_off",PriceCountUtils.getPrice(Integer.parseInt(bean.getAmountThatCanBeCutOff())));//可砍价金额
            }
            // The remaining fields are copied unconverted. Any getter that returns null drops its
            // key, because JSONObject.put with a null value removes the mapping rather than
            // storing null.
            attribute.put("goods_title_label", bean.getGoodsTitleLabel());//商品标签
            attribute.put("grade", bean.getGrade());//成色
            attribute.put("brand_id", bean.getBrandId());//品牌ID
            attribute.put("category", bean.getCategory());
            attribute.put("category_id", bean.getCategoryId());
            attribute.put("content", bean.getContent());
            attribute.put("content_id", bean.getContentId());
            attribute.put("model_id", bean.getModelId());//型号ID
            attribute.put("category_three", bean.getCategoryThree());
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_ENTER, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情停留时长事件结束
     *
     * @param bean 商品信息
     */
    public void trackProDetailStayTimeEnd(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            if (bean.getGoodsDetailsPageType() == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (bean.getGoodsDetailsPageType() == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            } else if (bean.getGoodsDetailsPageType() == 3) {
                attribute.put("goods_details_page_type", "夺宝商详页");
            } else if (bean.getGoodsDetailsPageType() == 4) {
                attribute.put("goods_details_page_type", "帮卖详情页");
            } else if (bean.getGoodsDetailsPageType() == 5) {
                attribute.put("goods_details_page_type", "同售详情页");
            }//商品详情类型
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            // Prices here are the raw getter values. The matching enter event converts them with
            // PriceCountUtils.getPrice, so the stay-time and enter events can show them
            // differently.
            attribute.put("sku_minimum_selling_price", bean.getSkuMinimumSellingPrice());//规格最低售卖价格
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            // Ends the timer that startProDetailStayTimer opened under the same event constant.
            // The SDK attaches the elapsed time to this event together with the product attributes
            // built above.
            SensorsDataAPI.sharedInstance().trackTimerEnd(Constans.EVENT_PRO_DETAIL_STAY_TIME, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情停留时长事件开始
     */
    public void startProDetailStayTimer() {
        // Opens the stay-time timer for the product detail page. trackProDetailStayTimeEnd later
        // closes it by passing the same event constant to trackTimerEnd.
        SensorsDataAPI.sharedInstance().trackTimerStart(Constans.EVENT_PRO_DETAIL_STAY_TIME);
    }

    /**
     * 商品详情优惠券点击上报
     *
     * @param id   商品Id
     * @param name 商品名称
     */
    public void trackProDetailCouponClick(String id, String name) {
        try {
            JSONObject attribute = new JSONObject();
            // Both values are plain strings from the caller. A null id or name drops that key and
            // does not stop the event.
            attribute.put("goods_id", id);//商品ID
            attribute.put("goods_name", name);//商品名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_COUPON_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情去砍价按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailGoBargainClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Eight bargain fields, with prices unconverted. trackProDetailOpenBargainDialog and
            // both bargain-list methods send this same set of keys under their own event names.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_GO_BARGAIN_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情开启砍价弹窗属性选择弹窗弹出上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailOpenBargainDialog(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Same keys as trackProDetailGoBargainClick; only the event constant marks this as the
            // attribute dialog opening.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_OPEN_BARGAIN_PROPERTY_DIALOG_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情价格变动按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailPriceChangeClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            // button_type is copied straight from getButtonType, with no label mapping.
            attribute.put("button_type", bean.getButtonType());//按钮名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_PRICE_CHANGE_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情分享按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackProDetailShareClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Only ID and name are sent for the share button. Which channel was chosen is reported
            // separately by the trackShareTo methods.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_SHARE_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情属性选择弹窗加载商品属性上报
     *
     * @param type  商品详情类型（1：普通商详 2：秒杀商详）
     * @param bean  商品信息
     * @param entry 入口位置（1：商详页规格选择入口 2：购买按钮 其他：加入购物车按钮）
     */
    public void trackProDetailOpenSku(int type, ProductInfoResponse.DataBean bean, int entry) {
        try {
            JSONObject attribute = new JSONObject();
            // Only types 1 and 2 are labelled. Any other type sends the event without
            // goods_details_page_type.
            if (type == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (type == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            }
            // Unlike the bean methods above, a null bean is tolerated: the ID and name keys are
            // skipped and the event still goes out.
            if (bean != null) {
                attribute.put("goods_id", bean.getId());//商品ID
                attribute.put("goods_name", bean.getName());//商品名称
            }
            // entry 1 and 2 have their own labels. Every other value, including 0, is reported as
            // the add-to-cart button.
            if (entry == 1) {
                attribute.put("entrance_location", "商详页规格选择入口");//入口位置
            } else if (entry == 2) {
                attribute.put("entrance_location", "购买按钮");//入口位置
            } else {
                attribute.put("entrance_location", "加入购物车按钮");//入口位置
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_OPEN_SKU_PROPERTY, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情页视频曝光、点击
     *
     * @param type      1：曝光 其他：点击
     * @param pagetype  商品详情类型（1：普通商详 2：秒杀商详 其他：夺宝商详)
     * @param productId 商品Id
     * @param name      商品名称
     * @param videoId   视频Id
     * @param videoName 视频名称
     */
    public void trackProDetailVideo(int type, int pagetype, long productId, String name, long videoId, String videoName) {
        try {
            JSONObject attribute = new JSONObject();
            // pagetype falls through to 夺宝商详页 for every value other than 1 and 2, so unlike the
            // bean-based methods this key is never left out.
            if (pagetype == 1) {
                attribute.put("goods_details_page_type", "普通商详页");
            } else if (pagetype == 2) {
                attribute.put("goods_details_page_type", "秒杀商详页");
            } else {
                attribute.put("goods_details_page_type", "夺宝商详页");
            }

            // productId and videoId are longs and are stored as JSON numbers. goods_id in the
            // bean-based methods takes whatever type the bean getter returns.
            attribute.put("goods_id", productId);//商品ID
            attribute.put("goods_name", name);//商品名称
            attribute.put("video_id", videoId);//视频ID
            attribute.put("video_name", videoName);//视频名称
            // type 1 sends the video show event; any other value sends the play-click event with
            // the same attributes.
            if (type == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_VIDEO_SHOW, attribute);//查看视频
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_DETAIL_VIDEO_CLICK, attribute);//点击播放视频
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品列表点击上报
     *
     * @param bean 商品列表数据
     */
    public void trackProListItemClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            // bean.getType() picks the list label from the same 1-to-11 table used by
            // trackProListLook. A value outside the table leaves goods_list_name out. For example,
            // type 10 sends 秒杀首页列表.
            if (bean.getType() == 1) {
                attribute.put("goods_list_name", "首页");//商品列表名称
            } else if (bean.getType() == 2) {
                attribute.put("goods_list_name", "专题");//商品列表名称
            } else if (bean.getType() == 3) {
                attribute.put("goods_list_name", "购物车商品推荐");//商品列表名称
            } else if (bean.getType() == 4) {
                attribute.put("goods_list_name", "商详页商品推荐");//商品列表名称
            } else if (bean.getType() == 5) {
                attribute.put("goods_list_name", "我的-商品推荐");//商品列表名称
            } else if (bean.getType() == 6) {
                attribute.put("goods_list_name", "支付结果完成页商品推荐");//商品列表名称
            } else if (bean.getType() == 7) {
                attribute.put("goods_list_name", "评价成功页商品推荐");//商品列表名称
            } else if (bean.getType() == 8) {
                attribute.put("goods_list_name", "确认收货完成页商品推荐");//商品列表名称
            } else if (bean.getType() == 9) {
                attribute.put("goods_list_name", "优惠券-去使用");//商品列表名称
            } else if (bean.getType() == 10) {
                attribute.put("goods_list_name", "秒杀首页列表");//商品列表名称
            } else if (bean.getType() == 11) {
                attribute.put("goods_list_name", "夺宝首页列表");//商品列表名称
            }
            attribute.put("predict_id", bean.getPredictId());//预测Id
            attribute.put("experiment_id", bean.getExperimentId());//实验Id
            attribute.put("filter_model", bean.getFilterModel());//筛选型号
            attribute.put("filter_price_range", bean.getFilterPriceRange());//筛选价格区间
            attribute.put("sort_order", bean.getSortOrder());//排序顺序
            // getGoodsType 1 is labelled 自营商品 and every other value is labelled 同售商品, so this key
            // is always present.
            if (bean.getGoodsType() == 1) {
                attribute.put("goods_type", "自营商品");//商品类别
            } else {
                attribute.put("goods_type", "同售商品");//商品类别
            }
            attribute.put("goods_title_label", bean.getGoodsTitleLabel());//商品标签
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            // Same empty check and int parsing as in trackProDetailEnter. A non-numeric price
            // throws NumberFormatException out of the method, and nothing is tracked.
            if (!TextUtils.isEmpty(bean.getNetPrice()) && bean.getNetPrice() != null){
                attribute.put("net_price",PriceCountUtils.getPrice(Integer.parseInt(bean.getNetPrice())));//售卖价格
            }
            if (!TextUtils.isEmpty(bean.getAmountThatCanBeCutOff()) && bean.getAmountThatCanBeCutOff() != null){
                attribute.put("amount_that_can_be_cut_off",PriceCountUtils.getPrice(Integer.parseInt(bean.getAmountThatCanBeCutOff())));//可砍价金额
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_LIST_ITEM_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品列表浏览上报
     *
     * @param type 列表来源（1：首页 2：专题 3：购物车商品推荐 4：商详页商品推荐 5：我的-商品推荐 ...）
     */
    public void trackProListLook(int type) {
        try {
            JSONObject attribute = new JSONObject();
            // Same 1-to-11 label table as trackProListItemClick, but here the code is passed
            // directly instead of read from a bean. startExposure calls this method before it
            // starts the list stay timer.
            if (type == 1) {
                attribute.put("goods_list_name", "首页");//商品列表名称
            } else if (type == 2) {
                attribute.put("goods_list_name", "专题");//商品列表名称
            } else if (type == 3) {
                attribute.put("goods_list_name", "购物车商品推荐");//商品列表名称
            } else if (type == 4) {
                attribute.put("goods_list_name", "商详页商品推荐");//商品列表名称
            } else if (type == 5) {
                attribute.put("goods_list_name", "我的-商品推荐");//商品列表名称
            } else if (type == 6) {
                attribute.put("goods_list_name", "支付结果完成页商品推荐");//商品列表名称
            } else if (type == 7) {
                attribute.put("goods_list_name", "评价成功页商品推荐");//商品列表名称
            } else if (type == 8) {
                attribute.put("goods_list_name", "确认收货完成页商品推荐");//商品列表名称
            } else if (type == 9) {
                attribute.put("goods_list_name", "优惠券-去使用");//商品列表名称
            } else if (type == 10) {
                attribute.put("goods_list_name", "秒杀首页列表");//商品列表名称
            } else if (type == 11) {
                attribute.put("goods_list_name", "夺宝首页列表");//商品列表名称
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_LIST_LOOK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品列表数据上报
     *
     * @param bean 商品列表数据
     */
    public void trackProListProReport(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Here goods_list_name comes from the bean as a ready-made string, not from a numeric
            // code mapped through the label table.
            attribute.put("goods_list_name", bean.getGoodListName());//商品列表名称
            attribute.put("filter_model", bean.getFilterModel());//筛选型号
            attribute.put("filter_price_range", bean.getFilterPriceRange());//筛选价格区间
            attribute.put("sort_order", bean.getSortOrder());//排序顺序

            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("page_number", bean.getPageNumber());//页码
            attribute.put("serial_number_in_page_number", bean.getSerialNumberInPageNumber());//页码中的序列号
            attribute.put("predict_id", bean.getPredictId());//预测Id
            attribute.put("experiment_id", bean.getExperimentId());//实验Id

            // getGoodListName must not be null, because equals is called on it. A null name throws
            // NullPointerException out of the method. Only the exact string 搜索列表 adds
            // keyword_name, so other lists send no keyword.
            if (bean.getGoodListName().equals("搜索列表")){//搜索列表
                attribute.put("keyword_name",bean.getKeywordName());//关键词
            }

            attribute.put("experiment_id", bean.getExperimentId());//实验Id
            if (bean.getGoodsType() == 1) {
                attribute.put("goods_type", "自营商品");//商品类别
            } else {

                attribute.put("goods_type", "同售商品");//商品类别
            }
            attribute.put("goods_title_label", bean.getGoodsTitleLabel());//商品标签
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            // Prices are converted only when present and must parse as int, as in
            // trackProListItemClick.
            if (!TextUtils.isEmpty(bean.getNetPrice()) && bean.getNetPrice() != null){
                attribute.put("net_price",PriceCountUtils.getPrice(Integer.parseInt(bean.getNetPrice())));//售卖价格
            }
            if (!TextUtils.isEmpty(bean.getAmountThatCanBeCutOff()) && bean.getAmountThatCanBeCutOff() != null){
                attribute.put("amount_that_can_be_cut_off",PriceCountUtils.getPrice(Integer.parseInt(bean.getAmountThatCanBeCutOff())));//可砍价金额
            }

            SensorsDataAPI.sharedInstance().track(Constans.EVENT_PRO_LIST_PRO_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化神策数据
     */
    public void initSensorsAnalytics(Context context) {


        SAConfigOptions saConfigOptions = new SAConfigOptions(IBuildConfig.SA_SERVER_URL);
        // The four auto-track types are bit flags combined with |. The SDK then records app start,
        // app end, view clicks and screen views without explicit track calls from this class.
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_END
                | SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
        saConfigOptions.enableTrackPageLeave(true, true);
        // SDK logging is switched off, so the SDK writes no debug log for these events. Events are
        // still sent.
        saConfigOptions.enableLog(false);
        //可视化全埋点
        saConfigOptions.enableVisualizedAutoTrack(true);
        //启用Heat Map
        saConfigOptions.enableHeatMap(true);
        saConfigOptions.enableTrackPush(true);
        saConfigOptions.enableTrackAppCrash();
        //打开支持可视化全埋点
        saConfigOptions.enableJavaScriptBridge(true);

        //发送间隔 5s
        saConfigOptions.setFlushInterval(5000);
        //批量发送条数
        saConfigOptions.setFlushBulkSize(50);

        // Every option is set on saConfigOptions before this call hands it to the SDK. Each call
        // below goes through SensorsDataAPI.sharedInstance(), so the SDK is started first.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        //注册公共属性
        registerSuperProperties2();
        // The profile write in setUserProperties happens before loginAndBindPush calls login, and
        // the third-party setup in initThirdParty runs last.
        setUserProperties();

        loginAndBindPush();
        initThirdParty();
    }

    /**
     * 统一设置商品列表名称所需参数
     *
     * @param type 列表来源（1：首页 2：专题 3：购物车商品推荐 4：商详页商品推荐 5：我的-商品推荐 ...）
     */
    public void buildGoodsListNameObject(int type) {
        try {
            JSONObject attribute = new JSONObject();
            if (type == 1) {
                attribute.put("goods_list_name", "首页");//商品列表名称
            } else if (type == 2) {
                attribute.put("goods_list_name", "专题");//商品列表名称
            } else if (type == 3) {
                attribute.put("goods_list_name", "购物车商品推荐");//商品列表名称
            } else if (type == 4) {
                attribute.put("goods_list_name", "商详页商品推荐");//商品列表名称
            } else if (type == 5) {
                attribute.put("goods_list_name", "我的-商品推荐");//商品列表名称
            } else if (type == 6) {
                attribute.put("goods_list_name", "支付结果完成页商品推荐");//商品列表名称
            } else if (type == 7) {
                attribute.put("goods_list_name", "评价成功页商品推荐");//商品列表名称
            } else if (type == 8) {
                attribute.put("goods_list_name", "确认收货完成页商品推荐");//商品列表名称
            } else if (type == 9) {
                attribute.put("goods_list_name", "优惠券-去使用");//商品列表名称
            } else if (type == 10) {
                attribute.put("goods_list_name", "秒杀首页列表");//商品列表名称
            } else if (type == 11) {
                attribute.put("goods_list_name", "夺宝首页列表");//商品列表名称
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化第三方功能
     */
    public final void initThirdParty() {
        // Hands the remaining setup to the ThirdPartyInitializer singleton. initSensorsAnalytics
        // calls this last, after the SDK start and the login step.
        ThirdPartyInitializer.getInstance().init();
    }

    /**
     * 商品列表停留时长事件开始
     */
    public void startProListStayTimer() {
        // Opens the list stay timer under EVENT_PRO_LIST_STAY. Closing it goes through
        // endProListStayTimer, which passes the list type on to SensorUtils.
        SensorsDataAPI.sharedInstance().trackTimerStart(Constans.EVENT_PRO_LIST_STAY);
    }

    /**
     * 商品列表曝光开始：列表浏览上报，并开始停留时长
     */
    public void startExposure(int type) {
        // The list-look event is sent before the timer starts, so the timer measures the time
        // after the list was reported as viewed.
        trackProListLook(type);
        startProListStayTimer();
    }

    /**
     * 商品列表停留时长事件结束
     */
    public void endProListStayTimer(int type) {
        // Only passes the list type to SensorUtils.trackProListStayTimeEnd. The properties of the
        // end event are built there, not in this class.
        SensorUtils.getInstance().trackProListStayTimeEnd(type);
    }

    /**
     * 立即上报当前可见的曝光商品
     */
    public void reportExposure() {
        // ExposureTracker.current is a static reference. While it is null, the call does nothing.
        if (ExposureTracker.current != null) {
            ExposureTracker.current.reportNow();
        }
    }

    /**
     * 重置曝光，已上报的商品可再次上报
     */
    public void resetExposure() {
        // Same null guard as reportExposure, applied before resetting the tracked items.
        if (ExposureTracker.current != null) {
            ExposureTracker.current.reset();
        }
    }

    /**
     * 手动退出登录
     */
    public void logout2() {
        // Ends the SDK login that loginAndBindPush set up with the stored user ID. Later events
        // are no longer tied to that ID.
        SensorsDataAPI.sharedInstance().logout();
    }

    /**
     * 积分中心 => 商城入口或签到领消费金按钮点击
     *
     * @param type 1-商城入口 其他-签到领消费金
     */
    public void trackIntegralCenterClick(int type) {
        // type 1 sends the mall-entry event. Every other value sends the reward event, and neither
        // event carries properties.
        if (type == 1) {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_MALL_CLICK);
        } else {
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_REWRAD_CLICK);
        }
    }

    /**
     * 登录并绑定个推、极光ID
     */
    public void loginAndBindPush() {
        //登录判断并绑定极光ID和个推ID
        boolean isLogin = SessionUtils.isLoggedIn();
        // When SessionUtils reports no session, nothing is sent: no login and no push binding. The
        // push IDs are read from JPush and Getui at call time, so the values bound are whatever
        // those SDKs return at that moment. setRegistrationId and setGeTuiId can bind them again
        // later.
        if (isLogin) {
            SensorsDataAPI.sharedInstance().login(FloatImageStore.getUserId()); //退出登录的时候调用 logout
            //绑定极光ID
            SensorsDataAPI.sharedInstance().profilePushId(Constans.SUPER_PROPERTIES_REGISTRATION_ID, JPushInterface.getRegistrationID(YHApplication.getAppContext()));
            //绑定个推ID
            SensorsDataAPI.sharedInstance().profilePushId(Constans.SUPER_PROPERTIES_GETUI_ID, PushManager.getInstance().getClientid(YHApplication.getAppContext()));//获取push cid

        }
    }

    /**
     * 点击搜索框上报
     *
     * @param type 页面名称 1-首页 其他-分类
     */
    public void trackSearchBarClick(int type) {
        try {
            JSONObject attribute = new JSONObject();
            // type 1 means the home page. Every other value, including 0, is reported as the
            // category page.
            if (type == 1) {
                attribute.put("page_name", "首页");//页面名称
            } else {
                attribute.put("page_name", "分类");//页面名称
            }

            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_BAR_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定个推ID
     *
     * @param context 上下文
     * @param geTuiId 个推clientid
     */
    public void setGeTuiId(Context context, String geTuiId) {
        // Logs the client ID, then binds it through sharedInstance(context), the overload that
        // takes a Context, unlike the other methods here.
        Log.e("intentSer", "setGeTuiId -> clientid = " + geTuiId);
        SensorsDataAPI.sharedInstance(context).profilePushId(Constans.SUPER_PROPERTIES_GETUI_ID, geTuiId);
    }

    /**
     * 搜索请求上报
     *
     * @param bean 接口返回数据
     */
    public void trackSearchRequest(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("popular_search_term_name", bean.getPopularSearchTermName());//热门搜索词名称
            // The boolean is sent as the string 是 or 否, not as a JSON boolean, matching the login
            // flag in the dynamic super properties.
            attribute.put("whether_there_is_content", bean.isWhetherThereIsContent() ? "是" : "否");//是否有内容
            attribute.put("request_id", bean.getRequestId());//请求Id
            attribute.put("experiment_id", bean.getExperimentId());//实验Id
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_REQUEST_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置极光ID
     *
     * @param registrationID 极光ID
     */
    public void setRegistrationId(String registrationID) {
        // Binds the JPush ID under the same key that loginAndBindPush uses, and does so without
        // checking the login state.
        SensorsDataAPI.sharedInstance().profilePushId(Constans.SUPER_PROPERTIES_REGISTRATION_ID, registrationID);
    }

    /**
     * 搜索框点击上报
     *
     * @param type        关键词来源（1：输入框输入 2：历史词 其他：热门搜索词）
     * @param keywordName 关键词名称或历史词名称 或热门词名称
     */
    public void trackSearchClick(int type, String keywordName) {
        try {
            JSONObject attribute = new JSONObject();
            // Keyword-source codes are shared with trackSearchResultReturn and
            // trackSearchResultClick: 1 is the input box, 2 is history, and any other value is a
            // hot search term.
            if (type == 1) {
                attribute.put("keyword_source", "输入框输入");//关键词来源
            } else if (type == 2) {
                attribute.put("keyword_source", "历史词");//关键词来源
            } else {
                attribute.put("keyword_source", "热门搜索词");//关键词来源
            }
            // The keyword goes into popular_search_term_name whatever its source, so typed and
            // history words also land under that key.
            attribute.put("popular_search_term_name", keywordName);//热门搜索词名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册公共属性
     */
    public void registerSuperProperties2() {
        try {
            JSONObject attribute = new JSONObject();
            // The values in this object are registered once as super properties, and the SDK
            // attaches them to every later event, including auto-tracked ones.
            attribute.put(Constans.SUPER_PROPERTIES_BUSINESS_TYPE, "b2c");//业务类型
            attribute.put(Constans.SUPER_PROPERTIES_PLATFORM_TYPE, "android");//平台类型
            attribute.put(Constans.SUPER_PROPERTIES_APP_NAME, getAppName());//APP名称
            attribute.put(Constans.SUPER_PROPERTIES_REGISTRATION_ID, JPushInterface.getRegistrationID(YHApplication.getAppContext()));//极光ID
            //安装渠道
            attribute.put(Constans.USER_PROPERTIES_INSTALL_CHANNEL, getChannelName());
            //子渠道
            attribute.put(Constans.USER_PROPERTIES_CHILD_CHANNEL, getChildChannelId());
            attribute.put(Constans.SUPER_PROPERTIES_IMEI, "");//设备的唯一标识
            attribute.put("creator", "android");//创建人
            // Both timestamps are taken when this method runs and are formatted by TimeFormatUtils
            // from System.currentTimeMillis(). Each later event therefore carries the registration
            // time, not its own send time, and gmt_created and gmt_modify start out equal.
            attribute.put("gmt_created", TimeFormatUtils.formatDateTime(String.valueOf(System.currentTimeMillis())));//创建时间
            attribute.put("modifier", "android");//修改人
            attribute.put("gmt_modify", TimeFormatUtils.formatDateTime(String.valueOf(System.currentTimeMillis())));//修改时间
            // The JPush ID and the channels are captured here once. If they change later, the
            // registered values stay as they were until this method runs again.
            SensorsDataAPI.sharedInstance().registerSuperProperties(attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 动态公共属性：是否登录
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                // The SDK calls this for each event, so the login flag follows the session state
                // at tracking time rather than at registration. If building the object throws, the
                // stack trace is printed and null is returned.
                try {
                    boolean isLogin = SessionUtils.isLoggedIn();
                    JSONObject dynamicSuperProperties = new JSONObject();
                    dynamicSuperProperties.put(Constans.SUPER_PROPERTIES_IS_LOGIN, isLogin ? "是" : "否");//是否登录
                    return dynamicSuperProperties;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * 搜索结果返回上报
     *
     * @param type                 关键词来源（1：输入框输入 2：历史词 其他：热门搜索词）
     * @param keywordName          关键词名称或历史词名称 或热门词名称
     * @param proListProReportBean 商品信息
     */
    public void trackSearchResultReturn(int type, String keywordName, ProListProReportBean proListProReportBean) {
        try {
            JSONObject attribute = new JSONObject();
            if (type == 1) {
                attribute.put("keyword_source", "输入框输入");//关键词来源
            } else if (type == 2) {
                attribute.put("keyword_source", "历史词");//关键词来源
            } else {
                attribute.put("keyword_source", "热门搜索词");//关键词来源
            }
            attribute.put("keyword_name", keywordName);//关键词名称
            // proListProReportBean must be non-null; a null bean throws NullPointerException,
            // which the JSONException handler does not catch.
            attribute.put("goods_id", proListProReportBean.getGoodsId());//商品ID
            attribute.put("goods_name", proListProReportBean.getGoodsName());//商品名称
            attribute.put("page_number", proListProReportBean.getPageNumber());//页码
            attribute.put("serial_number_in_page_number", proListProReportBean.getSerialNumberInPageNumber());//页码中的序列号
            attribute.put("request_id", proListProReportBean.getRequestId());//请求Id
            attribute.put("experiment_id", proListProReportBean.getExperimentId());//实验Id
            // goods_type comes from the bean's getGoodsType here. trackSearchResultClick takes it
            // from the clicked item's type instead.
            if (proListProReportBean.getGoodsType() == 1) {
                attribute.put("goods_type", "自营商品");//商品类别
            } else {
                attribute.put("goods_type", "同售商品");//商品类别
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_RESULT_RETURN, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户属性
     */
    public void setUserProperties() {
        try {
            JSONObject attribute = new JSONObject();
            // These log lines read the same sources as the puts below, so getChannelName and
            // getChildChannelId each run twice per call and log twice.
            Log.e("setUserProperties", "setUserProperties=" + FloatImageStore.getUserId());
            Log.e("setUserProperties", "setUserProperties=" + FloatImageStore.getUserName());
            Log.e("setUserProperties", "setUserProperties=" + FloatImageStore.getPhone());
            Log.e("setUserProperties", "setUserProperties=" + getChannelName());
            Log.e("setUserProperties", "setUserProperties=" + getChildChannelId());
            //用户id、电话号码、用户名字、安装渠道、子渠道、个推ID、极光ID
            attribute.put(Constans.USER_PROPERTIES_USER_ID, FloatImageStore.getUserId());//用户id
            attribute.put(Constans.USER_PROPERTIES_USER_NAME, FloatImageStore.getUserName());//用户名字
            attribute.put(Constans.USER_PROPERTIES_CELL_PHONE_NUMBER, FloatImageStore.getPhone());//电话号码
            //安装渠道
            attribute.put(Constans.USER_PROPERTIES_INSTALL_CHANNEL, getChannelName());
            //子渠道
            attribute.put(Constans.USER_PROPERTIES_CHILD_CHANNEL, getChildChannelId());
            //极光ID
            attribute.put(Constans.SUPER_PROPERTIES_REGISTRATION_ID, JPushInterface.getRegistrationID(YHApplication.getAppContext()));
            //个推ID
            attribute.put(Constans.SUPER_PROPERTIES_GETUI_ID, PushManager.getInstance().getClientid(YHApplication.getAppContext()));//获取push cid
            //首次设置的创建信息
            JSONObject createdAttribute = new JSONObject();
            createdAttribute.put("creator", "android");//创建人
            createdAttribute.put("gmt_created", TimeFormatUtils.formatDateTime(String.valueOf(System.currentTimeMillis())));//创建时间
            // profileSetOnce writes creator and gmt_created only if the profile does not already
            // hold them. The first creation stamp therefore survives later calls, while the rest
            // goes through profileSet below.
            SensorsDataAPI.sharedInstance().profileSetOnce(createdAttribute);
            //用户修改时间
            attribute.put("modifier", "android");//修改人
            attribute.put("gmt_modify", TimeFormatUtils.formatDateTime(String.valueOf(System.currentTimeMillis())));//修改时间
            // profileSet overwrites existing values, so the user ID, name, phone, channels, push
            // IDs and modification stamp are refreshed on every call.
            SensorsDataAPI.sharedInstance().profileSet(attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索结果点击上报
     *
     * @param type        关键词来源（1：输入框输入 2：历史词 其他：热门搜索词）
     * @param keywordName 关键词名称或历史词名称 或热门词名称
     * @param bean        上报信息
     * @param itemsBean   商品信息
     */
    public void trackSearchResultClick(int type, String keywordName, ProListProReportBean bean,IntegrationProListResponse.DataBean.PageResult.ItemsBean itemsBean) {
        try {
            JSONObject attribute = new JSONObject();
            if (type == 1) {
                attribute.put("keyword_source", "输入框输入");//关键词来源
            } else if (type == 2) {
                attribute.put("keyword_source", "历史词");//关键词来源
            } else {
                attribute.put("keyword_source", "热门搜索词");//关键词来源
            }
            attribute.put("keyword_name", keywordName);//关键词名称
            // itemsBean.getType() picks the product source: 1 reads ProductDTO and any other value
            // reads TongshouProductDTO. The chosen DTO must be non-null, or NullPointerException
            // escapes the method.
            if (itemsBean.getType() == 1){
                attribute.put("goods_id", itemsBean.getProductDTO().getId());//商品ID
                attribute.put("goods_name", itemsBean.getProductDTO().getName());//商品名称
            }else {
                attribute.put("goods_id", itemsBean.getTongshouProductDTO().getId());//商品ID
                attribute.put("goods_name", itemsBean.getTongshouProductDTO().getName());//商品名称
            }

            // Paging, request and experiment IDs come from bean, while the product identity came
            // from itemsBean, so both objects must describe the same click.
            attribute.put("page_number", bean.getPageNumber());//页码
            attribute.put("serial_number_in_page_number", bean.getSerialNumberInPageNumber());//页码中的序列号
            attribute.put("request_id", bean.getRequestId());//请求Id
            attribute.put("experiment_id", bean.getExperimentId());//实验Id
            // goods_type follows the same itemsBean type test as the ID above, so for example type
            // 2 reports a 同售商品 with the TongshouProductDTO ID.
            if (itemsBean.getType() == 1) {
                attribute.put("goods_type", "自营商品");//商品类别
            } else {
                attribute.put("goods_type", "同售商品");//商品类别
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SEARCH_RESULT_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 帮卖商详页购买点击上报
     */
    public void trackBangmaiBuyClick() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_BANGMAI_PRO_DETAIL_BUY_CLICK_REPORT);
    }

    //神策推荐banner上报
    public void trackSensorBanner(int type, SensorBannerResponse.DataDTO dataDTO) {
        try {
            JSONObject json = new JSONObject();
            // Without recommendInfo the event still goes out with an empty object. The catch of
            // Exception means any runtime failure while copying drops the event instead of
            // propagating it.
            if (dataDTO != null && dataDTO.getRecommendInfo() != null){
                json.put("section_id",dataDTO.getRecommendInfo().getSectionId());//内容ID
                json.put("priority",dataDTO.getRecommendInfo().getPriority());//排序序号
                json.put("rec_banner_id",dataDTO.getRecommendInfo().getRecBannerId());//推荐的banner ID
                json.put("rec_frame_site",dataDTO.getRecommendInfo().getRecFrameSite());//推荐的banner位置
                json.put("log_id",dataDTO.getRecommendInfo().getLogId());//日志ID
                json.put("exp_id",dataDTO.getRecommendInfo().getExpId());//实验ID
                json.put("strategy_id",dataDTO.getRecommendInfo().getStrategyId());//实验策略ID
                json.put("$sf_plan_strategy_id",dataDTO.getRecommendInfo().getSfPlanStrategyId());//方案策略ID
            }

            // type 1 sends the recommendation banner show event; every other value sends the click
            // event with the same fields.
            if (type == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_SENSOR_BANNER_SHOW,json);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_SENSOR_BANNER_CLICK,json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帮卖商详页进入上报
     *
     * @param bean 商品信息
     */
    public void trackBangmaiDetailEnter(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Bangmai events identify an item by barcode and items_name instead of goods_id.
            // trackBangmaiListClick and trackBangmaiListExposure send the same three keys.
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("items_name", bean.getItemsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BANGMAI_PRO_DETAIL_ENTER_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //神策Nav上报
    public void trackSensorNav(int type, SensorNavResponse.DataDTO dataDTO) {
        try {
            JSONObject json = new JSONObject();
            // Copies the same eight recommendation fields from a SensorNavResponse item. A missing
            // recommendInfo sends an empty object, as in trackSensorBanner.
            if (dataDTO != null && dataDTO.getRecommendInfo() != null){
                json.put("section_id",dataDTO.getRecommendInfo().getSectionId());//内容ID
                json.put("priority",dataDTO.getRecommendInfo().getPriority());//排序序号
                json.put("rec_banner_id",dataDTO.getRecommendInfo().getRecBannerId());//推荐的banner ID
                json.put("rec_frame_site",dataDTO.getRecommendInfo().getRecFrameSite());//推荐的banner位置
                json.put("log_id",dataDTO.getRecommendInfo().getLogId());//日志ID
                json.put("exp_id",dataDTO.getRecommendInfo().getExpId());//实验ID
                json.put("strategy_id",dataDTO.getRecommendInfo().getStrategyId());//实验策略ID
                json.put("$sf_plan_strategy_id",dataDTO.getRecommendInfo().getSfPlanStrategyId());//方案策略ID
            }

            // Uses the same show and click event constants as trackSensorBanner, with type 1
            // selecting show.
            if (type == 1) {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_SENSOR_BANNER_SHOW,json);
            } else {
                SensorsDataAPI.sharedInstance().track(Constans.EVENT_SENSOR_BANNER_CLICK,json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帮卖列表点击上报
     *
     * @param bean 商品信息
     */
    public void trackBangmaiListClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("items_name", bean.getItemsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BANGMAI_LIST_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 朋友分享上报
     *
     * @param type 分享内容类型（1：链接 其他：海报）
     */
    public void trackShareToFriends(int type) {
        try {
            JSONObject attribute = new JSONObject();
            // type 1 is a link share; every other value is a poster. trackShareToMoments and
            // trackShareToQq use the same mapping and key.
            if (type == 1) {
                attribute.put("Shared_content_type", "链接");//分享内容类型
            } else {
                attribute.put("Shared_content_type", "海报");//分享内容类型
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_FRIENDS, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 帮卖列表曝光上报
     *
     * @param bean 商品信息
     */
    public void trackBangmaiListExposure(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("items_barcode", bean.getItemsBarCode());//商品条码
            attribute.put("items_name", bean.getItemsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BANGMAI_LIST_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 朋友圈分享上报
     *
     * @param type 分享内容类型（1：链接 其他：海报）
     */
    public void trackShareToMoments(int type) {
        try {
            JSONObject attribute = new JSONObject();
            if (type == 1) {
                attribute.put("Shared_content_type", "链接");//分享内容类型
            } else {
                attribute.put("Shared_content_type", "海报");//分享内容类型
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_MOMENTS, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 砍价-sensor上报
     * 邀请好友砍价
     *
     * @param bean 商品信息
     */
    public void trackBargainInviteUser(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Only ID and name are sent. The richer bargain details go out with
            // trackBargainDetailInviteFriend.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BARGAIN_INVITE_USER_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * QQ分享上报
     *
     * @param type 分享内容类型（1：链接 其他：海报）
     */
    public void trackShareToQq(int type) {
        try {
            JSONObject attribute = new JSONObject();
            if (type == 1) {
                attribute.put("Shared_content_type", "链接");//分享内容类型
            } else {
                attribute.put("Shared_content_type", "海报");//分享内容类型
            }
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_QQ, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 砍价-sensor上报
     * 邀请好友按钮点击
     *
     * @param bean 商品信息
     */
    public void trackBargainDetailInviteFriend(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("specifications", bean.getSpecification());//规格属性
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            attribute.put("sell_price", bean.getSellingPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BARGAIN_DETAIL_INVITE_FRIEND, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 海报分享上报
     */
    public void trackShareToPoster() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHARE_TO_POSTER);
    }

    /**
     * 砍价-sensor上报
     * 砍价列表商品点击上报
     *
     * @param bean 商品信息
     */
    public void trackBargainListClick(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BARGAIN_LIST_CLICK_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 购物车支付按钮点击上报
     *
     * @param amount      商品数量
     * @param totalAmount 合计总额
     */
    public void trackShoppingCartPay(int amount, String totalAmount) {
        try {
            JSONObject attribute = new JSONObject();
            // amount is an int count. total_amount is a string passed through unchanged, so its
            // format is whatever the caller supplies.
            attribute.put("amount", amount);//商品数量
            attribute.put("total_amount", totalAmount);//合计总额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_SHOPPING_CART_PAY_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 砍价-sensor上报
     * 砍价列表商品曝光上报
     *
     * @param bean 商品信息
     */
    public void trackBargainListExposure(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("brand", bean.getBrand());//品牌
            attribute.put("category_one", bean.getCategoryOne());//一级分类
            attribute.put("category_two", bean.getCategoryTwo());//二级分类
            attribute.put("model", bean.getModel());//型号
            attribute.put("net_price", bean.getNetPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            // Same eight keys as trackBargainListClick, with unconverted prices, under the
            // exposure event.
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BARGAIN_LIST_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //积分中心的签到领消费金上报
    public void trackIntegralCenterSign() {
        SensorsDataAPI.sharedInstance().track(Constans.EVENT_INTEGRAL_CENTER_SIGN_CLICK);
    }

    /**
     * 砍价-sensor上报
     * 砍价商品详情进入上报
     *
     * @param bean 商品信息
     */
    public void trackBargainProDetailEnter(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("specifications", bean.getSpecification());//规格属性
            attribute.put("sell_price", bean.getSellingPrice());//售卖价格
            attribute.put("amount_that_can_be_cut_off", bean.getAmountThatCanBeCutOff());//可砍价金额
            // page_type is fixed to 砍价发起者 for every call of this method.
            attribute.put("page_type", "砍价发起者");//页面类型
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_BARGAIN_PRO_DETAIL_ENTER_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration event: user ID, nickname and phone come from the server response, while the
     * channels and the JPush ID are read at call time. type 1 is reported as 微信 and any other
     * value as 手机号.
     */
    public void trackUserRegistration(PersonalRespone.DataBean respone, int type) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("use_id", respone.getId());//用户id
            attribute.put("use_name",respone.getNickName());//用户名称
            attribute.put("cellphone_number", respone.getPhone());//手机号码
            attribute.put("install_channel", getChannelName());//安装渠道
            attribute.put("child_channel", getChildChannelId());//子渠道
            attribute.put("registration_type", type == 1 ? "微信" : "手机号");//注册类型
            attribute.put("registration_source", "示例商城app");//注册来源
            attribute.put("registration_id", JPushInterface.getRegistrationID(YHApplication.getAppContext()));//注册id
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_USER_REGISTRATION, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 购物车删除按钮点击上报
     *
     * @param bean 商品信息
     */
    public void trackCartDelete(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//售卖价格
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_CART_DELETE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 三级分类点击
     */
    public void trackCategoryThreeLevelClick(String threeClass, int type, String twoClass, String oneClass) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("classification_name", threeClass);//分类名称
            // Only type 3 is reported as H5. Every other type, including 1 and 2, is reported as
            // 机型.
            if (type == 3) {
                attribute.put("jump_type", "H5");//跳转类型
            } else {
                attribute.put("jump_type", "机型");//跳转类型
            }
            attribute.put("subordinate_secondary_classification", twoClass);//所属二级分类
            attribute.put("subordinate_level_classification", oneClass);//所属一级分类
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_CATEGRAY_THREE_LEVEL_CLICK, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 竞拍出价上报
     * @param bean 商品信息
     */
    public void trackDuobaoBidPrice(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            // bid_amount takes whatever type getBidAmount returns; no conversion is applied.
            attribute.put("bid_amount", bean.getBidAmount());//出价金额
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_DUOBAO_BID_PRICE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动上报 Fragment 页面浏览
     */
    public void trackFragmentScreen() {
        // Reports the current Fragment as a screen view by hand, alongside the APP_VIEW_SCREEN
        // auto-tracking switched on in initSensorsAnalytics.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * 购物车/历史数据曝光
     */
    public void trackCartAndHistoryListExposure(ProListProReportBean bean) {
        try {
            JSONObject attribute = new JSONObject();
            // Same five keys as trackCartHistoryProListClick, sent under the exposure event. A
            // null bean throws NullPointerException out of the method.
            attribute.put("goods_id", bean.getGoodsId());//商品ID
            attribute.put("goods_name", bean.getGoodsName());//商品名称
            attribute.put("selling_price", bean.getSellingPrice());//售卖价格
            attribute.put("goods_location", bean.getGoodsLocation());//商品位置（购物车、历史记录）
            attribute.put("additional_purchase_quantity", bean.getAdditionalPurchaseQuantity());//追加购买数量
            SensorsDataAPI.sharedInstance().track(Constans.EVENT_CART_AND_HISTORY_LIST_EXPOSURE_REPORT, attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
