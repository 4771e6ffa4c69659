/*
 * Serves the flash-sale fragment through one SKModel, with three requests: a paged and filtered
 * product list, an appointment for a single product, and the brand list for a sub-tab. Each
 * request method fetches the model by key from getIModelMap, starts the model call with an
 * anonymous DataListener, and routes the outcome to the fragment. Success and ordinary failure go
 * to request-specific view callbacks. Every illegal failure goes to illegalFail with only the
 * response message. Each callback first checks that a view is present and a response arrived, and
 * otherwise drops the result without a word.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.contract.SKContract;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.model.SKModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.SecondKillFragment;

import java.util.HashMap;

/**
 * 功能描述：秒杀Presenter
 */
public class SKPresenter extends BasePresenter<SecondKillFragment> implements
        SKContract.Presenter {

    /**
     * Builds a new SKModel and map on every call, and the request methods call this each time, so
     * no model object is shared between two requests.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new SKModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // All three keys map to the first model passed, and any further models are ignored. A call
        // with no models throws ArrayIndexOutOfBoundsException, and the request methods cast the
        // value to SKModel, so any other IModel type fails there with ClassCastException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("productlist", iModel[0]);
        hashMap.put("appoint", iModel[0]);
        hashMap.put("brand", iModel[0]);
        return hashMap;
    }


    /**
     * Passes the nine paging and filter arguments to the model in declared order. Three filters
     * are adjacent Strings, so swapping them still compiles but sends the wrong filter. Page and
     * size are boxed Integers, so null can reach the model.
     */
    @Override
    public void getSecondKillProductList(long fromId, String sortBy, boolean isAsc, Integer page,
                                         Integer size, String filterBrandId, String filterSubTabId,
                                         String filterSaleFlag, int productType) {
        ((SKModel) getIModelMap().get("productlist")).getSecondKillProductList(fromId, sortBy,
                isAsc, page, size, filterBrandId, filterSubTabId, filterSaleFlag, productType,
                new DataListener<SecondKillProductResponse>() {
                    @Override
                    public void successInfo(SecondKillProductResponse entity) {
                        // Both guards matter: without a view the update has nowhere to go, and a
                        // null response gives the view nothing to show, so either case ends the
                        // callback.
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
                        // Only the message text crosses to the view here, so illegalFail cannot
                        // tell which of the three requests failed.
                        if (getIView() != null && entity != null) {
                            getIView().illegalFail(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the appointment for one flash-sale product id. The result reaches appointSkSuccess or
     * appointSkFail.
     */
    @Override
    public void appointSk(long skProductId) {
        ((SKModel) getIModelMap().get("appoint")).appointmentSK(skProductId,
                new DataListener<BResponse>() {
            @Override
            public void successInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().appointSkSuccess(entity);
                }
            }

            @Override
            public void failInfo(BResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().appointSkFail(entity);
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


    /**
     * Asks for the brands under one sub-tab id and reports through getBrandListSuccess or
     * getBrandListFail.
     */
    @Override
    public void getBrandList(long subTabId) {
        ((SKModel) getIModelMap().get("brand")).getSecKillBrandList(subTabId, new DataListener<HomeBrandResponse>() {
            @Override
            public void successInfo(HomeBrandResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getBrandListSuccess(entity);
                }
            }

            @Override
            public void failInfo(HomeBrandResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getBrandListFail(entity);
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
}
