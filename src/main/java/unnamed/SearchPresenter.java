/*
 * Drives the search screen. Each fetch method builds a fresh API map, looks up the search API by a
 * key and issues one request. The request's callback forwards the response object to a matching
 * SearchActivity method. Both success and failure pass the response on, but only when getView() is
 * non-null and the response is non-null; otherwise the result is dropped silently. No state is
 * kept between calls, and results arrive through the view callbacks, not return values.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.mvp.IModel;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiListResponse;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.IntegrationProListResponse;
import com.lanlevan.xiaodangyanxuan.bean.JumpEventBean;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchSuggestionResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<SearchActivity> {

  /**
   * Reports to onBangMaiLoaded or onBangMaiFailed; the request object is handed to SearchApi as
   * given.
   */
  public void fetchBangMai(BangMaiListRequest bangMaiListRequest) {
    // The cast holds because createApis fills every key with the one SearchApi it creates; a key
    // absent from the map would return null and fail on the next line.
    SearchApi searchApi = (SearchApi) createApis().get("bangmai");
    searchApi.getBangMaiList(bangMaiListRequest, new ResponseCallback<BangMaiListResponse>() {
      @Override public void onFailure(BangMaiListResponse bangMaiListResponse) {
        // A failure callback that receives null reaches no view method, so the screen gets no
        // signal for that case.
        if (SearchPresenter.this.getView() != null && bangMaiListResponse != null) {
          SearchPresenter.this.getView().onBangMaiFailed(bangMaiListResponse);
        }
      }

      @Override public void onSuccess(BangMaiListResponse bangMaiListResponse) {
        if (SearchPresenter.this.getView() != null && bangMaiListResponse != null) {
          SearchPresenter.this.getView().onBangMaiLoaded(bangMaiListResponse);
        }
      }
    });
  }

  /**
   * Uses the hot key and reports to onHotWordsLoaded or onHotWordsFailed, and shares the
   * SearchSuggestionResponse type with fetchSuggestion.
   */
  public void fetchHot() {
    SearchApi searchApi = (SearchApi) createApis().get("hot");
    searchApi.getHotSearch(new ResponseCallback<SearchSuggestionResponse>() {
      @Override public void onFailure(SearchSuggestionResponse searchSuggestionResponse) {
        if (SearchPresenter.this.getView() != null && searchSuggestionResponse != null) {
          SearchPresenter.this.getView().onHotWordsFailed(searchSuggestionResponse);
        }
      }

      @Override public void onSuccess(SearchSuggestionResponse searchSuggestionResponse) {
        if (SearchPresenter.this.getView() != null && searchSuggestionResponse != null) {
          SearchPresenter.this.getView().onHotWordsLoaded(searchSuggestionResponse);
        }
      }
    });
  }

  /**
   * Builds a new SearchApi and a new map on each call, so no API instance is shared between
   * fetches.
   */
  public HashMap<String, IModel> createApis() {
    return createApiMap(new SearchApi());
  }

  /**
   * Looks up label and routes results to onFilterLabelLoaded or onFilterLabelFailed.
   */
  public void fetchLabels() {
    SearchApi hotSearch = (SearchApi) createApis().get("label");
    hotSearch.getFilterLabels(new ResponseCallback<FilterLabelResponse>() {
      @Override public void onFailure(FilterLabelResponse filterLabels) {
        if (SearchPresenter.this.getView() != null && filterLabels != null) {
          SearchPresenter.this.getView().onFilterLabelFailed(filterLabels);
        }
      }

      @Override public void onSuccess(FilterLabelResponse filterLabels) {
        if (SearchPresenter.this.getView() != null && filterLabels != null) {
          SearchPresenter.this.getView().onFilterLabelLoaded(filterLabels);
        }
      }
    });
  }

  /**
   * Looks up brand and routes results to onBrandLoaded or onBrandFailed.
   */
  public void fetchBrands() {
    SearchApi hotSearch = (SearchApi) createApis().get("brand");
    hotSearch.getBrands(new ResponseCallback<HomeBrandResponse>() {
      @Override public void onFailure(HomeBrandResponse homePageBrand) {
        if (SearchPresenter.this.getView() != null && homePageBrand != null) {
          SearchPresenter.this.getView().onBrandFailed(homePageBrand);
        }
      }

      @Override public void onSuccess(HomeBrandResponse homePageBrand) {
        if (SearchPresenter.this.getView() != null && homePageBrand != null) {
          SearchPresenter.this.getView().onBrandLoaded(homePageBrand);
        }
      }
    });
  }

  /**
   * Looks up words and routes results to onKeywordsLoaded or onKeywordsFailed.
   */
  public void fetchKeyWords() {
    SearchApi keyWords = (SearchApi) createApis().get("words");
    keyWords.getKeyWords(new ResponseCallback<SearchKeyWordsResponse>() {
      @Override public void onFailure(SearchKeyWordsResponse searchKeyWords) {
        if (SearchPresenter.this.getView() != null && searchKeyWords != null) {
          SearchPresenter.this.getView().onKeywordsFailed(searchKeyWords);
        }
      }

      @Override public void onSuccess(SearchKeyWordsResponse searchKeyWords) {
        if (SearchPresenter.this.getView() != null && searchKeyWords != null) {
          SearchPresenter.this.getView().onKeywordsLoaded(searchKeyWords);
        }
      }
    });
  }

  /**
   * Forwards all twelve filter arguments to SearchApi in the same order with no checks, so null
   * Integer filters and the page value reach it unchanged; results go to onProductsLoaded or
   * onProductsFailed.
   */
  public void searchProducts(String type, String brandChannel, boolean stock, Integer brandId,
      Integer categoryId, String keyword, String priceSection, String channelId, Integer sort,
      boolean integral, boolean appointment, int page) {
    SearchApi products = (SearchApi) createApis().get("searchlist");
    products.searchProducts(type, brandChannel, stock, brandId, categoryId, keyword, priceSection,
        channelId, sort, integral, appointment, page,
        new ResponseCallback<IntegrationProListResponse>() {
          @Override
          public void onFailure(IntegrationProListResponse integrationProListResponse) {
            if (SearchPresenter.this.getView() != null && integrationProListResponse != null) {
              SearchPresenter.this.getView().onProductsFailed(integrationProListResponse);
            }
          }

          @Override public void onSuccess(IntegrationProListResponse integrationProList) {
            if (SearchPresenter.this.getView() != null && integrationProList != null) {
              SearchPresenter.this.getView().onProductsLoaded(integrationProList);
            }
          }
        });
  }

  /**
   * Sends keyword unchecked under the suggestion key; results go to onSuggestionLoaded or
   * onSuggestionFailed.
   */
  public void fetchSuggestion(String keyword) {
    SearchApi searchSuggestion = (SearchApi) createApis().get("suggestion");
    searchSuggestion.getSuggestion(keyword, new ResponseCallback<SearchSuggestionResponse>() {
      @Override public void onFailure(SearchSuggestionResponse searchSuggestion) {
        if (SearchPresenter.this.getView() != null && searchSuggestion != null) {
          SearchPresenter.this.getView().onSuggestionFailed(searchSuggestion);
        }
      }

      @Override public void onSuccess(SearchSuggestionResponse searchSuggestion) {
        if (SearchPresenter.this.getView() != null && searchSuggestion != null) {
          SearchPresenter.this.getView().onSuggestionLoaded(searchSuggestion);
        }
      }
    });
  }

  /**
   * Sends code under the saofu key; success goes to onJumpEvent and failure to onJumpFailed.
   */
  public void fetchJumpEvent(String code) {
    SearchApi searchSuggestion = (SearchApi) createApis().get("saofu");
    searchSuggestion.getJumpEvent(code, new ResponseCallback<JumpEventBean>() {
      @Override public void onFailure(JumpEventBean searchSuggestion) {
        if (SearchPresenter.this.getView() != null && searchSuggestion != null) {
          SearchPresenter.this.getView().onJumpFailed(searchSuggestion);
        }
      }

      @Override public void onSuccess(JumpEventBean searchSuggestion) {
        if (SearchPresenter.this.getView() != null && searchSuggestion != null) {
          SearchPresenter.this.getView().onJumpEvent(searchSuggestion);
        }
      }
    });
  }

  // Every key maps to the first given API instance.
  public HashMap createApiMap(IModel... apis) {
    // A capacity of 16 with nine keys stays under the resize threshold of 12 at the default 0.75
    // load factor, so no rehash happens.
    HashMap map = new HashMap<>(16);
    // apis[0] is read without a length check: calling with no arguments throws
    // ArrayIndexOutOfBoundsException, and arguments past the first are ignored.
    map.put("hotsearch", apis[0]);
    map.put("searchlist", apis[0]);
    map.put("saofu", apis[0]);
    map.put("words", apis[0]);
    map.put("brand", apis[0]);
    map.put("bangmai", apis[0]);
    map.put("hot", apis[0]);
    map.put("suggestion", apis[0]);
    map.put("label", apis[0]);
    return map;
  }
}
