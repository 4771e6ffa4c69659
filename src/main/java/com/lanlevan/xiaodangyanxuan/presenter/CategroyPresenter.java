/*
 * Loads the category list and the search keywords for CategroyFragment through a CateGoryModel and
 * hands each callback result to the fragment. Every request builds a fresh key map and model with
 * getIModelMap, reads one key and casts it to CateGoryModel. Results reach the fragment only when
 * both getIView() and the response are non-null. Illegal results from either request go to the
 * shared illegalFail method with the response message.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.contract.CateGoryContract;
import com.lanlevan.xiaodangyanxuan.model.CateGoryModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.category.CategroyFragment;

import java.util.HashMap;

public class CategroyPresenter extends BasePresenter<CategroyFragment> implements CateGoryContract.Presenter {
    @Override
    public HashMap<String, IModel> getIModelMap() {
        return loadModelMap(new CateGoryModel());
    }

    /**
     * All three keys map to the one model in iModels[0]; a misspelled key on lookup gives null and
     * a NullPointerException at the call.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>(16);
        hashMap.put("categroylist", iModels[0]);
        hashMap.put("categroycontentlist", iModels[0]);
        hashMap.put("words",iModels[0]);
        return hashMap;
    }

    /**
     * Success and failure send the whole CateGoryResponse to the fragment so it can fill or reset
     * the category view.
     */
    @Override
    public void getCategoryList() {
        ((CateGoryModel) getIModelMap().get("categroylist")).getCategoryList(new DataListener<CateGoryResponse>() {
            @Override
            public void successInfo(CateGoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getCategoryListSuccess(response);
                }
            }

            @Override
            public void failInfo(CateGoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getCategoryListFail(response);
                }
            }

            // Illegal results pass only the message text, not the response, to illegalFail.
            @Override
            public void failIllegalInfo(CateGoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }

        });

    }

    /**
     * Reads the "words" key; the same model object sits under every key, so the key only names the
     * request.
     */
    @Override
    public void getSearchKeyWords() {
        ((CateGoryModel) getIModelMap().get("words")).getSearchKeyWords(new DataListener<SearchKeyWordsResponse>() {
            @Override
            public void successInfo(SearchKeyWordsResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSearchKeyWordsSuccess(response);
                }
            }
            @Override
            public void failInfo(SearchKeyWordsResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getSearchKeyWordsFail(response);
                }
            }

            // Shares the illegalFail path with getCategoryList, so the fragment cannot tell from
            // this call which request produced the message.
            @Override
            public void failIllegalInfo(SearchKeyWordsResponse response) {
                if (getIView() != null && response != null) {
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }

}
