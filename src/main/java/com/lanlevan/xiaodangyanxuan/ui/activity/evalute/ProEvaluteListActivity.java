/*
 * Shows a product's reviews in a paged, pull-to-refresh list. The list can be filtered by one of
 * five review types or by one hot label, and sorted by default order or by creation time. initData
 * reads the product extras, requests the hot labels and the first page, and wires the review, type
 * and label lists. Every filter, sort or refresh change resets page to 1 and goes through
 * loadEvaluates, while load-more advances page and calls the presenter directly. filterTag,
 * labelId, page, sortField and isRefresh are shared state read by each request, and selecting a
 * type clears the label selection and vice versa.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.evalute;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.bean.EvaluteTypeBean;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteListHotLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import unnamed.EvaluateTypeAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.EvaluteListAdapter;
import com.lanlevan.xiaodangyanxuan.presenter.ProEvaluateListPresenter;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import unnamed.HotLabelAdapter;
import unnamed.ImagePreviewHelper;
import unnamed.StatusBarHelper;

public class ProEvaluteListActivity extends BaseActivity<ProEvaluateListPresenter> implements EvaluteListAdapter.OnFindBigPhotoListener{
    public LinearLayout backLayout;
    public TextView titleText;
    public TextView timeSortText;
    public TextView defaultSortText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView evaluteRecyclerView;
    public RecyclerView typeRecyclerView;
    public RecyclerView hotLabelRecyclerView;
    public EvaluteListAdapter evaluteAdapter;
    public TextView positiveRateText;
    /**
     * One-based page of the last request; load-more increments it before asking, and
     * onEvaluatesFailed steps it back when a load-more fails.
     */
    public int page = 1;
    /**
     * A response holding fewer items than this is treated as the last page and disables load-more.
     */
    public int pageSize = Constans.PAGE_SIZE;
    /**
     * True for requests made through loadEvaluates, whose result replaces items; false for
     * load-more, whose result is appended.
     */
    public boolean isRefresh = false;
    public long productId = 0;
    /**
     * Backing list handed to evaluteAdapter and changed in place, so the adapter shows updates
     * after notifyDataSetChanged.
     */
    public List<ProEvaluteResponse.DataBean.ItemsBean> items = new ArrayList<>();
    /**
     * Empty means default order; "gmtCreated" is sent once the time sort is chosen.
     */
    public String sortField = "";
    public String picUrl;
    public String productName;
    public int price = 0;
    public EvaluateTypeAdapter typeAdapter;
    public HotLabelAdapter hotLabelAdapter;
    public List<EvaluteTypeBean> typeList = new ArrayList<>();
    public List<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean> hotLabelList = new ArrayList<>();
    /**
     * Id of the selected hot label, 0 when none; it is sent with every review request whatever
     * filterTag is.
     */
    public int labelId = 0;
    /**
     * Values 1 to 5 are set from the type chip text in the type click handler; 6 is set whenever a
     * label filter applies.
     */
    public int filterTag = 1;
    /**
     * Rebuilt each time the label response arrives, then copied into typeList.
     */
    public List<EvaluteTypeBean> allTypes = new ArrayList<>();
    @Override
    public void onUpdateEvent() {

    }

    @Override
    public ProEvaluateListPresenter createPresenter() {
        return new ProEvaluateListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro_evalute;
    }

    @Override
    public void readIntentExtras(Bundle savedInstanceState) {
        StatusBarHelper.changeWhite(this);
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        timeSortText = (TextView) findViewById(R.id.tv_time_sort);
        defaultSortText = (TextView) findViewById(R.id.tv_default_sort);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        evaluteRecyclerView = (RecyclerView) findViewById(R.id.evaluteRecyclerView);
        typeRecyclerView = (RecyclerView) findViewById(R.id.typeRecyclerView);
        hotLabelRecyclerView = (RecyclerView) findViewById(R.id.hotLabelRecyclerView);
        positiveRateText = (TextView) findViewById(R.id.tv_positiverate);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7f06002a));
    }

    @Override
    public void initData() {
        titleText.setText(R.string.pro_evalute_title_str);
        // getExtras() must not be null here; the product id uses the Constans key and the rest use
        // literal keys that the detail intent reuses.
        productId = getIntent().getExtras().getLong(Constans.INTENT_KEY_PRODUCT_ID);
        picUrl = getIntent().getExtras().getString("picUrl");
        productName = getIntent().getExtras().getString("name");
        price = getIntent().getExtras().getInt("price");
        // A nonzero labelId from the caller opens the screen with that label filter, so filterTag
        // becomes 6 before the first request.
        labelId = getIntent().getExtras().getInt("labelId");
        // The label response builds the type chips, the positive rate and the initial selection,
        // independently of the review request below.
        presenter.getHotLabel(String.valueOf(productId));
        if (labelId != 0) {
            filterTag = 6;
        }
        loadEvaluates(filterTag,labelId, page, sortField);
        // The adapter wraps items itself, so later loads only need to change items and notify.
        evaluteAdapter = new EvaluteListAdapter(getApplicationContext(), items);
        evaluteRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        evaluteRecyclerView.setAdapter(evaluteAdapter);
        evaluteAdapter.setOnEvaluteClickListener(new EvaluteListAdapter.OnEvaluteClickListener() {
            @Override
            public void clickEvaluteItem(int position, long evaluateId) {
                Log.e("evaluateId","clickEvaluteItem"+evaluateId);
                // Opens the detail screen with the tapped review id plus the product picture, name
                // and price read in initData.
                Intent intentEvalDetail = new Intent(getApplicationContext(), EvaluteDetailActivity.class);
                intentEvalDetail.putExtra("evaluateId", evaluateId);
                intentEvalDetail.putExtra("picUrl", picUrl);
                intentEvalDetail.putExtra("name", productName);
                intentEvalDetail.putExtra("price", price);
                startActivity(intentEvalDetail);
            }
        });
        // 加载更多
        evaluteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps filter, label and sort, marks the result for appending and
                // requests the next page, e.g. page 2 becomes 3.
                isRefresh = false;
                page ++;
                presenter.getProEvaluateList(String.valueOf(productId), String.valueOf(filterTag), String.valueOf(labelId),  page, sortField);
            }
        });
        evaluteAdapter.setOnFindBigPhotoListener(this);
        //评论类型
        typeAdapter = new EvaluateTypeAdapter(getApplicationContext(), typeList);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The filter is chosen from the tapped chip's text rather than its position: "全部"
                // gives 1, "有图" 2, "好评" 3, "中评" 4, "差评" 5; any other text leaves filterTag
                // unchanged.
                TextView typeText = view.findViewById(R.id.type);
                String typeTxt = typeText.getText().toString();
                if (typeTxt.equals("全部")) {
                    filterTag = 1;
                } else if (typeTxt.equals("有图")) {
                    filterTag = 2;
                }  else if (typeTxt.equals("好评")) {
                    filterTag = 3;
                }  else if (typeTxt.equals("中评")) {
                    filterTag = 4;
                }  else if (typeTxt.equals("差评")) {
                    filterTag = 5;
                }
                // Single selection: only the tapped position stays marked.
                for (int j = 0; j < typeList.size(); j++) {
                    if (position == j) {
                        typeList.get(j).setSelect(true);
                    } else {
                        typeList.get(j).setSelect(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                //清除标签干扰
                deselectAllHotLabels();
                Log.e("frontFilterTag", "frontFilterTag=====" + filterTag);
                // A new filter always restarts from the first page.
                page = 1;
                loadEvaluates(filterTag, labelId,  page, sortField);
            }
        });
        //评论标签
        hotLabelAdapter = new HotLabelAdapter(getApplicationContext(), hotLabelList);
        // Four-column staggered grid; the 3dp item spacing is converted to pixels for the
        // decoration.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        int laps_dp = ScreenUtils.dp2px(getApplicationContext(), 3.0F);
        hotLabelRecyclerView.setLayoutManager(manager);
        // Guards against stacking a second decoration if this setup runs again on the same
        // RecyclerView.
        if (hotLabelRecyclerView.getItemDecorationCount() == 0) {
            hotLabelRecyclerView.addItemDecoration(new HomeDecoration(4, laps_dp, false));//添加分割线
        }
        hotLabelRecyclerView.setAdapter(hotLabelAdapter);
        hotLabelAdapter.notifyDataSetChanged();
        hotLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label id is narrowed to int by the cast before being stored and sent.
                labelId = (int) hotLabelList.get(position).getId();
                filterTag = 6;
                for (int j = 0; j < hotLabelList.size(); j++) {
                    if (position == j) {
                        hotLabelList.get(j).setSelect(true);
                    } else {
                        hotLabelList.get(j).setSelect(false);
                    }
                }
                hotLabelAdapter.notifyDataSetChanged();
                //清除分类干扰
                deselectAllTypes();
                page = 1;
                loadEvaluates(filterTag, labelId, page, sortField);
            }
        });
    }

    /**
     * 全部信息与标签ID决定数据
     */
    public final void loadEvaluates(int filterTag, int labelId, int page, String sortField) {
        // Marks the result as a replacement and shows the spinner; the parameters shadow the
        // fields, and every caller passes the fields themselves.
        isRefresh = true;
        swipeRefreshLayout.setRefreshing(true);
        presenter.getProEvaluateList(String.valueOf(productId), String.valueOf(filterTag), String.valueOf(labelId), page, sortField);
    }

    @Override
    public void initView2() {
        // Registers the activity as click listener for the back view and both sort views, handled
        // by id in onViewClicked.
        backLayout.setOnClickListener(this);
        timeSortText.setOnClickListener(this);
        defaultSortText.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current filter, label and sort.
                page = 1;
                loadEvaluates(filterTag, labelId, page, sortField);
            }
        });
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_time_sort:
                // Time sort restarts at page 1 and swaps the two sort texts' highlight colours.
                sortField = "gmtCreated";
                page = 1;
                loadEvaluates(filterTag, labelId, page, sortField);
                timeSortText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                defaultSortText.setTextColor(getResources().getColor(R.color.color_7f060028));
                break;
            case R.id.tv_default_sort:
                // Clearing sortField returns to default order, again from page 1.
                sortField = "";
                page = 1;
                loadEvaluates(filterTag, labelId, page, sortField);
                defaultSortText.setTextColor(getResources().getColor(R.color.color_7f06002a));
                timeSortText.setTextColor(getResources().getColor(R.color.color_7f060028));
                break;
            default:
                break;
        }
    }

    public void onEvaluatesLoaded(ProEvaluteResponse response) {
        if (response != null) {
            swipeRefreshLayout.setRefreshing(false);
            // A refresh replaces the list; a load-more appends, e.g. a third page of 10 items
            // after 20 gives 30.
            if (isRefresh) {
                page = 1;
                items.clear();
            }
            items.addAll(response.getData().getItems());
            // A short page ends paging: if the page size were 10, a page of 7 items calls
            // loadMoreEnd and turns load-more off, while a full page re-enables it.
            if (response.getData().getItems().size() < pageSize) {
                evaluteAdapter.loadMoreEnd();
                evaluteAdapter.setEnableLoadMore(false);
            } else {
                evaluteAdapter.loadMoreComplete();
                evaluteAdapter.setEnableLoadMore(true);
            }
            // The adapter shows this inflated empty layout when items is empty; it is inflated
            // anew on each result.
            evaluteAdapter.setEmptyView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_pro_evalute_list_layout, null));
            evaluteAdapter.notifyDataSetChanged();
        }
    }

    public void onEvaluatesFailed(ProEvaluteResponse response) {
        swipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more undoes the page increment, so the next load-more asks for the
        // same page again; response must not be null here.
        if (!isRefresh) {
            page--;
            evaluteAdapter.loadMoreFail();
        }
        showToast(response.getMessage());
    }

    public void onHotLabelsLoaded(ProEvaluteListHotLabelResponse response) {
        if (response != null) {
             // The four counts from the response become the chip numbers; "全部" is always given 0.
             int goodComment = response.getData().getPositiveComment();
             int generalComment = response.getData().getModerateComment();
             int badComment = response.getData().getNegativeComment();
             int picComment = response.getData().getWithPicture();
            allTypes.clear();
            // Five chips are built in the fixed order that matches filterTag values 1 to 5 in the
            // type click handler.
            EvaluteTypeBean bean = new EvaluteTypeBean();
            bean.setTxt("全部");
            bean.setNumber(0);
            allTypes.add(bean);
              EvaluteTypeBean beanTwo = new EvaluteTypeBean();
              beanTwo.setTxt("有图");
              beanTwo.setNumber(picComment);
             allTypes.add(beanTwo);
              EvaluteTypeBean beanThree = new EvaluteTypeBean();
              beanThree.setTxt("好评");
              beanThree.setNumber(goodComment);
             allTypes.add(beanThree);
              EvaluteTypeBean beanFour = new EvaluteTypeBean();
              beanFour.setTxt("中评");
              beanFour.setNumber(generalComment);
             allTypes.add(beanFour);
              EvaluteTypeBean beanFive = new EvaluteTypeBean();
              beanFive.setTxt("差评");
              beanFive.setNumber(badComment);
             allTypes.add(beanFive);
             // typeList is appended to, not replaced.
             typeList.addAll(allTypes);
             //全部分类默认首选
            if (labelId == 0) {
                typeList.get(0).setSelect(true);
                //清除标签干扰
                deselectAllHotLabels();
            } else {
                //清除类型分类干扰
                deselectAllTypes(); }
              typeAdapter.notifyDataSetChanged();
              //评论标签
             //评论标签-数据
            setupHotLabels(response);
            // The rate is shown as a percent text and hidden when it is 0.
            positiveRateText.setText("好评率"+response.getData().getPositiveRate()+"%");
            if (response.getData().getPositiveRate() == 0) {
                positiveRateText.setVisibility(View.GONE);
            } else {
                positiveRateText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 配置热门标签
     */
    public final void setupHotLabels(ProEvaluteListHotLabelResponse response) {
        // Without label data nothing changes, including the grid's current visibility.
        if (response == null || response.getData().getHotLabels() == null) {
            return;
        }
        List<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean> hotLabels = response.getData().getHotLabels();
        // An empty label list hides the grid.
        if (hotLabels.size() == 0) {
            hotLabelRecyclerView.setVisibility(View.GONE);
        } else {
            hotLabelRecyclerView.setVisibility(View.VISIBLE);
            hotLabelList.addAll(hotLabels);
            if (labelId != 0) {
                //清除类型分类干扰
                deselectAllTypes();
                // When the preselected label is in the list, the entry whose id equals labelId is
                // marked.
                if (containsSelectedLabel(hotLabels)) {
                    //列表包含选中标签
                    for (int i = 0; i < hotLabels.size(); i++) {
                        if (labelId == hotLabels.get(i).getId()) {
                            hotLabelList.get(i).setSelect(true);
                        }
                    }
                } else {
                    //列表不包含，全部默认首选
                    typeList.get(0).setSelect(true);
                    // When the preselected label is absent, the first type chip is marked instead,
                    // while labelId and filterTag keep their values.
                    typeAdapter.notifyDataSetChanged();
                    //清除标签干扰
                    deselectAllHotLabels(); }
            } else {
                //清除标签干扰
                deselectAllHotLabels();
                //全部默认首选
                for (int i = 0; i < typeList.size(); i++) {
                    // No preselected label: only the first type chip is marked.
                    if (i == 0) {
                        typeList.get(i).setSelect(true);
                    } else {
                        typeList.get(i).setSelect(false);
                    }
                } typeAdapter.notifyDataSetChanged(); }
            hotLabelAdapter.notifyDataSetChanged();
        }
    }

    /**
     *获取最新列表是否包含之前选中的标签
     */
    public final boolean containsSelectedLabel(List<ProEvaluteListHotLabelResponse.DataBean.HotLabelsBean> hotLabels) {
        // Linear scan that returns true at the first id equal to labelId; an empty list gives
        // false.
        boolean contains = false;
        for (int i = 0; i < hotLabels.size(); i++) {
            if (labelId == hotLabels.get(i).getId()) {
                contains = true;
                return contains;
            }
        }
        return contains;
    }

    /**
     *消除标签干扰
     */
    public final void deselectAllHotLabels() {
        // Does nothing on an empty list, so no notify happens then.
        if (hotLabelList == null || hotLabelList.size() == 0) {
            return;
        }
        for (int j = 0; j < hotLabelList.size(); j++) {
            hotLabelList.get(j).setSelect(false);
        }
        hotLabelAdapter.notifyDataSetChanged();
    }

    /**
     *消除类型分类干扰
     */
    public final void deselectAllTypes() {
        // Same as deselectAllHotLabels but for the type chips; an empty list leaves the adapter
        // un-notified.
        if (typeList == null || typeList.size() == 0) {
            return;
        }
        for (int j = 0; j < typeList.size(); j++) {
            typeList.get(j).setSelect(false);
        }
        typeAdapter.notifyDataSetChanged();
    }

    public void onHotLabelsFailed(ProEvaluteListHotLabelResponse response) {
        // response must not be null here; only its message is shown.
        showToast(response.getMessage());
    }

    @Override
    public void findBigPhoto(int requestCode, List<String> permissions) {
        // Called by the review adapter, with this activity registered in initData; the request
        // code and string list are passed unchanged to ImagePreviewHelper with this activity.
        ImagePreviewHelper.getInstance().previewImages(this, requestCode, permissions);
    }
}
