/*
 * A bottom popup that lets the user pick a category, then a brand, then a model from three linked
 * RecyclerViews, all fed by the category list given to the constructor. onCreate selects the first
 * category and its first brand by default. It then edits every brand's series list in place,
 * appending a dash-styled group of that brand's models and inserting an "unlimited model" entry at
 * the front. A category click swaps in that category's brands and a brand click swaps in that
 * brand's series, and both decide whether to show a spacer footer. A model click reports the
 * current category, brand and model through the listener, and the getters read those same
 * selection fields.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.adapter.BrandLeftAdapter;
import unnamed.BrandSeriesAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrandTopAdapter;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SelectMobilePop extends BottomPopupView {

    public RecyclerView categoryRecycler;
    public RecyclerView brandRecycler;
    public RecyclerView seriesRecycler;

    /**
     * The beans in this list are edited in place, both their series lists and their select flags,
     * so the changes persist for as long as the caller keeps them.
     */
    public List<HomeBrandResponse.DataBean> categoryList;
    /**
     * Non-null defaults let the checks in onCreate run even when no categories are given.
     */
    public List<HomeBrandResponse.DataBean.BrandListBean> brandList = new ArrayList<>();
    public List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> seriesList = new ArrayList<>();

    public BrandTopAdapter brandTabAdapter;
    public BrandLeftAdapter brandAdapter;
    public BrandSeriesAdapter seriesAdapter;


    /**
     * The model passed here may be the synthetic entry added in onCreate, which has id 0.
     */
    public interface OnSelectMobileItemListener{
        void onItemSelected(  HomeBrandResponse.DataBean category,
                              HomeBrandResponse.DataBean.BrandListBean brand,
                              HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean model);
    }
    public OnSelectMobileItemListener selectMobileItemListener;
    public RelativeLayout rootLayout;

    /**
     * These three selections start null: category and brand are filled in by onCreate's defaults
     * or by clicks, while the model is set only by the series adapter's callback.
     */
    public HomeBrandResponse.DataBean selectedCategory;      // 当前大类折机
    public HomeBrandResponse.DataBean.BrandListBean selectedBrand; // 当前品牌机
    public HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean selectedModel; // 当前型号机
    /**
     * One spacer view is shared by every footer change, which is why each add is preceded by a
     * remove, so the same view is never attached twice.
     */
    public View footerView;
    /**
     * The reference is stored, not copied, so the entries added in onCreate show up in the caller's list.
     */
    public SelectMobilePop(Context context, List<HomeBrandResponse.DataBean> categoryList ) {
        super(context);
        this.categoryList = categoryList;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_mine_modmedelty_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("onCreate", "SelectMobilePop");
        //获取根布局
        rootLayout = findViewById(R.id.activity_homepage);

        // 初始化 RecyclerView
        categoryRecycler = findViewById(R.id.activity_category_list);
        // All views are looked up first because setRootClickListener and the adapter setup below
        // read these fields.
        brandRecycler = findViewById(R.id.activity_brand_list);
        seriesRecycler = findViewById(R.id.activity_series_list);
        LinearLayout mLayout = findViewById(R.id.item_homepage_linear);


        // Footer 占位 View
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_child, null);

        //点击空白关闭
        setRootClickListener();

        // 设置默认选中折机
        if (categoryList != null && categoryList.size() != 0) {
            // brandList now refers to the first category's own list object, so the edits made by
            // the loops below also show up in it.
            selectedCategory = categoryList.get(0);
            brandList = categoryList.get(0).getBrandList();

            categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            brandTabAdapter = new BrandTopAdapter(getContext(), categoryList);
            HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(10,getContext());
            categoryRecycler.addItemDecoration(itemDecoration);
            categoryRecycler.setAdapter(brandTabAdapter);
            // 提交新的数据源
            brandTabAdapter.replaceData(categoryList);

            // 1. 为每个有型号的品牌机追加一个虚线分组，包含其全部型号
            for (int i = 0; i < categoryList.size(); i++) {
                // Every category is prepared up front, not only the selected one, so later clicks
                // only have to swap lists.
                List<HomeBrandResponse.DataBean.BrandListBean> brands = categoryList.get(i).getBrandList();
                for (int j = 0; j < brands.size(); j++) {
                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> models = brands.get(j).getBrandModelList();

                    // Brands with a null or empty model list get no dash group. For example, a
                    // brand with series s1 and s2 and five models ends up, after both passes, as
                    // [unlimited, s1, s2, dash(5 models)].
                    if (models != null && models.size()!=0) {
                        HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean dashSeries =
                                new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean();
                        dashSeries.setShowDash(true);
                        dashSeries.setBrandModelList(models);
                        // The group is appended to the brand bean's own series list, so it stays
                        // there as part of the caller's data.
                        brands.get(j).getCategoryBrandSerieList().add(dashSeries);
                    }
                }
            }
            // 2. 为每个品牌机添加“不限机型”项
            for (int i = 0; i < categoryList.size(); i++) {
                // Each brand gets this entry, even brands with no models, so after this pass every
                // series list holds at least one item. A size of 1 therefore means only the
                // unlimited entry is present.
                List<HomeBrandResponse.DataBean.BrandListBean> brands = categoryList.get(i).getBrandList();
                for (int j = 0; j < brands.size(); j++){
                    HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean unlimitedSeries =
                            new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean();
                    unlimitedSeries.setTitle("");
                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> modelList = new ArrayList<>();
                    HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean unlimitedModel =
                            new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean();
                    unlimitedModel.setName("不限机型");
                    // Id 0 marks the "no model limit" choice, and getBrandModelId returns 0 when
                    // it is picked.
                    unlimitedModel.setId(0);
                    modelList.add(unlimitedModel);
                    unlimitedSeries.setBrandModelList(modelList);
                    // It is inserted at index 0 so it sits ahead of the original series and the
                    // dash group added in step 1.
                    brands.get(j).getCategoryBrandSerieList().add(0, unlimitedSeries);
                }
            }
        }

// 3. 设置初始品牌机和型号机
        if (brandList != null && brandList.size() != 0) {
            // If categoryList was null or empty, brandList is still the empty default, so none of
            // the brand or series adapters or listeners are created.
            selectedBrand = brandList.get(0);
            seriesList = brandList.get(0).getCategoryBrandSerieList();

            brandAdapter = new BrandLeftAdapter(getContext(), brandList);
            brandRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            brandRecycler.setAdapter(brandAdapter);
            brandAdapter.replaceData(brandList);

            // The series adapter and both click listeners exist only inside this branch.
            if (seriesList != null) {
                seriesAdapter = new BrandSeriesAdapter(getContext(), seriesList);
                seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                seriesRecycler.setAdapter(seriesAdapter);

                 //初始化
                if (seriesList.size() == 1) {
                    // Only the unlimited entry is shown here, so the spacer footer is added below
                    // it.
                    seriesAdapter.removeAllFooterView();
                    // 添加 footer 空白占位
                    seriesAdapter.addFooterView(footerView);
                } else {
                    seriesAdapter.removeAllFooterView();
                }

                // 提交
                seriesAdapter.replaceData(seriesList);
                // 折机选择监听
                brandTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                        // 点击居中
                        scrollCategoryToView(view);
                        //设置选中对象
                        for (int i = 0; i < categoryList.size(); i++) {
                            // Exactly one category ends up with flag 1, the clicked position, and
                            // notifyDataSetChanged then redraws the highlight.
                            if (pos == i) {
                                categoryList.get(i).setSelect(1);
                            } else {
                                categoryList.get(i).setSelect(0);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        //改变对应的品牌机
                        selectedCategory = categoryList.get(pos);
                        // From here on, the brand click listener reads brandList, so it always
                        // works on the category clicked last.
                        brandList = categoryList.get(pos).getBrandList();
                        brandAdapter.setNewData(brandList);
                        brandAdapter.replaceData(brandList);
                        //选择品牌机对应的型号机
                        if (brandList.size() == 0) {
                            seriesList = new ArrayList<>();
                        } else if (!hasSelectedBrand(brandList)){
                            brandList.get(0).setIsSelect(1);
                            selectedBrand = brandList.get(0);
                            seriesList = brandList.get(0).getCategoryBrandSerieList();
                        } else {
                            if (brandList.size() != 0){
                                // If more than one brand is flagged, the last flagged one wins,
                                // because each match overwrites selectedBrand and seriesList.
                                for (int i = 0; i < brandList.size(); i++) {
                                    if (brandList.get(i).getIsSelect() == 1){
                                        brandList.get(i).setIsSelect(1);
                                        selectedBrand = brandList.get(i);
                                        seriesList = brandList.get(i).getCategoryBrandSerieList();
                                    }
                                }
                            }
                        }
                        // 根据 seriesList.size() 显示/隐藏占位

                        if (seriesList.size() <= 1) {
                            // A list of size 0 or 1 gets the spacer, and removing it first keeps
                            // the single shared view from being added twice.
                            seriesAdapter.removeFooterView(footerView);
                            seriesAdapter.addFooterView(footerView);
                        }else {
                            // 清空 footer
                           seriesAdapter.removeFooterView(footerView);
                        }

                        seriesAdapter.setNewData(seriesList);
                        seriesAdapter.replaceData(seriesList);
                    }
                });

                // 品牌机选择监听
                brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                        //点击 position 居中
                        scrollBrandToView(view);
                        //清除选种状态
                        for (int i=0;i<brandList.size();i++) {
                            // This clears every other brand's flag in the current category, which
                            // hasSelectedBrand later relies on when the category is revisited.
                            if (pos == i){
                                brandList.get(i).setIsSelect(1);
                            }else {
                                brandList.get(i).setIsSelect(0);
                            }
                        }
                        adapter.notifyDataSetChanged();

                        selectedBrand = brandList.get(pos);
                        // selectedCategory is left unchanged here, since only the brand changes
                        // within the current category.
                        seriesList = brandList.get(pos).getCategoryBrandSerieList();

                        // The same footer rule as for a category switch: a size of 1 or less means
                        // at most the unlimited entry, so the spacer is shown.
                        if (seriesList.size() <= 1) {

                            seriesAdapter.removeFooterView(footerView);
                            seriesAdapter.addFooterView(footerView);
                        }else {
                            // 清空 footer
                            seriesAdapter.removeFooterView(footerView);
                        }
                        //刷新更新
                        seriesAdapter.setNewData(seriesList);
                        seriesAdapter.replaceData(seriesList);
                    }
                });
            }
            // 右侧型号点击监听
            seriesAdapter.setOnSelectRightListItemListener(new BrandSeriesAdapter.OnBrandSelectListener() {
                @Override
                public void onBrandSelected(HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean model) {
                    // selectedCategory and selectedBrand hold the last clicks or the defaults from
                    // onCreate. The listener is called directly, so setOnSelectMobileItemListener
                    // has to be called before the user can pick a model.
                    selectedModel = model;

                    selectMobileItemListener.onItemSelected(selectedCategory,selectedBrand,model);
                }
            });
        }
    }
    // 判断当前品牌列表是否有选中项
    public final boolean hasSelectedBrand(List<HomeBrandResponse.DataBean.BrandListBean> brandList) {
        // The search stops at the first brand flagged 1, and an empty list returns false.
        for (HomeBrandResponse.DataBean.BrandListBean brand : brandList) {
            if (brand.isSelect == 1) {
                return true;
            }
        }
        return false;
    }

    public Integer getBrandId(){
        // This returns the brand chosen last, or the first brand of the first category if none was
        // clicked.
        return selectedBrand.getId();
    }

    public Integer getBrandModelId(){
        // The value comes from the last model callback, and it is 0 for the unlimited entry.
        return selectedModel.getId();
    }

    public Integer getCategoryId(){
        // This returns the category chosen last, or the first one if none was clicked.
        return  selectedCategory.getId();
    }
    public final void setRootClickListener(){
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap on the root background closes the popup, while child views that handle
                // their own clicks consume the event first. The click is then reported to the
                // analytics helper.
                SelectMobilePop.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void scrollCategoryToView(View view) {
        // The view's height is used as its size. The scroll moves the item's left edge to where a
        // centred item would start: with a 1080px screen and a height of 100, the target is 490,
        // so an item at left 700 scrolls by 210.
        int vWidth = view.getHeight();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int x = view.getLeft() - (screenWidth / 2 - vWidth / 2);
        categoryRecycler.scrollBy(x, 0);

    }
    public void scrollBrandToView(View view) {
        int vWidth = view.getHeight();
        // This is the vertical equivalent using the display height. With a height of 2000 and an
        // item of 100, the target top is 950, so an item at top 1200 scrolls down by 250.
        int screenWidth = getResources().getDisplayMetrics().heightPixels;
        int x = view.getTop() - (screenWidth / 2 - vWidth / 2);
        brandRecycler.scrollBy( 0,x);

    }

    // 刷新三个列表的数据
    public void refreshAdapters() {

        // This can only be called after onCreate has built all three adapters. It pushes whatever
        // lists the fields currently point to.
        brandTabAdapter.replaceData(categoryList);
        brandAdapter.replaceData(brandList);
        seriesAdapter.replaceData(seriesList);
    }

    public void setOnSelectMobileItemListener(OnSelectMobileItemListener listener) {
        // This must be set before any model is picked, because the series callback calls it
        // without a null check.
        this.selectMobileItemListener = listener;
    }
}
