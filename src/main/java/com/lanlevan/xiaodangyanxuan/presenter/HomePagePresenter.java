/*
 * Feeds the home page fragment with data from HomePageModel. This covers list content, promotions,
 * flash-sale items, version checks, search words, phone prices, floating images, dialogs, brands,
 * UI config, auction lists, order notices and mixed orders. Each public method follows the same
 * path: getIModelMap builds a new HomePageModel, the method fetches it under its own key and casts
 * it, and it passes an anonymous DataListener. Callbacks that forward anything call the matching
 * Success or Fail method on HomepageFragment. They first check that the view is present and the
 * response is non-null, and drop the result otherwise.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.AppVersionResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeMixOrderResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageDialogResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageFloatImageResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomepageResponse;
import com.lanlevan.xiaodangyanxuan.bean.NewHomePageListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.PromotionInfoResponse;
import com.lanlevan.xiaodangyanxuan.bean.RecyclePhoneResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.HomePageModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.homepage.HomepageFragment;

import java.util.HashMap;

public class HomePagePresenter extends BasePresenter<HomepageFragment> implements HomePageContract.Presenter {
    /**
     * Returns a map built around a brand-new HomePageModel on each call. Nothing here caches it,
     * so the sixteen keys share one model only within a single request.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new HomePageModel());
    }

    /**
     * All sixteen keys point at iModels[0], so at least one argument is required and any further
     * ones are ignored. With initial capacity 16 and the default load factor 0.75, the threshold
     * is 12. The thirteenth put therefore grows the table to 32.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>(16);
        iModelMap.put("homepagelist", iModels[0]);
        iModelMap.put("promotion", iModels[0]);
        iModelMap.put("secondkill", iModels[0]);
        iModelMap.put("app_version", iModels[0]);
        iModelMap.put("words", iModels[0]);
        iModelMap.put("phone", iModels[0]);
        iModelMap.put("float", iModels[0]);
        iModelMap.put("dialog", iModels[0]);
        iModelMap.put("newlist", iModels[0]);
        iModelMap.put("brand", iModels[0]);
        iModelMap.put("config", iModels[0]);
        iModelMap.put("new_auction", iModels[0]);
        iModelMap.put("order", iModels[0]);
        iModelMap.put("close", iModels[0]);
        iModelMap.put("mixorder", iModels[0]);
        iModelMap.put("closemixorder", iModels[0]);
        return iModelMap;
    }

    /**
     * Loads the main home page list. The three outcomes go to getHomePageListSuccess,
     * getHomePageListFail, and illegalFail with just the message text.
     */
    @Override
    public void getHomePageList() {
        ((HomePageModel) getIModelMap().get("homepagelist")).getHomePageList(new DataListener<HomepageResponse>() {
            @Override
            public void successInfo(HomepageResponse data) {
                // A null view or a null body means the response is dropped silently; the same
                // guard appears in every forwarding callback below.
                if (getIView() != null && data != null) {
                    getIView().getHomePageListSuccess(data);
                }
            }

            @Override
            public void failInfo(HomepageResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getHomePageListFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomepageResponse data) {
                if (getIView() != null && data != null) {
                    // illegalFail receives only the message string, so no other field of the
                    // response reaches the view on this path.
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }

    /**
     * Passes secondId straight to getHomePageSecondKill under the key secondkill. A key absent
     * from loadModelMap would make get return null and the call throw a NullPointerException.
     */
    @Override
    public void getSecondKill(int secondId) {
        ((HomePageModel) getIModelMap().get("secondkill")).getHomePageSecondKill(secondId, new DataListener<HomePageSecondKillResponse>() {
            @Override
            public void successInfo(HomePageSecondKillResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getSecondKillSuccess(data);
                }
            }

            @Override
            public void failInfo(HomePageSecondKillResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getSecondKillFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomePageSecondKillResponse data) {
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }

    /**
     * Requests promotion info with no arguments. Failure hands the whole response object to the
     * view, while the illegal case passes only its message string.
     */
    @Override
    public void getPromotion() {
        ((HomePageModel) getIModelMap().get("promotion")).getPromotionInfo(new DataListener<PromotionInfoResponse>() {
            @Override
            public void successInfo(PromotionInfoResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getPromotionSuccess(data);
                }
            }

            @Override
            public void failInfo(PromotionInfoResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getPromotionFail(data);
                }
            }

            @Override
            public void failIllegalInfo(PromotionInfoResponse data) {
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }

    /**
     * Forwards the caller's versionCode unchanged to the model and relays the AppVersionResponse
     * to the fragment. The illegal case reaches illegalFail like the methods above.
     */
    @Override
    public void getAppVersionCode(String versionCode) {
        ((HomePageModel) getIModelMap().get("app_version")).getAppVersionCode(versionCode, new DataListener<AppVersionResponse>() {
            @Override
            public void successInfo(AppVersionResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getAppVersionCodeSuccess(data);
                }
            }

            @Override
            public void failInfo(AppVersionResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getAppVersionCodeFail(data);
                }
            }

            @Override
            public void failIllegalInfo(AppVersionResponse data) {
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }

    /**
     * Fetches search keywords. Like the earlier methods, it routes success, failure and the
     * illegal message to three distinct view methods.
     */
    @Override
    public void getSearchKeyWords() {
        ((HomePageModel) getIModelMap().get("words")).getSearchKeyWords(new DataListener<SearchKeyWordsResponse>() {
            @Override
            public void successInfo(SearchKeyWordsResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getSearchKeyWordsSuccess(data);
                }
            }

            @Override
            public void failInfo(SearchKeyWordsResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getSearchKeyWordsFail(data);
                }
            }

            @Override
            public void failIllegalInfo(SearchKeyWordsResponse data) {
                if (getIView() != null && data != null) {
                    getIView().illegalFail(data.getMessage());
                }
            }
        });
    }

    /**
     * Sends the device type id and the model string, in that order, to getPhonePrice. The result
     * is delivered to getPhonePriceSuccess or getPhonePriceFail.
     */
    @Override
    public void getPhoneInfo(String deviceTypeId, String model) {
        ((HomePageModel) getIModelMap().get("phone")).getPhonePrice(deviceTypeId, model, new DataListener<RecyclePhoneResponse>() {
            @Override
            public void successInfo(RecyclePhoneResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getPhonePriceSuccess(data);
                }
            }

            @Override
            public void failInfo(RecyclePhoneResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getPhonePriceFail(data);
                }
            }

            @Override
            public void failIllegalInfo(RecyclePhoneResponse data) {

            }
        });
    }

    /**
     * Requests the floating image for the given id. Success and failure reach the fragment under
     * the usual view and null guard.
     */
    @Override
    public void getFloatInfo(int id) {
        ((HomePageModel) getIModelMap().get("float")).getFloatInfo(id, new DataListener<HomePageFloatImageResponse>() {
            @Override
            public void successInfo(HomePageFloatImageResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getFloatInfoSuccess(data);
                }
            }

            @Override
            public void failInfo(HomePageFloatImageResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getFloatInfoFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomePageFloatImageResponse data) {

            }
        });
    }

    /**
     * Loads the home page dialog content with no parameters and forwards the
     * HomePageDialogResponse to the matching success or failure method.
     */
    @Override
    public void getHomePageDialogInfo() {
        ((HomePageModel) getIModelMap().get("dialog")).getHomePageDialogInfo(new DataListener<HomePageDialogResponse>() {
            @Override
            public void successInfo(HomePageDialogResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getHomePageDialogInfoSuccess(data);
                }
            }

            @Override
            public void failInfo(HomePageDialogResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getHomePageDialogInfoFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomePageDialogResponse data) {

            }
        });
    }

    /**
     * Relays all nine paging and filter arguments unchanged, and in the same order, to
     * getNewHomePageList. The boxed pageId and pageSize can be null, and the presenter passes them
     * on without checking.
     */
    @Override
    public void getNewHomePageList(String requestIds, boolean isFirstCall,
                                   Integer pageId, Integer pageSize, String order, String key,
                                   String channel, int page, int limit) {
        ((HomePageModel) getIModelMap().get("newlist")).getNewHomePageList(requestIds, isFirstCall,
                pageId, pageSize,order, key, channel, page, limit,
                new DataListener<NewHomePageListResponse>() {
            @Override
            public void successInfo(NewHomePageListResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getNewHomeListSuccess(data);
                }
            }

            @Override
            public void failInfo(NewHomePageListResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getNewHomeListFail(data);
                }
            }

            @Override
            public void failIllegalInfo(NewHomePageListResponse data) {

            }
        });
    }

    /**
     * Fetches the brand list. Results go to getBrandListSuccess or getBrandListFail only while the
     * fragment is present and the body is non-null.
     */
    @Override
    public void getBrandList() {
        ((HomePageModel) getIModelMap().get("brand")).getBrandList(new DataListener<HomeBrandResponse>() {
            @Override
            public void successInfo(HomeBrandResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getBrandListSuccess(data);
                }
            }

            @Override
            public void failInfo(HomeBrandResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getBrandListFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomeBrandResponse data) {

            }
        });
    }

    /**
     * Looks up UI configuration by configCode, using the model stored under the key config. The
     * response goes to getUIConfigSuccess or getUIConfigFail.
     */
    @Override
    public void getUIConfig(String configCode) {
        ((HomePageModel) getIModelMap().get("config")).getHomePageUiConfig(configCode, new DataListener<HomePageUIConfigResponse>() {
            @Override
            public void successInfo(HomePageUIConfigResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getUIConfigSuccess(data);
                }
            }

            @Override
            public void failInfo(HomePageUIConfigResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getUIConfigFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomePageUIConfigResponse data) {

            }
        });
    }

    /**
     * Requests one page of the auction list through getHomeAuctionList, under the key new_auction.
     * The page number passes through untouched.
     */
    @Override
    public void getNewHomeOneYuanPaiList(int page) {
        ((HomePageModel) getIModelMap().get("new_auction")).getHomeAuctionList(page, new DataListener<OneYuanPaiListResponse>() {
            @Override
            public void successInfo(OneYuanPaiListResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getNewHomeOneYuanPaiListSuccess(data);
                }
            }

            @Override
            public void failInfo(OneYuanPaiListResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getNewHomeOneYuanPaiListFail(data);
                }
            }

            @Override
            public void failIllegalInfo(OneYuanPaiListResponse data) {

            }
        });
    }

    /**
     * Fetches order notification details for remindId. The model answers with an
     * OrderDetailResponse, which is forwarded whole to the fragment.
     */
    @Override
    public void getOrderNotifyInfo(int remindId) {
        ((HomePageModel) getIModelMap().get("order")).getOrderNotifyInfo(remindId, new DataListener<OrderDetailResponse>() {
            @Override
            public void successInfo(OrderDetailResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getOrderNotifyInfoSuccess(data);
                }
            }

            @Override
            public void failInfo(OrderDetailResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getOrderNotifyInfoFail(data);
                }
            }

            @Override
            public void failIllegalInfo(OrderDetailResponse data) {

            }
        });
    }

    /**
     * Asks the model to close the order notice, with no arguments. The plain BResponse is passed
     * to closeOrderNotifySuccess or closeOrderNotifyFail.
     */
    @Override
    public void closeOrderNotify() {
        ((HomePageModel) getIModelMap().get("close")).closeOrderNotifyInfo(new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().closeOrderNotifySuccess(data);
                }
            }

            @Override
            public void failInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().closeOrderNotifyFail(data);
                }
            }

            @Override
            public void failIllegalInfo(BResponse data) {

            }
        });
    }

    /**
     * Loads one page of mixed order info. Success and failure reach the fragment only while it is
     * present and the response is non-null.
     */
    @Override
    public void getMixOrderInfo(int page) {
        ((HomePageModel) getIModelMap().get("mixorder")).getHomeMixOrderInfo(page, new DataListener<HomeMixOrderResponse>() {
            @Override
            public void successInfo(HomeMixOrderResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getMixOrderInfoSuccess(data);
                }
            }

            @Override
            public void failInfo(HomeMixOrderResponse data) {
                if (getIView() != null && data != null) {
                    getIView().getMixOrderInfoFail(data);
                }
            }

            @Override
            public void failIllegalInfo(HomeMixOrderResponse data) {

            }
        });
    }

    /**
     * Sends the order id and the reason text to closeHomeOrder, keyed as closemixorder. The
     * BResponse is relayed to closeHomeOrderSuccess or closeHomeOrderFail.
     */
    @Override
    public void closeHomeOrder(int orderId, String reason) {
        ((HomePageModel) getIModelMap().get("closemixorder")).closeHomeOrder(orderId, reason, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().closeHomeOrderSuccess(data);
                }
            }

            @Override
            public void failInfo(BResponse data) {
                if (getIView() != null && data != null) {
                    getIView().closeHomeOrderFail(data);
                }
            }

            @Override
            public void failIllegalInfo(BResponse data) {

            }
        });
    }


}
