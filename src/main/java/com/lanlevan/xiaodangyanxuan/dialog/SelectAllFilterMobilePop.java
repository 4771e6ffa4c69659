/*
 * Shows a bottom popup for picking a phone model across three linked lists: a horizontal row of
 * categories, a vertical list of the chosen category's brands, and the chosen brand's series with
 * their models. onCreate binds the views and close buttons, then loadData fetches the tree from an
 * endpoint picked by filterType and passes a successful response to setData. setData adds extra
 * series entries to every brand, selects the first category and brand by default, and builds the
 * three adapters and their click handlers. Selection is kept as flags on the response beans plus
 * the selectedTab and selectedBrand fields, and a model tap reports these through
 * OnSelectMobileItemListener. restoreSelection rewrites those flags from ids, and refreshAdapters
 * then pushes the current lists back into the adapters.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.ApiClient;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrandLeftAdapter;
import unnamed.BrandSeriesAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrandTopAdapter;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;

public class SelectAllFilterMobilePop extends BottomPopupView {

    public RelativeLayout closeLayout;

    public RecyclerView topRecycler;
    public RecyclerView leftRecycler;
    public RecyclerView rightRecycler;

    /**
     * Categories from the last successful response, in server order; cleared and refilled on each
     * setData.
     */
    public List<HomeBrandResponse.DataBean> topItems = new ArrayList<>();

    /**
     * Brands of the category shown in the left list, taken from that category's getBrandList;
     * reassigned whenever a category tab is tapped.
     */
    public List<HomeBrandResponse.DataBean.BrandListBean> brandItems = new ArrayList<>();

    /**
     * Series of the brand shown in the right list; after setData each brand's list starts with the
     * inserted "不限机型" entry, so a size of 1 means the brand has nothing else to offer.
     */
    public List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> seriesItems = new ArrayList<>();

    public BrandTopAdapter topAdapter;
    public BrandLeftAdapter leftAdapter;
    public BrandSeriesAdapter rightAdapter;

    public RelativeLayout cancelLayout;
    public View emptyView;
    /**
     * Both listeners are called without a null check, so they must be set before the user taps
     * close or picks a model.
     */
    public OnCloseMobileListener closeListener;
    public OnSelectMobileItemListener mobileItemListener;

    /**
     * Current category and brand, kept in step with the tap handlers and passed along with the
     * picked model to mobileItemListener.
     */
    public HomeBrandResponse.DataBean selectedTab;
    public HomeBrandResponse.DataBean.BrandListBean selectedBrand;

    /**
     * filterId is the key sent to the category-specific endpoints, and filterType is compared
     * against the Constans dialog types to choose which endpoint loadData calls.
     */
    public long filterId;
    public int filterType;
    public SelectAllFilterMobilePop(@NonNull Context context, long filterId, int filterType) {
        super(context);
        this.filterId = filterId;
        this.filterType = filterType;
    }

    /**
     * XPopup inflates this layout for the popup body before onCreate runs.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_all_filter_mobile;
    }

    /**
     * The views must be looked up before bindClickListeners and loadData, because both use the
     * fields assigned here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("onCreate","全部筛选-SelectAllFilterMobilePop");
        //顶部分类
        closeLayout = findViewById(R.id.rlt_close);
        topRecycler = findViewById(R.id.mRecyclerView);
        leftRecycler = findViewById(R.id.left_recyclerView);
        rightRecycler = findViewById(R.id.right_recyclerView);
        LinearLayout nolimitMobileLayout = findViewById(R.id.nolimitMobileLayout);
        cancelLayout = findViewById(R.id.rlt_cancel);
        // A single empty-state view, reused as the series list's footer whenever a brand has no
        // real series.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_view, null);
        bindClickListeners();
        loadData(filterId);
    }

    /**
     * Each branch requests the same HomeBrandResponse shape, so all of them end in setData; only a
     * response whose code equals HTTP_SUCCESS_CODE is applied, and any other code or error leaves
     * the current lists as they are. The TONG_SHOU branch and the fallback branch ignore filterId,
     * and the brand-zone branch sends it as a string.
     */
    public void loadData(long filterId) {
        if(filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE){
            //取首页分类品牌数据
            ApiClient.getApiService().getBrandEvaluationById(filterId)
                    .compose(new CommonTransformer<HomeBrandResponse>())
                    .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(@NonNull HomeBrandResponse info) {
                            if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                setData(info);
                            }
                        }

                        // Error handling is left entirely to CommonObserver.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else if(filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_BRAND_ZONE){
            //品牌专区
            ApiClient.getApiService().getSpecialCategoryBrands(String.valueOf(filterId))
                    .compose(new CommonTransformer<HomeBrandResponse>())
                    .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(@NonNull HomeBrandResponse info) {
                            if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                setData(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else if(filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_SECOND_KILL){
            //取秒杀分类品牌数据
            ApiClient.getApiService().getSeckillCategoryBrands(filterId)
                    .compose(new CommonTransformer<HomeBrandResponse>())
                    .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(@NonNull HomeBrandResponse info) {
                            if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                setData(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else if(filterType == Constans.DIALOG_MOBILE_FILTER_TYPE_TONG_SHOU){
            //通售分类品牌数据
            ApiClient.getApiService().getTongShouBrandEvaluations()
                    .compose(new CommonTransformer<HomeBrandResponse>())
                    .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(@NonNull HomeBrandResponse info) {
                            if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                setData(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else{
            //取普通商品品牌分类数据
            ApiClient.getApiService().getBrandEvaluations()
                    .compose(new CommonTransformer<HomeBrandResponse>())
                    .subscribe(new CommonObserver<HomeBrandResponse>(YHApplication.getInstance()) {
                        @Override
                        public void onNext(@NonNull HomeBrandResponse info) {
                            if (info.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                                setData(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Returns true at the first brand whose isSelect flag is 1, and false for an empty list or
     * when none is flagged.
     */
    public final boolean hasSelectedBrand(List<HomeBrandResponse.DataBean.BrandListBean> beans){
        boolean isSelectedBrand = false;
        for (HomeBrandResponse.DataBean.BrandListBean item:beans){
            if(item.isSelect  == 1){
                isSelectedBrand = true;
                break;
            }
        }
        return isSelectedBrand;
    }

    /**
     * The close button notifies closeListener and then dismisses; the cancel button only
     * dismisses, without notifying anyone.
     */
    public final void bindClickListeners() {
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeListener.close();
                dismiss();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds the whole tree in place: every category's brand list must be non-null here, because
     * it is read without a check. A null data field returns before anything is cleared, so the
     * previous lists stay on screen.
     */
    private void setData(HomeBrandResponse info) {
        if(info.getData() == null){
            return;
        }
        topItems.clear();
        topItems.addAll(info.getData());
        if(topItems.size() != 0){
            // Default state: the first category is flagged, and the first brand of every category
            // is flagged, so switching tabs later finds a selected brand right away.
            topItems.get(0).setSelect(1);
            //设置品牌第一个选中
            for (int i = 0; i < topItems.size(); i++) {
                List<HomeBrandResponse.DataBean.BrandListBean> brandListBeans = topItems.get(i).getBrandList();
                 //做品牌默认选中
                if (!brandListBeans.isEmpty()) {
                    brandListBeans.get(0).setIsSelect(1);
                }
            }

            Log.d("onCreate","SelectAllFilterMobilePop---数据填充");

            //默认选中第一个类目
            selectedTab = topItems.get(0);
            brandItems = topItems.get(0).getBrandList();

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            topRecycler.setLayoutManager(mLayoutManager);
            topAdapter = new BrandTopAdapter(getContext(),topItems);
            // Adds the 10-unit spacing decoration that separates the category tabs.
            topRecycler.addItemDecoration(new HorizontalItemDecoration(10,getContext()));
            topRecycler.setAdapter(topAdapter);
            topAdapter.replaceData(topItems);

            //处理末尾列数据
                for (int i = 0; i < topItems.size(); i++) {
                    List<HomeBrandResponse.DataBean.BrandListBean> brandListBeans = topItems.get(i).getBrandList();
                    for (int j = 0; j < brandListBeans.size(); j++) {
                        List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> brandModelListBeans = brandListBeans.get(j).getBrandModelList();
                        if(brandModelListBeans == null || brandModelListBeans.size() == 0){
                            continue;
                        }
                        HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item = new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean();
                        item.setShowDash(true);
                        item.setBrandModelList(brandModelListBeans);
                        brandListBeans.get(j).getCategoryBrandSerieList().add(item);
                    }
                }

            //处理第一列为不限机型
            for (int i = 0; i < topItems.size(); i++) {
                List<HomeBrandResponse.DataBean.BrandListBean> brandListBeans = topItems.get(i).getBrandList();
                for (int j = 0; j < brandListBeans.size(); j++) {
                    HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean item = new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean();
                    item.setTitle("");
                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> brandModelListBeans = new ArrayList<>();
                    HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean brandModelListBean = new HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean();
                    brandModelListBean.setName("不限机型");
                    brandModelListBean.setId(0);
                    brandModelListBeans.add(brandModelListBean);
                    item.setBrandModelList(brandModelListBeans);
                    brandListBeans.get(j).getCategoryBrandSerieList().add(0,item);
                }
            }


        }

        // If no category arrived, brandItems keeps its earlier value; on first load it is the
        // empty initial list, and then no adapters or handlers are created.
        if(brandItems.size() != 0){

            //默认选中第一个品牌

            selectedBrand = brandItems.get(0);
            seriesItems = brandItems.get(0).getCategoryBrandSerieList();



            //品牌
            leftAdapter = new BrandLeftAdapter(getContext(),brandItems);
            leftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            leftRecycler.setAdapter(leftAdapter);
            leftAdapter.replaceData(brandItems);

            //系列
            if (rightAdapter != null) {
                rightAdapter.removeAllFooterView();
            }
            rightAdapter = new BrandSeriesAdapter(getContext(),seriesItems);
            rightRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            rightRecycler.setAdapter(rightAdapter);

            // Size 1 means only the inserted "不限机型" entry exists, so the empty footer is shown
            // under it.
            if(seriesItems.size() == 1){
                rightAdapter.removeAllFooterView();
                rightAdapter.addFooterView(emptyView);
            }else{
                rightAdapter.removeAllFooterView();
            }
            rightAdapter.replaceData(seriesItems);

            //分类
            topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    scrollTopToView(view);
                    for (int j = 0; j < topItems.size(); j++) {
                        if(i == j){
                            //选中最上面状态
                            topItems.get(j).setSelect(1);
                        }else{
                            topItems.get(j).setSelect(0);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    selectedTab = topItems.get(i);
                    brandItems = topItems.get(i).getBrandList();
                    leftAdapter.setNewData(brandItems);
                    leftAdapter.replaceData(brandItems);

                    // A brand chosen earlier in this category keeps its isSelect flag on the
                    // shared bean, so returning to the tab restores it. Only a category with no
                    // flagged brand falls back to the first one. A category with no brands shows
                    // no series.
                    if(brandItems.size() == 0){
                        seriesItems = new ArrayList<>();
                    }else if(!hasSelectedBrand(brandItems)){
                        brandItems.get(0).setIsSelect(1);
                        //默认选中第0个品牌
                        selectedBrand = brandItems.get(0);
                        seriesItems = brandItems.get(0).getCategoryBrandSerieList();
                    }else if(brandItems.size() != 0){
                        for (int j = 0; j < brandItems.size(); j++) {
                            if(brandItems.get(j).getIsSelect() == 1){
                                //手动选中当前选中的品牌
                                brandItems.get(j).setIsSelect(1);
                                //重新填充型号数据
                                selectedBrand = brandItems.get(j);
                                seriesItems = brandItems.get(j).getCategoryBrandSerieList();
                            }
                        }
                    }
                    // The threshold is <= 1 here, so an empty list from a category with no brands
                    // also gets the empty footer. Removing before adding keeps exactly one copy of
                    // the footer.
                    if(seriesItems.size() <= 1){
                        rightAdapter.removeFooterView(emptyView);
                        rightAdapter.addFooterView(emptyView);
                    }else{
                        rightAdapter.removeFooterView(emptyView);
                    }
                    rightAdapter.setNewData(seriesItems);
                    rightAdapter.replaceData(seriesItems);
                }
            });

            //品牌
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    scrollLeftToView(view);
                    for (int j = 0; j < brandItems.size(); j++) {
                        if(i == j){
                            //选中当前品牌
                            brandItems.get(j).setIsSelect(1);
                        }else{
                            brandItems.get(j).setIsSelect(0);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    selectedBrand = brandItems.get(i);
                    seriesItems = brandItems.get(i).getCategoryBrandSerieList();
                    if(seriesItems.size() <= 1){
                        rightAdapter.removeFooterView(emptyView);
                        rightAdapter.addFooterView(emptyView);
                    }else{
                        rightAdapter.removeFooterView(emptyView);
                    }
                    rightAdapter.setNewData(seriesItems);
                    rightAdapter.replaceData(seriesItems);
                }
            });

            //型号
            rightAdapter.setOnSelectRightListItemListener(new BrandSeriesAdapter.OnBrandSelectListener() {
                @Override
                public void onBrandSelected(HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean categoryBrandSerieListBean) {
                    mobileItemListener.onSelectItem(selectedTab,selectedBrand,categoryBrandSerieListBean);
                }
            });
        }
    }

    /**
     * Centres the tapped tab against the full screen width. For example, with a screen of 1080, an
     * item 200 wide and a left of 700, the scroll is 700 − (540 − 100) = 260, which moves the
     * item's left edge to 440 and its centre to 540.
     */
    public void scrollTopToView(View selectedView) {
        int itemWidth = selectedView.getWidth();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int scrollX = selectedView.getLeft() - (screenWidth / 2 - itemWidth / 2);
        topRecycler.scrollBy(scrollX, 0);
    }

    /**
     * The vertical counterpart of scrollTopToView, using screen height. With a screen of 2000, an
     * item 100 high and a top of 1200, the scroll is 1200 − (1000 − 50) = 250.
     */
    public void scrollLeftToView(View selectedView) {
        int itemHeight = selectedView.getHeight();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int scrollY = selectedView.getTop() - (screenHeight / 2 - itemHeight / 2);
        leftRecycler.scrollBy(0, scrollY);
    }

    /**
     * Fetches again with the stored filterId; a successful response rebuilds every adapter and
     * handler through setData.
     */
    public void reloadData() {
        loadData(filterId);
    }

    /**
     * Only flags are rewritten: selectedTab, selectedBrand, brandItems and seriesItems stay
     * unchanged, and no adapter is notified, so refreshAdapters has to follow. Nothing happens
     * before data has loaded.
     */
    public void restoreSelection(int categoryId, int brandId, int modelId) {
        Log.d("XPopupCallback", "updateBrandListData====");
        Log.d("updateBrandListData", "categoryId:" + categoryId);
        Log.d("updateBrandListData", "brandId:" + brandId);
        Log.d("updateBrandListData", "productModelId:" + modelId);
        if(topItems.size() == 0){
            return;
        }
        // 1. 全部重置
        for (int i = 0; i < topItems.size(); i++) {
            topItems.get(i).setSelect(0);
            List<HomeBrandResponse.DataBean.BrandListBean> brandList = topItems.get(i).getBrandList();
            for (int j = 0; j < brandList.size(); j++) {
                HomeBrandResponse.DataBean.BrandListBean brandItem = brandList.get(j);
                brandItem.setIsSelect(0);

                Log.d("updateBrandListData", "重置---------isSelect:" + brandItem.isSelect);
                Log.d("updateBrandListData", "重置---------getName:" + brandItem.getName());
                List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> seriesList = brandItem.getCategoryBrandSerieList();
                for (int k = 0; k < seriesList.size(); k++) {
                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> modelList = seriesList.get(k).getBrandModelList();
                    for (int m = 0; m < modelList.size(); m++) {
                        HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean modelItem = modelList.get(m);
                        modelItem.setSelect(false);
                        Log.d("updateBrandListData", "重置----------isSelect:" + modelItem.isSelect);
                        Log.d("updateBrandListData", "重置----------getName:" + modelItem.getName());
                    }
                }
            }
        }
        //根据categoryId brandId productModelId 精确定位到对应的选项，并将其 isSelect 改为 1
        for (int i = 0; i < topItems.size(); i++) {
            HomeBrandResponse.DataBean topItem = topItems.get(i);
            if (topItem.getId() == categoryId) {
                topItem.setSelect(1);

                Log.d("updateBrandListData", "匹配选中项---------类目:" + topItem.getTitle());
                List<HomeBrandResponse.DataBean.BrandListBean> brandList = topItem.getBrandList();
                for (int j = 0; j < brandList.size(); j++) {
                    HomeBrandResponse.DataBean.BrandListBean brandItem = brandList.get(j);
                    if (brandItem.getId() == brandId) {
                        Log.d("updateBrandListData", "匹配选中项---------品牌:" + brandItem.getName());
                        brandItem.setIsSelect(1);
                        List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> seriesList = brandItem.getCategoryBrandSerieList();
                        for (int k = 0; k < seriesList.size(); k++) {
                            List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> modelList = seriesList.get(k).getBrandModelList();
                            for (int m = 0; m < modelList.size(); m++) {
                                HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean modelItem = modelList.get(m);
                                if (modelItem.getId() == modelId) {
                                    Log.d("updateBrandListData", "匹配选中项---------机型:" + modelItem.getName());
                                    modelItem.setSelect(true);
                                }else{
                                    modelItem.setSelect(false);
                                }
                            }
                        }
                    }else{
                        brandItem.setIsSelect(0);
                    }
                }
            }else{
                topItem.setSelect(0);
            }
        }
    }

    /**
     * Needs the adapters that setData creates, so it can be used only after a load that returned
     * at least one category with brands. It redraws the lists currently held in brandItems and
     * seriesItems, which may belong to a different category than the one restoreSelection flagged.
     */
    public void refreshAdapters() {
        topAdapter.replaceData(topItems);
        leftAdapter.replaceData(brandItems);
        rightAdapter.replaceData(seriesItems);
    }

    public void setOnCloseMobileListener(OnCloseMobileListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setOnSelectMobileItemListener(OnSelectMobileItemListener mobileItemListener) {
        this.mobileItemListener = mobileItemListener;
    }

    /**
     * Called only from the close button, just before the popup dismisses itself.
     */
    public interface OnCloseMobileListener {
        void close();
    }

    /**
     * Receives the category, brand and model that were selected when a model was tapped.
     */
    public interface OnSelectMobileItemListener {
        void onSelectItem(HomeBrandResponse.DataBean selectedTab, HomeBrandResponse.DataBean.BrandListBean selectedBrand, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean series);
    }
}
