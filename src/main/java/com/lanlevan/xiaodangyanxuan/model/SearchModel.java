/*
 * Serves search needs: hot tags, keyword suggestions, brands, the filtered result list, and a
 * lookup that sends a qrCode string and gets back a JumpEventBean. Every method rejects a null
 * listener with a RuntimeException. It then fetches through BaseModel's HTTP service, composes
 * CommonTransformer, and subscribes a CommonObserver on the application instance. Whatever arrives
 * in onNext is passed whole to successInfo when its code equals Constans.HTTP_SUCCESS_CODE, and to
 * failInfo otherwise. No fields are kept, so each call stands alone.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchHotTagResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class SearchModel extends BaseModel {
    /**
     * Hot search tags need no input, and the SearchHotTagResponse goes whole to the listener.
     */
    public void getHotSearchList(final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getHotSearchList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SearchHotTagResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SearchHotTagResponse searchHotTagResponse) {
                        if(searchHotTagResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(searchHotTagResponse);
                        }else {
                            listener.failInfo(searchHotTagResponse);
                        }
                    }
                });
    }

    /**
     * Both page and pageIndex are passed on: page as a nullable Integer and pageIndex as an int.
     * They fill separate positions in getSearchList, so swapping them changes the request. pageSize
     * is also an Integer and is forwarded as it is.
     */
    public void getSearchList( String keyword, String order, boolean isDesc, Integer page, Integer pageSize, String brandId, String cateId, String priceSectionId, int pageIndex, final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // The nine values reach the service in the declared order. keyword, order, brandId, cateId
        // and priceSectionId are Strings forwarded without trimming or null checks, and isDesc is
        // a plain boolean.
        getHttpService().getSearchList( keyword, order, isDesc, page, pageSize, brandId, cateId, priceSectionId,pageIndex)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SearchListResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SearchListResponse searchListResponse) {
                        if(searchListResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(searchListResponse);
                        }else {
                            listener.failInfo(searchListResponse);
                        }
                    }
                });
    }

    /**
     * Takes the qrCode string as given. The JumpEventBean reply goes through the same getCode()
     * comparison as the response beans before reaching the listener.
     */
    public void getSaoFuUrl(String qrCode,final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSaoFuUrl(qrCode)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<JumpEventBean>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(JumpEventBean bResponse) {
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(bResponse);
                        }else {
                            listener.failInfo(bResponse);
                        }
                    }
                });
    }

    /**
     * Only the listener is passed, so the same request is sent on every call.
     */
    public void getSearchKeyWords(final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getSearchKeyWords()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<SearchKeyWordsResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(SearchKeyWordsResponse bResponse) {
                        if(bResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(bResponse);
                        }else {
                            listener.failInfo(bResponse);
                        }
                    }
                });
    }

    /**
     * Calls getHomePageBrandList on the service rather than a method specific to this model. The
     * HomeBrandResponse type is shared with SKModel.getSecKillBrandList.
     */
    public void  getBrandList(final DataListener listener){
        if(listener==null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        getHttpService().getHomePageBrandList()
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                    @Override
                    public void onNext(HomeBrandResponse homeBrandResponse) {
                        if(homeBrandResponse.getCode().equals(Constans.HTTP_SUCCESS_CODE)){
                            listener.successInfo(homeBrandResponse);
                        }else {
                            listener.failInfo(homeBrandResponse);
                        }
                    }
                    // This only calls super, so errors are handled by CommonObserver alone and the
                    // listener gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
