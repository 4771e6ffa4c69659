/*
 * Connects the search activity to SearchModel for five requests: hot search tags, a paged and
 * filtered result list, the saofu URL lookup for a code, search keywords, and a brand list. Each
 * public method looks up the model by key, starts the model call with a DataListener, and hands
 * the response to a matching success or failure callback on the activity. Illegal failures all
 * reach illegalFail with the message. Every key resolves to the same model instance, and that
 * instance is built anew for each request. A callback does nothing when no view is present or the
 * response is null.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchHotTagResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchListResponse;
import com.lanlevan.xiaodangyanxuan.contract.SearchContract;
import com.lanlevan.xiaodangyanxuan.model.SearchModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<SearchActivity> implements
        SearchContract.Presenter {

    /**
     * Constructs a new SearchModel on each call, so requests issued back to back run on separate
     * model objects.
     */
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new SearchModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        // Five keys, one model: the key a request method reads only labels its intent, since every
        // lookup returns iModel[0]. A key absent from this map makes get return null, and the
        // cast-and-call that follows then throws NullPointerException. An empty argument list
        // throws ArrayIndexOutOfBoundsException.
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("hotsearch", iModel[0]);
        hashMap.put("searchlist", iModel[0]);
        hashMap.put("saofu", iModel[0]);
        hashMap.put("words", iModel[0]);
        hashMap.put("brand", iModel[0]);
        return hashMap;
    }

    /**
     * Takes no input. Hot tags come back through getHotSearchListSuccess, and a failure through
     * getHotSearchListFail.
     */
    @Override
    public void getHotSearchList() {
        ((SearchModel) getIModelMap().get("hotsearch")).getHotSearchList(new
                DataListener<SearchHotTagResponse>() {
                    @Override
                    public void successInfo(SearchHotTagResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().getHotSearchListSuccess(entity);
                        }
                    }

                    @Override
                    public void failInfo(SearchHotTagResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().getHotSearchListFail(entity);
                        }
                    }

                    @Override
                    public void failIllegalInfo(SearchHotTagResponse entity) {
                        if (getIView() != null && entity != null) {
                            // String.valueOf turns the message into text, so a null message
                            // reaches the view as the four-letter text "null" rather than as a
                            // null reference.
                            getIView().illegalFail(String.valueOf(entity.getMessage()));
                        }
                    }
                });
    }

    /**
     * Passes the keywords, sort order and direction, page, size and the brand, sub-tab,
     * stock-period and product-type filters in declared order. The model call must keep the same
     * order, because several of these are adjacent Strings that the compiler cannot tell apart.
     */
    @Override
    public void getSearchList(String keywords, String order, boolean asc, Integer page,
                              Integer size, String brandId, String subTabId,
                              String stockPeriod, int productType) {
        ((SearchModel) getIModelMap().get("searchlist")).getSearchList(keywords, order,
                asc, page, size, brandId, subTabId, stockPeriod, productType,
                new DataListener<SearchListResponse>() {
                    @Override
                    public void successInfo(SearchListResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().getSearchListSuccess(entity);
                        }
                    }

                    @Override
                    public void failInfo(SearchListResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().getSearchListFail(entity);
                        }
                    }

                    @Override
                    public void failIllegalInfo(SearchListResponse entity) {
                        if (getIView() != null && entity != null) {
                            getIView().illegalFail(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the code to the saofu lookup. A JumpEventBean result goes to getSaoFuUrlSuccess, and a
     * failure goes to getSaoFuUrlFail.
     */
    @Override
    public void getSaoFuUrl(String code) {
        ((SearchModel) getIModelMap().get("saofu")).getSaoFuUrl(code, new
                DataListener<JumpEventBean>() {
            @Override
            public void successInfo(JumpEventBean entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSaoFuUrlSuccess(entity);
                }
            }

            @Override
            public void failInfo(JumpEventBean entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSaoFuUrlFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(JumpEventBean entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }

    /**
     * Takes no input. The keyword response goes to getSearchKeyWordsSuccess or
     * getSearchKeyWordsFail.
     */
    @Override
    public void getSearchKeyWords() {
        ((SearchModel) getIModelMap().get("words")).getSearchKeyWords(new DataListener<SearchKeyWordsResponse>() {
            @Override
            public void successInfo(SearchKeyWordsResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSearchKeyWordsSuccess(entity);
                }
            }

            @Override
            public void failInfo(SearchKeyWordsResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().getSearchKeyWordsFail(entity);
                }
            }

            @Override
            public void failIllegalInfo(SearchKeyWordsResponse entity) {
                if (getIView() != null && entity != null) {
                    getIView().illegalFail(entity.getMessage());
                }
            }
        });
    }

    /**
     * Reads the model under the brand key and calls its getBrandList, which takes no sub-tab
     * argument. The HomeBrandResponse is delivered through the getMobile view callbacks.
     */
    @Override
    public void getMobile() {
        ((SearchModel) getIModelMap().get("brand")).getBrandList(new DataListener<HomeBrandResponse>() {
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
}
