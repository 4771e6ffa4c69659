/*
 * Fetches the category list and the search keywords through a CateGoryModel and forwards each
 * success or failure response to the attached CategoryFragment. Each load picks its model by key
 * from a map that getModelMap builds anew, and passes an anonymous DataListener whose
 * failIllegalInfo simply routes to failInfo. Responses are dropped without notice when no view is
 * attached or the response is null.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.model.CateGoryModel;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;

import java.util.HashMap;

public class CategoryPresenter extends BasePresenter<CategoryFragment> {
    public void loadCategories() {
        ((CateGoryModel) getModelMap().get("categroylist")).getCategoryList(new DataListener<CateGoryResponse>() {

            @Override
            public void failIllegalInfo(CateGoryResponse response) {
                failInfo(response);
            }

            @Override
            public void failInfo(CateGoryResponse response) {
                // The model calls back later, so the view is fetched again here; with no view or a
                // null response nothing is forwarded.
                if (getView() != null) {
                    if (response != null) {
                        getView().onCategoryFailed(response);
                    }
                }
            }

            @Override
            public void successInfo(CateGoryResponse bean) {
                if (getView() != null) {
                    if (bean != null) {
                        getView().onCategorySuccess(bean);
                    }
                }
            }

        });

    }

    /**
     * Each call builds a new map around a new CateGoryModel, so the two load methods do not share
     * one model instance.
     */
    public HashMap<String, BaseModel> getModelMap() {
        return loadModelMap(new CateGoryModel());
    }

    public void loadSearchKeywords() {
        ((CateGoryModel) getModelMap().get("words")).getSearchKeyWords(new DataListener<SearchKeyWordsResponse>() {

            @Override
            public void failIllegalInfo(SearchKeyWordsResponse response) {
                failInfo(response);
            }

            @Override
            public void failInfo(SearchKeyWordsResponse response) {
                if (getView() != null) {
                    if (response != null) {
                        getView().onSearchKeyWordsFailed(response);
                    }
                }
            }

            @Override
            public void successInfo(SearchKeyWordsResponse bean) {
                if (getView() != null) {
                    if (bean != null) {
                        getView().onSearchKeyWordsSuccess(bean);
                    }
                }
            }

        });
    }

    // Every key maps to the first given model.
    public HashMap<String, BaseModel> loadModelMap(BaseModel... models) {
        // Calling with no models throws ArrayIndexOutOfBoundsException on models[0]; any models
        // after the first are ignored.
        HashMap<String, BaseModel> map = new HashMap<>(16);
        map.put("categroylist", models[0]);
        map.put("categroycontentlist", models[0]);
        map.put("words", models[0]);
        return map;
    }

}
