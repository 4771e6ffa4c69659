/*
 * Fetches the data shown on MeFragment and hands each outcome to the view returned by getIView().
 * Each request method looks up a PersonModel by key in the map built by getIModelMap. It then
 * calls one model request with an anonymous DataListener, whose success, failure and
 * illegal-result callbacks go to matching view methods. Every key maps to the same model, and
 * getIModelMap builds a new model and map on each call, so no model state carries over between
 * requests. Callbacks are dropped when the view or the response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BrowsingHistoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.CouponResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegralMallResponse;
import com.lanlevan.xiaodangyanxuan.bean.MineBannerResponse;
import com.lanlevan.xiaodangyanxuan.bean.RSAResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecommendChannelResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.UnReadMsgResponse;
import com.lanlevan.xiaodangyanxuan.contract.PersonalContract;
import com.lanlevan.xiaodangyanxuan.model.PersonModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.me.MeFragment;

import java.util.HashMap;

/**
 * Typed on MeFragment through BasePresenter, so getIView() returns a MeFragment and its result
 * methods are called directly without a cast.
 */
public class PersonPresenter extends BasePresenter<MeFragment> implements PersonalContract.Presenter {
    /**
     * Builds a new PersonModel and a new map on every call, and each request method calls this
     * once, so each request runs on its own model instance.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new PersonModel());
    }

    /**
     * Stores only the first argument, under all nine keys, so the keys name kinds of request
     * rather than separate models. Calling this with no arguments throws
     * ArrayIndexOutOfBoundsException, and any argument after the first is ignored. The key strings
     * must match the ones the request methods look up; a missing key makes get return null, and
     * the following method call fails with NullPointerException.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // An initial capacity of 16 with the default 0.75 load factor gives a resize threshold of
        // 12, so the nine entries fit without rehashing.
        HashMap<String, IModel> map = new HashMap<>(16);
        map.put("info", iModel[0]);
        map.put("size", iModel[0]);
        map.put("phone", iModel[0]);
        map.put("msg", iModel[0]);
        map.put("channel", iModel[0]);//推荐商品列表
        map.put("banner", iModel[0]);//首页Banner
        map.put("order", iModel[0]);//首页订单状态
        map.put("integral", iModel[0]);//积分商城
        map.put("history",iModel[0]);//浏览记录
        return map;
    }

    /**
     * The cast to PersonModel holds because loadModelMap is fed a PersonModel and stores it under
     * every key.
     */
    @Override
    public void getPersonInfo() {
        ((PersonModel) getIModelMap().get("info")).getPersonInfo(new DataListener<RSAResponse>() {
            @Override
            public void successInfo(RSAResponse response) {
                // Both checks guard the view call: a callback that arrives while getIView()
                // returns null, or that carries a null response, is ignored, so the view never
                // receives a null response.
                if (getIView() != null && response != null) {
                    getIView().getPersonInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getPersonInfoFail(response);
                }
            }

            // Illegal results from every request except the phone price request end up in the same
            // illegalFail view method. Here the message passes through String.valueOf first, so
            // illegalFail receives a String whatever type getMessage returns.
            @Override
            public void failIllegalInfo(RSAResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(String.valueOf(response.getMessage()));
                }
            }
        });
    }

    /**
     * type and pageSize go to the model unchanged; success goes to getCouponSizeSuccess and
     * failure to getCouponSizeFail.
     */
    @Override
    public void getCouponSize(int type, int pageSize) {
        ((PersonModel) getIModelMap().get("size")).getCouponSize(type, pageSize, new DataListener<CouponResponse>() {
            @Override
            public void successInfo(CouponResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getCouponSizeSuccess(response);
                }
            }

            @Override
            public void failInfo(CouponResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getCouponSizeFail(response);
                }
            }

            @Override
            public void failIllegalInfo(CouponResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(String.valueOf(response.getMessage()));
                }
            }
        });
    }

    /**
     * brandId and modelId are forwarded as given, with no null or empty check in this presenter.
     */
    @Override
    public void getPhonePrice(String brandId, String modelId) {
        ((PersonModel) getIModelMap().get("phone")).getPhonePrice(brandId, modelId, new DataListener<RecyclePhoneResponse>() {
            @Override
            public void successInfo(RecyclePhoneResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getPhonePriceSuccess(response);
                }
            }

            @Override
            public void failInfo(RecyclePhoneResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getPhonePriceFail(response);
                }
            }

            @Override
            public void failIllegalInfo(RecyclePhoneResponse response) {

            }
        });
    }

    /**
     * Takes no arguments; the unread message result goes to getUnReadMsgSuccess or
     * getUnReadMsgFail on the view.
     */
    @Override
    public void getUnReadMsg() {
        ((PersonModel) getIModelMap().get("msg")).getUnReadMsg(new DataListener<UnReadMsgResponse>() {
            @Override
            public void successInfo(UnReadMsgResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getUnReadMsgSuccess(response);
                }
            }

            @Override
            public void failInfo(UnReadMsgResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getUnReadMsgFail(response);
                }
            }

            @Override
            public void failIllegalInfo(UnReadMsgResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(String.valueOf(response.getMessage()));
                }
            }
        });
    }

    /**
     * pageNum is forwarded as is to getProRecommendChannelList, the model request stored under the
     * "channel" key.
     */
    @Override
    public void getProRecommendList(int pageNum) {
        ((PersonModel) getIModelMap().get("channel")).getProRecommendChannelList(pageNum, new DataListener<RecommendChannelResponse>() {
            @Override
            public void successInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getProRecommendListSuccess(response);
                }
            }

            @Override
            public void failInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getProRecommendListFail(response);
                }
            }

            // From this request on, getMessage() is handed straight to illegalFail without the
            // String.valueOf wrapping used by the first requests.
            @Override
            public void failIllegalInfo(RecommendChannelResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Uses the model's getHomePageList request, and its result arrives as a MineBannerResponse.
     */
    @Override
    public void getBanner() {
        ((PersonModel) getIModelMap().get("banner")).getHomePageList(new DataListener<MineBannerResponse>() {
            @Override
            public void successInfo(MineBannerResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBannerSuccess(response);
                }
            }

            @Override
            public void failInfo(MineBannerResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBannerFail(response);
                }
            }

            @Override
            public void failIllegalInfo(MineBannerResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * orderId is forwarded to the model's getOrderNotifyInfo; results go to getOrderInfoSuccess or
     * getOrderInfoFail.
     */
    @Override
    public void getOrderInfo(int orderId) {
        ((PersonModel) getIModelMap().get("order")).getOrderNotifyInfo(orderId, new DataListener<HomeMixOrderResponse>() {
            @Override
            public void successInfo(HomeMixOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getOrderInfoSuccess(response);
                }
            }

            @Override
            public void failInfo(HomeMixOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getOrderInfoFail(response);
                }
            }

            @Override
            public void failIllegalInfo(HomeMixOrderResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Takes no arguments; the IntegralMallResponse goes to getIntegralMallSuccess on success or to
     * getIntegralMallFail on failure.
     */
    @Override
    public void getIntegralMall() {
        ((PersonModel) getIModelMap().get("integral")).getIntegralMall(new DataListener<IntegralMallResponse>() {
            @Override
            public void successInfo(IntegralMallResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getIntegralMallSuccess(response);
                }
            }

            @Override
            public void failInfo(IntegralMallResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getIntegralMallFail(response);
                }
            }

            @Override
            public void failIllegalInfo(IntegralMallResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

    /**
     * page and size are longs here, unlike the int paging arguments of getCouponSize and
     * getProRecommendList, and both are forwarded to getBrowsingHistory unchanged.
     */
    @Override
    public void getBrowseHistory(long page,long size) {
        ((PersonModel) getIModelMap().get("history")).getBrowsingHistory(page,size, new DataListener<BrowsingHistoryResponse>() {
            @Override
            public void successInfo(BrowsingHistoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBrowseHistorySuccess(response);
                }
            }

            @Override
            public void failInfo(BrowsingHistoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getBrowseHistoryFail(response);
                }
            }

            @Override
            public void failIllegalInfo(BrowsingHistoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
