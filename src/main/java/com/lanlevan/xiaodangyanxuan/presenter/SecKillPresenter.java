/*
 * Drives the flash-sale activity through SecKillModel with four requests: the sale time slots, a
 * paged and filtered product list, the brands for a sub-tab, and an appointment for one product.
 * Each method looks up the model by key, starts the model call with a DataListener, and routes the
 * outcome to the activity in one of three ways. Success goes to a success callback, ordinary
 * failure to a failure callback, and an illegal failure to illegalFail with only the message.
 * Unlike SKPresenter, this one also loads time slots, and its appointment callbacks are
 * appointSuccess and appointFail.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillTimeResponse;
import com.lanlevan.xiaodangyanxuan.contract.SecKillContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.SecKillModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.seckill.SecKillActivity;

import java.util.HashMap;

/**
 * 功能描述：秒杀Presenter
 */
public class SecKillPresenter extends BasePresenter<SecKillActivity> implements
        SecKillContract.Presenter{

    /**
     * Creates a new SecKillModel on every call, so each request works on its own model.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new SecKillModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // The keys are only labels: timelist, time, mobile and appoint all return the first model
        // passed. Changing which key a method reads has no effect while this stays one model. With
        // no models, the iModel[0] lookup throws ArrayIndexOutOfBoundsException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("timelist",iModel[0]);
        hashMap.put("time",iModel[0]);
        hashMap.put("mobile",iModel[0]);
        hashMap.put("appoint",iModel[0]);
        return hashMap;
    }

    /**
     * Takes no arguments. The slots come back as a SecondKillTimeResponse to
     * getSecondKillTimeListSuccess or getSecondKillTimeListFail.
     */
    @Override
    public void getSecondKillTimeList() {
        ((SecKillModel) getIModelMap().get("timelist")).getSecKillTimeList(new DataListener<SecondKillTimeResponse>() {
            @Override
            public void successInfo(SecondKillTimeResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSecondKillTimeListSuccess(entity);
                }
            }

            @Override
            public void failInfo(SecondKillTimeResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSecondKillTimeListFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(SecondKillTimeResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }


    /**
     * Reads the model under the time key and passes the nine arguments in declared order.
     * filterBrandId, filterSubTabId and filterSaleFlag are adjacent Strings, so swapping them
     * compiles but sends the wrong filters.
     */
    @Override
    public void getSecKillProList(long fromId, String sortBy, boolean isAsc, Integer page, Integer size,
                                  String filterBrandId, String filterSubTabId, String filterSaleFlag, int productType) {
        ((SecKillModel) getIModelMap().get("time")).getSecondKillProductList(fromId,sortBy,
                isAsc,page,size,filterBrandId,filterSubTabId,filterSaleFlag,productType, new DataListener<SecondKillProductResponse>() {
                    @Override
                    public void successInfo(SecondKillProductResponse entity) {
                        // Without a view or without a response the update is dropped, and the
                        // activity then never hears of this request.
                        if (getIView() != null && entity != null) {
                            getIView().getSecondKillProductListSuccess(entity);
                        }
                    }
                    @Override
                    public void failInfo(SecondKillProductResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().getSecondKillProductListFail(entity);
                        }
                    }
                    @Override
                    public void failIllegalInfo(SecondKillProductResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().illegalFail(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the sub-tab brand list through getSecKillBrandList and delivers it through the
     * getMobile view callbacks.
     */
    @Override
    public void getMobile(long subTabId) {
        ((SecKillModel) getIModelMap().get("mobile")).getSecKillBrandList(subTabId, new DataListener<HomeBrandResponse>() {
            @Override
            public void successInfo(HomeBrandResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getMobileSuccess(entity);
                }
            }

            @Override
            public void failInfo(HomeBrandResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getMobileFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(HomeBrandResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }

    /**
     * Requests the appointment for one product id. The BResponse goes to appointSuccess or
     * appointFail.
     */
    @Override
    public void appoint(long skProductId) {
        ((SecKillModel) getIModelMap().get("appoint")).appointmentSK(skProductId, new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().appointSuccess(entity);
                }
            }

            @Override
            public void failInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().appointFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }
}
