/*
 * Presenter that loads category content for an id through CateGoryContentModel and hands the
 * outcome to the attached CategoryContentFragment. getCategoryConentList finds the model in the
 * map from getIModelMap by the key that loadModelMap stores, and its DataListener sends success,
 * failure and illegal results to the matching view methods.
 */
package com.lanlevan.xiaodangyanxuan.presenter;

import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.contract.CateGoryContentContract;
import com.lanlevan.xiaodangyanxuan.model.CateGoryContentModel;
import com.lanlevan.xiaodangyanxuan.mvp.IModel;
import com.lanlevan.xiaodangyanxuan.ui.fragment.category.CategoryContentFragment;

import java.util.HashMap;

public class CategroyContentPresenter extends BasePresenter<CategoryContentFragment> implements CateGoryContentContract.Presenter {


    @Override
    public HashMap<String, IModel> getIModelMap() {
        // Each call builds a new model and a new map, so no model instance is kept between
        // requests.
        return loadModelMap(new CateGoryContentModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>(16);
        // Only the first model is stored, and an empty argument array throws
        // ArrayIndexOutOfBoundsException. The key must match the lookup in getCategoryConentList,
        // or that lookup returns null.
        map.put("categroycontentlist", models[0]);
        return map;
    }

    @Override
    public void getCategoryConentList(long id) {
        ((CateGoryContentModel) getIModelMap().get("categroycontentlist")).getCategoryContentList(id, new DataListener<CateGoryResponse>() {

            @Override
            public void successInfo(CateGoryResponse response) {
                // A result is dropped when getIView() gives null or the response is null, so the
                // view is only called with a real response.
                if (getIView() != null && response != null) {
                    getIView().getCategoryConentListSuccess(response);
                }
            }

            @Override
            public void failInfo(CateGoryResponse response) {
                if (getIView() != null && response != null) {
                    getIView().getCategoryConentListFail(response);
                }
            }

            @Override
            public void failIllegalInfo(CateGoryResponse response) {
                if(getIView()!=null&&response!=null){
                    getIView().illegalFail(response.getMessage());
                }
            }
        });
    }
}
