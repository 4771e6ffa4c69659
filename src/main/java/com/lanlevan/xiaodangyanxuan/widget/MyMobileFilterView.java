/*
 * Implements a bar of five filter tabs (comprehensive sort, sales sort, phone model, price and all
 * filters) that keeps one MyFilterStatusBean holding the current sort and filter choice and
 * reports it through OnClickFilterViewListener. Four of the tabs open an XPopup pop that is
 * created on first use. Each pop's callbacks draw its tab in a clicked look while open and in a
 * selected or idle look from the status flags once closed, and its item listener writes the choice
 * into the shared bean, notifies the host and dismisses the pop. The sales tab changes the bean
 * directly, without a pop. Picking a model or a price clears the all-filter choices, and
 * confirming all filters clears the model and price choices. The brandList tree of categories,
 * brands, series and models has its selection flags rewritten by updateBrandListData and
 * resetMobileStatus, after which the phone pop is refreshed.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.FilterLabelResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.MyFilterStatusBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.dialog.SelectAllFilterPop;
import com.lanlevan.xiaodangyanxuan.dialog.SelectComprehensivePop;
import com.lanlevan.xiaodangyanxuan.dialog.SelectMobilePop;
import com.lanlevan.xiaodangyanxuan.dialog.SelectPricePop;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class MyMobileFilterView extends LinearLayout {
    /**
     * The five tabs found in initViews; their text color and right-hand drawable carry the
     * clicked, selected and idle looks.
     */
    private TextView comprehensiveTab,saleCountTab,mobileTab,priceTab,filterTab;
    private View rootView;
    /**
     * Each pop is created on its tab's first opening and the same instance is reused afterwards;
     * the reset helpers below act only on pops that already exist.
     */
    private SelectComprehensivePop comprehensivePop;
    private SelectMobilePop mobilePop;
    private SelectPricePop pricePop;
    private SelectAllFilterPop allFilterPop;
    //手机筛选弹窗参数
    private List<HomeBrandResponse.DataBean> brandList = new ArrayList<>();
    //筛选状态bean
    private MyFilterStatusBean filterStatus;
    /**
     * Builders are also created on first opening and kept; each opening reapplies the settings and
     * a new callback to the same builder.
     */
    private XPopup.Builder comprehensivePopBuilder,mobilePopBuilder,pricePopBuilder,allFilterPopBuilder;
    private OnClickFilterViewListener onClickFilterViewListener;
    /**
     * Passed to the all-filter pop and, for the home-page filterType, kept as the category when a
     * price is chosen without a model; 0 when the view is built from XML.
     */
    private long categoryId;
    List<FilterLabelResponse.DataBean> filterLabels = new ArrayList<>();
    /**
     * Compared with Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE in the price listener and passed
     * to the all-filter pop; 0 unless given to the five-argument constructor.
     */
    int filterType=0;
    /**
     * Fields are assigned before initViews so that initFilterStatus can take the first category's
     * id from brandList. brandList must not be null, because resetMobileStatus calls size() on it
     * without a check. The list is stored by reference, so its flags are changed in place.
     */
    public MyMobileFilterView(Context context, List<HomeBrandResponse.DataBean> brandList, long categoryId,List<FilterLabelResponse.DataBean> dataBeans, int type)
    {
        super(context);
        this.brandList = brandList;
        this.categoryId = categoryId;
        this.filterLabels = dataBeans;
        this.filterType = type;
        initViews(context);

    }
    /**
     * Layout-inflation constructors: brandList and filterLabels keep their empty defaults and
     * categoryId and filterType stay 0, so the phone pop is given an empty list.
     */
    public MyMobileFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    public MyMobileFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    /**
     * Finds the tabs, attaches the click handlers and then sets the initial status;
     * initFilterStatus must come after the findViewById calls because it styles the tabs.
     */
    public void initViews(Context context){
        // With attachToRoot true, inflate returns the root passed in, so rootView is this view
        // itself; it serves as the anchor for the comprehensive and price pops.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_my_mobile_filter,this, true);
        comprehensiveTab = (TextView)rootView.findViewById(R.id.mobile_filter_tab_comprehensive);
        saleCountTab = (TextView)rootView.findViewById(R.id.mobile_filter_tab_sale_count);
        mobileTab = (TextView)rootView.findViewById(R.id.mobile_filter_tab_mobile);
        priceTab = (TextView)rootView.findViewById(R.id.mobile_filter_tab_price);
        filterTab = (TextView)rootView.findViewById(R.id.mobile_filter_tab_all_filter);
        bindClickListeners();
        initFilterStatus();

    }
    /**
     * 点击事件集合
     */
    private void bindClickListeners() {
        comprehensiveTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showComprehensivePop();
            }
        });

        // The sales sort needs no pop. It marks sales selected and comprehensive unselected, sorts
        // by totalSaleCount descending (isAsc false) and redraws both tabs. Because the
        // comprehensive flag is now false, updateComprehensiveTab draws that tab gray with the
        // sort-down icon.
        saleCountTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中销量 综合取消选中
                filterStatus.setSaleCountSelect(true);
                filterStatus.setComprehensiveSelect(false);
                filterStatus.setRequestSortBy("totalSaleCount");
                filterStatus.setAsc(false);

                updateComprehensiveTab(false,filterStatus.isComprehensiveSelect(),comprehensiveTab);
                saleCountTab.setTextColor(getResources().getColor(R.color.colorTextBlack));
                // The host is told about the new status before it is asked to close other pops,
                // the reverse of the order the show methods use.
                onClickFilterViewListener.onFilterStatusChanged(filterStatus);
                onClickFilterViewListener.onFilterPopupRequested();

            }
        });
        mobileTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMobilePop();
            }
        });
        priceTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPricePop();
            }
        });
        filterTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllFilterPop();

            }
        });

    }
    /**
     * 弹窗 综合
     */
    private void showComprehensivePop() {
        // Lets the host close any other open pop before this one is built and shown.
        onClickFilterViewListener.onFilterPopupRequested();
        if(comprehensivePop==null){
            comprehensivePop = new SelectComprehensivePop(getContext());
        }
        if(comprehensivePopBuilder==null){
            comprehensivePopBuilder = new XPopup.Builder(getContext());
        }
        // This pop, like the price pop, is anchored at rootView, while the mobile and all-filter
        // pops are shown without an anchor.
        comprehensivePopBuilder.atView(rootView)
                .h(true).i(false).f(true)
                .e(true).d(false)
                .c(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView pop) {
                        return false;
                    }

                    @Override
                    public void onShow(BasePopupView pop) {
                        Log.d("XPopupCallback","onShow====");
                    }

                    @Override
                    public void onDrag(BasePopupView pop, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView pop, int height) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView pop) {
                        // A tap outside also redraws the tab from the flag, so the clicked look
                        // set in beforeShow does not stay when the pop closes this way.
                        updateComprehensiveTab(false,filterStatus.isComprehensiveSelect(),comprehensiveTab);
                    }

                    @Override
                    public void onDismiss(BasePopupView pop) {
                        Log.d("XPopupCallback","onDismiss====");
                    }

                    // beforeShow draws the tab as clicked, while onClickOutside and beforeDismiss redraw it
                    // from isComprehensiveSelect, so once closed it shows either its selected or its
                    // idle look. The mobile, price and all-filter pops follow the same pattern
                    // with their own flags.
                    @Override
                    public void beforeShow(BasePopupView pop) {
                        Log.d("XPopupCallback","beforeShow===="+filterStatus.isComprehensiveSelect());
                        updateComprehensiveTab(true,filterStatus.isComprehensiveSelect(),comprehensiveTab);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView pop) {
                        Log.d("XPopupCallback","beforeDismiss===="+filterStatus.isComprehensiveSelect());
                        updateComprehensiveTab(false,filterStatus.isComprehensiveSelect(),comprehensiveTab);
                    }
                })
                .asCustom(comprehensivePop)
                .show();
        // The item listener is set after show() and is set again on every opening; a pick reaches
        // filterStatus only through it.
        comprehensivePop.setOnSelectComprehensivePopItemListener(new SelectComprehensivePop.OnSelectComprehensivePopItemListener() {
            @Override
            public void onSelectItem(String requestSortBy, boolean isAsc) {
                Log.d("XPopupCallback","requestSortBy===="+requestSortBy+ "isAsc=====" + isAsc);
                //选中综合 销量取消选中
                filterStatus.setComprehensiveSelect(true);
                filterStatus.setSaleCountSelect(false);
                filterStatus.setRequestSortBy(requestSortBy);
                filterStatus.setAsc(isAsc);
                onClickFilterViewListener.onFilterStatusChanged(filterStatus);
                // dismiss() leads to beforeDismiss, which now sees isComprehensiveSelect true, so
                // the comprehensive tab turns black with the arrow-down icon and
                // updateComprehensiveTab also turns the sales tab gray.
                comprehensivePop.dismiss();
            }
        });
    }
    /**
     * 弹窗 手机
     */
    private void showMobilePop() {
        onClickFilterViewListener.onFilterPopupRequested();
        // Before each opening, the first category and, in every category that has brands, the
        // first brand are marked selected; no other flags are touched here.
        if(brandList.size()!=0){
            brandList.get(0).setSelect(1);
            for(int i=0;i<brandList.size();i++){
                // Categories whose brand list is null or empty are skipped, so get(0) is called
                // only on a non-empty list.
                if(brandList.get(i).getBrandList()!=null&&brandList.get(i).getBrandList().size()!=0){
                    brandList.get(i).getBrandList().get(0).setIsSelect(1);
                }
            }
        }

        // Built once, on first opening, with the brandList held here; later flag changes to that
        // list are followed by mobilePop.refreshAdapters() in updateBrandListData and
        // resetMobileStatus.
        if(mobilePop==null){
            mobilePop = new SelectMobilePop(getContext(),brandList);
        }
        if(mobilePopBuilder==null){
            mobilePopBuilder = new XPopup.Builder(getContext());
        }
        // Shown without atView, unlike the comprehensive and price pops.
        mobilePopBuilder
                .h(true).i(false).f(true)
                .e(true).d(false)
                .c(false)
                .g(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                    }
                    @Override
                    public boolean onBackPressed(BasePopupView pop) {
                        return false;
                    }
                    @Override
                    public void onShow(BasePopupView pop) {
                    }
                    @Override
                    public void onDrag(BasePopupView pop, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView pop, int height) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView pop) {
                        updateMobileTab(false,filterStatus.isMobileSelect(),mobileTab);

                    }

                    @Override
                    public void onDismiss(BasePopupView pop) {
                    }

                    @Override
                    public void beforeShow(BasePopupView pop) {
                        updateMobileTab(true,filterStatus.isMobileSelect(),mobileTab);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView pop) {
                        updateMobileTab(false,filterStatus.isMobileSelect(),mobileTab);
                    }
                })
        .asCustom(mobilePop).show();

        mobilePop.setOnSelectMobileItemListener(new SelectMobilePop.OnSelectMobileItemListener() {
            @Override
            public void onItemSelected(HomeBrandResponse.DataBean categoryBean, HomeBrandResponse.DataBean.BrandListBean brandBean, HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean brandModelBean) {
                // The all-filter pop is cleared first because choosing a model drops the
                // all-filter conditions below (prefix, bargain and Tongshou flags).
                resetAllFilterPop();
                //选中机型
                filterStatus.setCategoryBrandId(categoryBean.getId());
                filterStatus.setCategoryTitle(categoryBean.getTitle());
                filterStatus.setBrandId(brandBean.getId());
                filterStatus.setBrandTitle(brandBean.getName());
                filterStatus.setProductModelId(brandModelBean.getId());
                filterStatus.setProductModelTitle(brandModelBean.getName());
                filterStatus.setMobileSelect(true);
                //全部取消选中
                filterStatus.setAllFilterSelect(false);
                updateFilterTab(false, filterStatus.isAllFilterSelect(),filterTab);
                filterStatus.setPrefixId(null);
                filterStatus.setBargainProduct(false);
                filterStatus.setTongshouProduct(false);


                // isPriceSelect is set true only in applyPriceRange, which runs from pricePop's
                // listener, so pricePop is non-null in this branch and its current min and max are
                // kept. Without a price choice the range is cleared.
                if(filterStatus.isPriceSelect()){
                    //保留价格
                    filterStatus.setRequestMinPrice(pricePop.getMinPrice());
                    filterStatus.setRequestMaxPrice(pricePop.getMaxPrice());
                }else {
                    //取消价格选中
                    filterStatus.setRequestMinPrice(null);
                    filterStatus.setRequestMaxPrice(null);
                }
                Log.d("selectItem","MyFilterView:"+filterStatus.getCategoryTitle()+"id:"+filterStatus.getCategoryBrandId());
                Log.d("selectItem","MyFilterView:"+filterStatus.getBrandTitle()+"id:"+filterStatus.getBrandId());
                Log.d("selectItem","MyFilterView:"+filterStatus.getProductModelTitle()+"id:"+filterStatus.getProductModelId());

                // The host gets the updated bean first. Then the tree flags are rewritten to mark
                // the chosen category, brand and model and the pop's lists are refreshed. Only
                // after that is the pop dismissed, which redraws the mobile tab as selected.
                onClickFilterViewListener.onFilterStatusChanged(filterStatus);
                updateBrandListData(filterStatus.getCategoryBrandId(),filterStatus.getBrandId(),filterStatus.getProductModelId());
                mobilePop.dismiss();
            }
        });
    }
    /**
     * 弹窗 价格设置
     */
    private void showPricePop() {
        onClickFilterViewListener.onFilterPopupRequested();
        if(pricePop==null){
            pricePop = new SelectPricePop(getContext());
        }
        if(pricePopBuilder==null){
            pricePopBuilder = new XPopup.Builder(getContext());
        }
        pricePopBuilder.atView(rootView)
                .h(true).i(false).f(true)
                .e(true).d(false)
                .c(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView pop) {
                        return false;
                    }

                    @Override
                    public void onShow(BasePopupView pop) {
                        Log.d("XPopupCallback","onShow====");
                    }

                    @Override
                    public void onDrag(BasePopupView pop, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView pop, int keyBoardHeight) {
                        Log.d("XPopupCallback","onKeyBoardStateChanged====" + keyBoardHeight);
                    }

                    @Override
                    public void onClickOutside(BasePopupView pop) {
                        // The price tab reuses updateComprehensiveTab with isPriceSelect, so it
                        // shows the arrow icons: up while open, down in black when a price is set,
                        // and sort-down in gray when none is.
                        updateComprehensiveTab(false,filterStatus.isPriceSelect(),priceTab);
                    }

                    @Override
                    public void onDismiss(BasePopupView pop) {
                        Log.d("XPopupCallback","onDismiss====");
                    }

                    @Override
                    public void beforeShow(BasePopupView pop) {
                        updateComprehensiveTab(true,filterStatus.isPriceSelect(),priceTab);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView pop) {
                        KeyboardUtils.hideKeyboard(pop);
                        updateComprehensiveTab(false,filterStatus.isPriceSelect(),priceTab);
                    }
                })
                .asCustom(pricePop).show();
        pricePop.setOnSelectPricePopItemListener(new SelectPricePop.OnSelectPriceListener() {
            @Override
            public void onPriceSelected(Integer minPrice, Integer maxPrice) {
                // applyPriceRange stores the range and already dismisses the pop. The model ids
                // are settled after that, and the host is notified last, with both parts in place.
                applyPriceRange(minPrice,maxPrice);
                // isMobileSelect is set true only in mobilePop's listener, so mobilePop exists
                // here and its current category, brand and model ids are kept alongside the new
                // price.
                if(filterStatus.isMobileSelect()){
                    //选中机型
                    filterStatus.setCategoryBrandId(mobilePop.getCategoryId());
                    filterStatus.setBrandId(mobilePop.getBrandId());
                    filterStatus.setProductModelId(mobilePop.getBrandModelId());
                }else {
                    //全部清空机型
                    if(filterType==Constans.DIALOG_MOBILE_FILTER_TYPE_HOME_PAGE){
                        // With no model chosen, the home-page variant keeps the category given to
                        // the constructor, e.g. categoryId 7 becomes categoryBrandId 7, while any
                        // other filterType drops the category filter. The (int) cast keeps only
                        // the low 32 bits of the long, so an id above Integer.MAX_VALUE would
                        // wrap.
                        filterStatus.setCategoryBrandId((int) categoryId);
                    }else {
                        filterStatus.setCategoryBrandId(null);
                    }
                    filterStatus.setBrandId(null);
                    filterStatus.setProductModelId(null);
                }
                onClickFilterViewListener.onFilterStatusChanged(filterStatus);
            }
        });
    }
    /**
     * 弹窗 全部筛选
     */
    private void showAllFilterPop() {
        onClickFilterViewListener.onFilterPopupRequested();
        if(allFilterPop==null){
            // categoryId, filterLabels and filterType are handed over only at this first creation;
            // the same pop instance is reused after that.
            allFilterPop = new SelectAllFilterPop(getContext(),categoryId,filterLabels,filterType);
        }
        if(allFilterPopBuilder==null){
            allFilterPopBuilder = new XPopup.Builder(getContext());
        }
        // Shown without atView, like the mobile pop.
        allFilterPopBuilder
                .h(true).i(false).f(true)
                .e(true).d(false)
                .c(false)
                .g(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView pop) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView pop) {
                        return false;
                    }

                    @Override
                    public void onShow(BasePopupView pop) {
                    }

                    @Override
                    public void onDrag(BasePopupView pop, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView pop, int height) {

                    }

                    @Override
                    public void onClickOutside(BasePopupView pop) {
                        updateFilterTab(false,filterStatus.isAllFilterSelect(),filterTab);
                    }

                    @Override
                    public void onDismiss(BasePopupView pop) {
                    }

                    @Override
                    public void beforeShow(BasePopupView pop) {
                        updateFilterTab(true,filterStatus.isAllFilterSelect(),filterTab);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView pop) {
                        KeyboardUtils.hideKeyboard(pop);
                        updateFilterTab(false,filterStatus.isAllFilterSelect(),filterTab);
                    }

                })
                .asCustom(allFilterPop).show();
        allFilterPop.setOnSelectParamsListener(new SelectAllFilterPop.OnSelectParamsListener() {
            @Override
            public void onSelectParams(MyFilterStatusBean selectedStatus) {
                // Confirming all filters takes over from the model and price choices, so both
                // flags drop and their tabs are drawn idle below.
                filterStatus.setMobileSelect(false);
                filterStatus.setPriceSelect(false);
                // A reset from the pop leaves the all-filter tab idle; any other confirm marks it
                // selected, and beforeDismiss then draws it with the selected filter icon.
                if(selectedStatus.isReset()){
                    filterStatus.setAllFilterSelect(false);
                }else {
                    filterStatus.setAllFilterSelect(true);
                }
                updateFilterTab(false,filterStatus.isAllFilterSelect(),filterTab);
                updateMobileTab(false,filterStatus.isMobileSelect(),mobileTab);
                // Passing false for both arguments draws the price tab gray with the sort-down
                // icon whatever the flag holds.
                updateComprehensiveTab(false,false,priceTab);
                //手机重置--全选
                resetMobileStatus();
                // Together with resetMobileStatus above, this puts the phone tree back to its
                // first category and first brands and asks the price pop to reset its selection.
                resetPricePop();
                //全部筛选参数赋值
                filterStatus.setRequestMinPrice(selectedStatus.getRequestMinPrice());
                // The pop's values are copied field by field into the same filterStatus instance
                // instead of replacing it. The sort fields (comprehensive and sales flags,
                // requestSortBy, isAsc) are not copied, so the chosen sort survives an all-filter
                // confirm.
                filterStatus.setRequestMaxPrice(selectedStatus.getRequestMaxPrice());
                filterStatus.setCategoryBrandId(selectedStatus.getCategoryBrandId());
                filterStatus.setBrandId(selectedStatus.getBrandId());
                filterStatus.setProductModelId(selectedStatus.getProductModelId());
                filterStatus.setPrefixId(selectedStatus.getPrefixId());
                filterStatus.setBargainProduct(selectedStatus.isBargainProduct());
                filterStatus.setTongshouProduct(selectedStatus.isTongshouProduct());
                filterStatus.setReset(selectedStatus.isReset());
                //全部筛选往外抛参数对象
                Log.d("XPopupCallback","confirm===="+filterStatus.toString());
                onClickFilterViewListener.onFilterStatusChanged(filterStatus);

                // Dismissed after notifying, so beforeDismiss draws the filter tab from the flag
                // set above.
                allFilterPop.dismiss();
            }
        });
    }
    //按类目、品牌、机型id更新手机列表的选中状态
    public void updateBrandListData(int categoryId,int brandId,int modelId){
        // Rewrites the selection flags of the whole brandList tree. Only the category whose id
        // equals categoryId, the brand inside it with id brandId and the models in that brand with
        // id modelId end up marked. A first pass clears every flag and a second pass marks the
        // matches. Every nested brand, series and model list must be non-null, since each is
        // iterated without a check.
        Log.d("XPopupCallback","updateBrandListData====");
        Log.d("updateBrandListData","categoryId:"+categoryId);
        Log.d("updateBrandListData","brandId:"+brandId);
        Log.d("updateBrandListData","productModelId:"+modelId);

        // With no categories nothing is cleared, and the pop is not refreshed either.
        if(brandList.size()==0){
            return;
        }
        for(int i=0;i<brandList.size();i++){
            brandList.get(i).setSelect(0);
            List<HomeBrandResponse.DataBean.BrandListBean> beanList = brandList.get(i).getBrandList();

            for(int j=0;j<beanList.size();j++){

                HomeBrandResponse.DataBean.BrandListBean brandListBean = beanList.get(j);
                //手机品牌
                brandListBean.setIsSelect(0);
                Log.d("updateBrandListData","重置---------isSelect:"+brandListBean.isSelect);
                Log.d("updateBrandListData","重置---------getName:"+brandListBean.getName());
                //手机型号
                List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> categoryBrandSerieLists = brandListBean.getCategoryBrandSerieList();

                for(int k=0;k<categoryBrandSerieLists.size();k++){
                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> brandModelListBeans = categoryBrandSerieLists.get(k).getBrandModelList();
                    for(int h =0 ;h<brandModelListBeans.size();h++){
                        HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean brandModelListBean = brandModelListBeans.get(h);
                        //处理每个型号数据
                        brandModelListBean.setSelect(false);
                        Log.d("updateBrandListData","重置----------isSelect:"+brandModelListBean.isSelect);
                        Log.d("updateBrandListData","重置----------getName:"+brandModelListBean.getName());

                    }
                }
            }
        }





        // Example: categories with ids 3 and 5, called with (5, 12, 40). Category 3 gets select 0
        // and category 5 gets 1. Inside 5, brand 12 gets isSelect 1 and the other brands 0, and in
        // brand 12's series only models with id 40 become true. If no id matches, everything stays
        // cleared from the first pass.
        for(int i=0;i<brandList.size();i++){
            // Only the matching category is descended into, so brands and models of other
            // categories keep the cleared flags from the first pass. Duplicate ids at any level
            // are all marked.
            if(brandList.get(i).getId()==categoryId){
                //选中子项 --brand
                brandList.get(i).setSelect(1);
                Log.d("updateBrandListData","匹配选中项---------类目:"+brandList.get(i).getTitle());
                List<HomeBrandResponse.DataBean.BrandListBean> beanList = brandList.get(i).getBrandList();

                for(int j=0;j<beanList.size();j++){
                    HomeBrandResponse.DataBean.BrandListBean brandListBean = beanList.get(j);
                    //手机品牌
                    if(brandListBean.getId()==brandId){
                        Log.d("updateBrandListData","匹配选中项---------品牌:"+brandListBean.getName());
                        brandListBean.setIsSelect(1);
                        List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> categoryBrandSerieLists = brandListBean.getCategoryBrandSerieList();

                        for(int k=0;k<categoryBrandSerieLists.size();k++){

                            List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> brandModelListBeans = categoryBrandSerieLists.get(k).getBrandModelList();
                            for(int h =0 ;h<brandModelListBeans.size();h++){
                                //处理每个型号数据
                                HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean brandModelListBean = brandModelListBeans.get(h);
                                if(brandModelListBean.getId()==modelId){
                                    //选中
                                    Log.d("updateBrandListData","匹配选中项---------机型:"+brandModelListBean.getName());
                                    brandModelListBean.setSelect(true);
                                }else {
                                    brandModelListBean.setSelect(false);
                                }
                            }

                        }
                    }else {
                        brandListBean.setIsSelect(0);
                    }
                }
            }else {
                brandList.get(i).setSelect(0);
            }
        }
        // The pop exists only after its first opening; before that there is nothing to refresh.
        if(mobilePop!=null){
            //刷新二级列表数据
            mobilePop.refreshAdapters();
        }
    }

    /**
     * onFilterStatusChanged always receives the same filterStatus instance, which this view keeps
     * changing afterwards, so a listener that needs a snapshot must copy it. The listener must be
     * set before any tab is clicked, because every click path calls it without a null check.
     */
    public interface OnClickFilterViewListener {
        //获取filter对象
        void onFilterStatusChanged(MyFilterStatusBean filterStatus);
        //点击关闭其他pop
        void onFilterPopupRequested();
    }
    /**
     * 重置手机都不选中 全部
     */
    public void resetMobileStatus(){
        // Brings the tree to its default pick: category 0 selected, brand 0 selected in every
        // category and all other brands not, and no model selected. For example, three categories
        // with two brands each end with one selected category and three selected brands, one per
        // category. An empty brandList changes nothing, but an existing pop is still refreshed.
        Log.d("XPopupCallback","resetMobileStatus====");
        for(int i=0;i<brandList.size();i++){
            if(i==0){
                brandList.get(i).setSelect(1);
            }else {
                brandList.get(i).setSelect(0);
            }
            List<HomeBrandResponse.DataBean.BrandListBean> beanList = brandList.get(i).getBrandList();

            for(int j=0;j<beanList.size();j++){

                HomeBrandResponse.DataBean.BrandListBean brandListBean = beanList.get(j);
                //手机品牌
                if(j==0){
                    brandListBean.setIsSelect(1);
                }else {
                    brandListBean.setIsSelect(0);
                }
                Log.d("resetMobileStatus","brandListBean---------isSelect:"+brandListBean.isSelect);
                Log.d("resetMobileStatus","brandListBean---------getName:"+brandListBean.getName());
                //手机型号
                List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean> categoryBrandSerieLists = brandListBean.getCategoryBrandSerieList();

                for(int k=0;k<categoryBrandSerieLists.size();k++){

                    List<HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean> brandModelListBeans = categoryBrandSerieLists.get(k).getBrandModelList();
                    for(int h =0 ;h<brandModelListBeans.size();h++){
                        HomeBrandResponse.DataBean.BrandListBean.CategoryBrandSerieListBean.BrandModelListBean brandModelListBean = brandModelListBeans.get(h);
                        //处理每个型号数据
                        brandModelListBean.setSelect(false);
                        Log.d("resetMobileStatus","brandModelListBean----------isSelect:"+brandModelListBean.isSelect);
                        Log.d("resetMobileStatus","brandModelListBean----------getName:"+brandModelListBean.getName());

                    }

                }
            }
        }
        if(mobilePop!=null){
            //刷新二级列表数据
            mobilePop.refreshAdapters();
        }
    }
    /**
     * 重置全部筛选pop
     */
    private void resetAllFilterPop() {
        // Does nothing until the all-filter pop has been opened once; after that it clears the
        // pop's price, phone, label and id choices and its selection history.
        if(allFilterPop!=null){
            //重置全部筛选pop的值
            allFilterPop.resetPriceInfo();
            allFilterPop.resetSelectMobileInfo();
            allFilterPop.resetSelectLabelData();
            allFilterPop.resetFilterIds();
            //清除选中状态
            allFilterPop.resetSelectHistory();
            allFilterPop.resetAll();
        }
    }
    /**
     * 价格重置
     */
    private void resetPricePop() {
        // Does nothing before the price pop's first opening.
        if(pricePop!=null){
            pricePop.resetSelection();
        }
    }
    /**
     * 价格选中
     */
    private void applyPriceRange(Integer minPrice, Integer maxPrice) {
            //重置全部筛选pop
            resetAllFilterPop();
        //选中价格
        filterStatus.setPriceSelect(true);
        // Price and all-filter exclude each other: the all-filter pop was just reset and its extra
        // conditions are cleared here. This is only called from pricePop's listener, so pricePop
        // is non-null at pricePop.dismiss().
        filterStatus.setAllFilterSelect(false);
        updateFilterTab(false, filterStatus.isAllFilterSelect(),filterTab);
        // The range is stored as given, null included, and the prefix, bargain and Tongshou
        // conditions that belong to the all-filter pop are dropped.
        filterStatus.setRequestMinPrice(minPrice);
        filterStatus.setRequestMaxPrice(maxPrice);
        filterStatus.setPrefixId(null);
        filterStatus.setBargainProduct(false);
        filterStatus.setTongshouProduct(false);
        // Dismissing here runs beforeDismiss while isPriceSelect is already true, so the price tab
        // is drawn in its selected look; the caller notifies the host afterwards.
        pricePop.dismiss();
    }

    /**
     * 初始化filterStatus
     */
    public void initFilterStatus(){
        // Builds a new bean, so after any later call a bean the host received earlier is no longer
        // the one this view updates.
        filterStatus = new MyFilterStatusBean();
        // Initial state: the comprehensive sort is active, while sales, model, price and
        // all-filter are unselected and there is no price range.
        filterStatus.setComprehensiveSelect(true);
        filterStatus.setSaleCountSelect(false);
        filterStatus.setMobileSelect(false);
        filterStatus.setPriceSelect(false);
        filterStatus.setRequestSortBy("");
        filterStatus.setAsc(false);
        filterStatus.setRequestMinPrice(null);
        filterStatus.setRequestMaxPrice(null);
        // When there are categories, the first one's id becomes the default category filter; when
        // there are none, categoryBrandId is not set here.
        if(brandList!=null&&brandList.size()!=0){
            filterStatus.setCategoryBrandId(brandList.get(0).getId());
        }
        filterStatus.setCategoryTitle("");
        filterStatus.setBrandTitle("");
        filterStatus.setProductModelTitle("");

        // Drawing the comprehensive tab as selected also grays the sales tab, which the next line
        // does again explicitly.
        updateComprehensiveTab(false,filterStatus.isComprehensiveSelect(),comprehensiveTab);
        saleCountTab.setTextColor(getResources().getColor(R.color.colorTextGrayLight));
        updateMobileTab(false,filterStatus.isMobileSelect(),mobileTab);
        // The price tab is drawn idle with the comprehensive styling, as in the all-filter
        // listener.
        updateComprehensiveTab(false,false,priceTab);
        filterStatus.setAllFilterSelect(false);
        filterStatus.setReset(false);
        filterStatus.setPrefixId(null);
        filterStatus.setTongshouProduct(false);
        filterStatus.setBargainProduct(false);
        updateFilterTab(false, filterStatus.isAllFilterSelect(),filterTab);

        //手机筛选重置
        //手机重置--全选
        resetMobileStatus();
        // On the first call, from the constructor, the price and all-filter pops are still null,
        // so these two calls do nothing and only resetMobileStatus above changes data.
        resetPricePop();
        resetAllFilterPop();
    }
    public void setOnClickFilterViewListener( OnClickFilterViewListener onClickFilterViewListener) {
        this.onClickFilterViewListener = onClickFilterViewListener;
    }
    /**
     * 手机以外 更新Tab的文字颜色和图标
     *
     * @param isClick
     * @param textView
     */
    private void updateFilterTab(boolean isClick,boolean isSelect, TextView textView) {
        // Styles the all-filter tab. Clicked or selected gives black text with the selected filter
        // icon; otherwise the text is gray with the plain filter icon. isClick wins, so isSelect
        // is read only when isClick is false.
        Drawable tabIcon = null;

        if (isClick) {
            textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
            tabIcon = getResources().getDrawable(R.mipmap.icon_filter_select);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
        } else {
            if(isSelect){
                textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
                tabIcon = getResources().getDrawable(R.mipmap.icon_filter_select);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
            }else {
                textView.setTextColor(getResources().getColor(R.color.colorTextGrayLight));
                tabIcon = getResources().getDrawable(R.mipmap.icon_filter);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
            }


        }
    }

    /**
     * 手机 更新Tab的文字颜色和图标
     * @param isClick
     * @param isSelect
     * @param textView
     */
    private void updateMobileTab(boolean isClick,boolean isSelect, TextView textView) {
        // Same rule for the mobile tab with its down-arrow icon pair: bg_search_host_down_click
        // when clicked or selected, and bg_search_host_down when idle.
        Drawable tabIcon = null;

        if (isClick) {
            textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
            tabIcon = getResources().getDrawable(R.mipmap.bg_search_host_down_click);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
        } else {
            if(isSelect){
                textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
                tabIcon = getResources().getDrawable(R.mipmap.bg_search_host_down_click);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
            }else {
                textView.setTextColor(getResources().getColor(R.color.colorTextGrayLight));
                tabIcon = getResources().getDrawable(R.mipmap.bg_search_host_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
            }

        }


    }
    /**
     * 综合 更新Tab的文字颜色和图标
     *
     * @param isClick
     * @param textView
     */
    private void updateComprehensiveTab(boolean isClick,boolean isSelect, TextView textView) {
        // Three looks: clicked gives arrow up in black, selected gives arrow down in black, and
        // idle gives sort-down in gray. Both the comprehensive tab and the price tab are drawn
        // through this method.
        Drawable tabIcon = null;

        if (isClick) {
            textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
            tabIcon = getResources().getDrawable(R.mipmap.icon_arrow_up);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
        } else {
            if(isSelect){
                textView.setTextColor(getResources().getColor(R.color.colorTextBlack));
                tabIcon = getResources().getDrawable(R.mipmap.icon_arrow_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
                // The selected branch also grays the sales tab, whichever TextView was passed in,
                // since the comprehensive and sales sorts exclude each other.
                saleCountTab.setTextColor(getResources().getColor(R.color.colorTextGrayLight));
            }else {
                textView.setTextColor(getResources().getColor(R.color.colorTextGrayLight));
                tabIcon = getResources().getDrawable(R.mipmap.icon_sort_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tabIcon, null);
            }

        }


    }
}
