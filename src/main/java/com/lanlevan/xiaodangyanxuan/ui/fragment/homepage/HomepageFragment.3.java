package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectZongHeListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectZongHeBean;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.ui.fragment.MyDialogFragment;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.Preferences;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomePageSwipeRefreshLayout;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnButtonClickListener,
        HomePageNewAdapter.OnHomeListItemClickListener {
    private HomePageSwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private SelectZongHeListAdapter zongHeListAdapter;
    private RecyclerView zongHeRv;
    private boolean isShowZongHeLayout;
    private boolean isSelectZongHe;
    private boolean isSelectMobileType;
    private boolean isSelectPrice;
    private boolean isShowPriceLayout;
    private EditText minEt, maxEt;
    private boolean isRefresh;
    /**
     * pageIndex is 1-based.
     */
    private int pageIndex = 1, pageSize = 20;
    private String requestSortBy;
    private Integer requestMinPrice = 0, requestMaxPrice = 0;
    /**
     * A value of 0 means nothing is selected for that level of the filter.
     */
    private int categoryBrandId = 0, brandId = 0, productModelId = 0;
    private int categoryBrandIdPos = 0;
    private MyDialogFragment myDialogFragment;
    private boolean isGreyed;
    private RelativeLayout navLayout;
    private HomePageUIConfigResponse.DataBean sloganBgBean = null;
    private boolean listFirstItemHasShow;
    private int scrollY, searchIndex, bannerSelectIndex;
    private LinearLayoutManager manager;
    private LinearLayout choiceLayout;
    private LinearLayout homeOrderNotifyLayout;
    private String orderId;
    private String date;
    private int homeOrderType = 0;
    private String recyclerOrderNumStr = "";
    private HomeBrandResponse homeBrandResponse = null;
    private boolean isAsc = false;
    private List<String> mSearchWarningTextList = new ArrayList<>();
    private List<SelectZongHeBean> selectZongHeBeanList = new ArrayList<>();

    /**
     * 其他view的点击事件
     */
    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.get_mobile_layout: {//领取手机
                jumpToWebWithGetPhone();
            }
            break;
            case R.id.search_icon://搜索框左侧角标  积分商城入口
            {
                JumpUtils.jumpToIntegralMallActivity(getContext());
            }
            break;
            case R.id.bg: {//筛选条件下的背景 点击关闭筛选
                hidePriceLayout();
                // This is read after the panel has been hidden, so the price label follows the
                // updated flag.
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                // Closing a filter panel requests order info again (only when logged in), since
                // opening a panel hides the order notify layout.
                getOrderInfo();
            }
            break;
            case R.id.zonghe_bg: {//综合排序下的背景 点击关闭
                hideSelectZongHeLayout();
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                getOrderInfo();
            }
            break;
            case R.id.header_sales_tv://最热
            case R.id.list_sales_tv: {
                // "Hot" sorts by total sales in descending order. It also clears any
                // comprehensive-sort selection and resets that label.
                requestSortBy = "totalSaleCount";
                isAsc = false;
                if (isShowPriceLayout) {
                    hidePriceLayout();
                }
                if (isShowZongHeLayout) {
                    hideSelectZongHeLayout();
                }
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                resetZongeHeSelectList();//重置综合排序list
                changeZongHeTxtColorAndIcon(false, isSelectZongHe);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
            }
            break;
            case R.id.homepage_float_close: {//首页浮层
                hideFloat();
            }
            break;
            case R.id.homepage_customer_service_layout: {
                jumpToIntegral();
            }
            break;
            case R.id.home_order_notify_layout:
            case R.id.go_pay://订单view的点击事件
            {
                JumpUtils.jumpToOrderDetailActivity(getContext(), orderId);
            }
            break;
            case R.id.close_recycler_order_layout:
            case R.id.close_order_layout://关闭订单状态view
            {
                // Type 1 closes the order without an order number. Every other type passes
                // recyclerOrderNumStr.
                if (homeOrderType == 1) {
                    mPresenter.closeHomeOrder(homeOrderType, null);
                } else {
                    mPresenter.closeHomeOrder(homeOrderType, recyclerOrderNumStr);
                }

            }
            break;
            case R.id.homepage_search://搜索
            case R.id.key_word_text_switcher://搜索栏
            {
                SensorUtils.getInstance().trackSearchClick(1);
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // searchIndex must be a valid index into the hint list. An empty list sends an
                // empty word.
                if (mSearchWarningTextList.size() != 0) {
                    intent.putExtra("word", mSearchWarningTextList.get(searchIndex));
                } else {
                    intent.putExtra("word", "");
                }
                startActivity(intent);
            }
            break;
            case R.id.homepage_recycler_layout: {//点击去回收页
                goHomeRecyclerActivity();
            }
            break;
            case R.id.header_zonghe_tv:
            case R.id.header_zonghe_layout:
            case R.id.list_zonghe_tv:
            case R.id.list_zonghe_layout: {//综合筛选
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                if (isShowPriceLayout) {
                    hidePriceLayout();
                }
                if (!isShowZongHeLayout) {
                    showSelectZongHeLayout();
                } else {
                    hideSelectZongHeLayout();
                }
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                // Opening or closing the comprehensive-sort panel always hides the order notify
                // layout.
                homeOrderNotifyLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.header_price_layout:
            case R.id.list_price_layout: { //价格筛选
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                if (isShowZongHeLayout) {//如果综合排序时打开，则关闭
                    hideSelectZongHeLayout();
                }
                if (!isShowPriceLayout) {
                    showPriceLayout();
                } else {
                    hidePriceLayout();
                }
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                homeOrderNotifyLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.fragment_mobile_type:
            case R.id.header_mobile_type_layout: {
                showMobieDialog();
            }
            break;
            case R.id.slogan_image: {//slogan的背景大图点击
                sloganJumpActivity(getContext(), sloganBgBean);
            }
            break;
            case R.id.homepage_float_image:
                floatJump();
                break;
            default:
                break;
        }
    }

    private void hideFloat() {
        floatLayout.setVisibility(View.GONE);
        // Stores the current date value along with hiding the floating layer.
        Preferences.saveEveryDayFloat(date);
    }

    private RelativeLayout floatLayout;
    private String floatUrl;
    private int floatIntentType;

    private void floatJump() {
        // The click is tracked before the switch, so unknown types are still tracked but go
        // nowhere.
        SensorUtils.getInstance().trackHomeFloatClick(floatIntentType);
        switch (floatIntentType) {
            // Types 1 and 2 need a logged-in user; otherwise the login screen opens instead.
            case 1:
                if(LoginManager.isLoginStatus()){
                    JumpUtils.jumpToCouponCenterActivity(getContext());
                }else {
                    JumpUtils.jumpToLoginActivity(getContext());
                }
                break;
            case 2:
                if(LoginManager.isLoginStatus()){
                    JumpUtils.jumpToInviteRewardActivity(getContext());
                }else {
                    JumpUtils.jumpToLoginActivity(getContext());
                }
                break;
            case 3:
                JumpUtils.jumpToCommonWebActivity(getContext(),floatUrl);
                break;
            case 4:
                JumpUtils.jumpToSecKillActivity(getContext());
                break;
            case 5:
                JumpUtils.jumpToOneYuanPaiListActivity(getContext());
                break;
            case 6:
                JumpUtils.jumpToIntegralMallActivity(getContext());
                break;
            case 7:
                JumpUtils.jumpToBangMaiListActivity(getContext());
                break;
            case 8:
                JumpUtils.jumpToBangMaiIntroductionActivity(getContext());
                break;
            default:
                break;
        }
    }

    private void resetZongeHeSelectList() {
        isSelectZongHe = false;
        for (int i = 0; i < selectZongHeBeanList.size(); i++) {
            selectZongHeBeanList.get(i).setSelect(false);
        }
        zongHeListAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选列表滚动
     */
    private void scrollSelectType() {
        Log.d("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        Log.d("getScollYDistance", "scrollSelectType-:" + (choiceLayout.getTop() - scrollY));
        // An ongoing fling is stopped first so it cannot carry on after the programmatic scroll.
        // Nested scrolling is switched off here and this method does not switch it back on.
        mRecyclerView.stopScroll();
        mRecyclerView.stopNestedScroll();
        mRecyclerView.setNestedScrollingEnabled(false);
        // Moves the list by the gap between the filter bar's top and the tracked scrollY, so the
        // filter bar ends up at the top. scrollY must match the list's real offset, or the bar
        // lands somewhere else.
        mRecyclerView.scrollBy(0, choiceLayout.getTop() - scrollY);
    }

    /**
     * 打开手机型号
     */
    private void showMobieDialog() {
        if (isShowPriceLayout) {
            hidePriceLayout();
        }
        if (isShowZongHeLayout) {
            hideSelectZongHeLayout();
        }
        scrollSelectType();
        FragmentManager fragmentManager = getFragmentManager();
        // The dialog is shown only while the fragment manager is alive and has not saved its
        // state, because showing a dialog after state is saved throws.
        if (!fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
            myDialogFragment = MyDialogFragment.newInstance(homeBrandResponse, categoryBrandIdPos, isGreyed);
            if (!myDialogFragment.isVisible()) {
                myDialogFragment.show(fragmentManager, "DialogData");
            }
            changeMobileTxtColorAndIcon(isSelectMobileType);
        }
    }

    /**
     * 是否置灰
     */
    private void setViewGreyed(boolean setGrey, List<View> viewList) {
        if (setGrey) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 makes the views greyscale. The paint applies the filter through a
            // hardware layer, and clearing the layer type undoes it.
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        } else {
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        Log.d("homepage", "loadData");
        mPresenter.getNewHomeOneYuanPaiList(2);
        getOrderInfo();
        getAppVersion();
    }

    private void getOrderInfo() {
        if (LoginManager.isLoginStatus()) {
            mPresenter.getMixOrderInfo(1);
        }
    }

    private MyBanner banner;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Auto-play is paused while the fragment is hidden and resumed when it is shown again.
        if (banner != null) {
            if (hidden) {//不在最前端界面显示
                Log.d("homepage", "onHiddenChanged");
                banner.stopAutoPlay();
            } else {
                banner.startAutoPlay();
            }
        }
        Log.d("onHiddenChanged", "onHiddenChanged" + hidden);
        if (!hidden) {//在最前端显示
            trackBannerShow(banner, bannerSelectIndex);
            trackNavShow(navLayout);
            // Items before position 2 do not count as an exposure. listFirstItemHasShow makes the
            // list-look event and the stay-time start fire once per visible stretch. Once the last
            // visible position drops below 2, the flag is cleared and stay time is ended, so the
            // next time the list comes into view it is reported again.
            if (findRangeLinear(manager)[1] >= 2) {//2以前的都不上报曝光
                if (!listFirstItemHasShow) {
                    SensorUtils.getInstance().trackProListLook(1);
                    SensorUtils.getInstance().trackProListStayTimeStart();
                    Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "开始上报曝光");
                }
                listFirstItemHasShow = true;
                Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "可见不上报曝光");
            } else {
                listFirstItemHasShow = false;
                SensorUtils.getInstance().trackProListStayTimeEnd(1);
                Log.d("findRangeLinear", "findRangeLinear=====range[1]==" + findRangeLinear(manager)[1] + "重置上报曝光");
            }
        }
    }

    /**
     * 请求筛选后的商品列表
     *
     * @param requestSortBy：排序关键词
     * @param isAsc：排序方式
     * @param requestMinPrice：最低价格
     * @param requestMaxPrice：最高价格
     */
    private void getSelectPriceList(String requestSortBy, boolean isAsc, Integer requestMinPrice, Integer requestMaxPrice) {
        // Any change of sort or filter restarts paging at page 1 with 20 items. The request is
        // flagged as a refresh and the spinner is shown before it is sent.
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        pageSize = 20;
        // A model id alone is enough to send all three ids. The brand filter is sent only when
        // both categoryBrandId and brandId are non-zero. For example, categoryBrandId = 3 with
        // brandId = 0 sends no brand filter at all.
        if (productModelId != 0) {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId), String.valueOf(productModelId), pageIndex, pageSize);
        } else if (categoryBrandId != 0 && brandId != 0) {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId), "", pageIndex, pageSize);
        } else {
            mPresenter.getNewHomePageList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice, "", "", "", pageIndex, pageSize);
        }
    }

    /**
     * 初始化筛选综合排序
     */
    private void initSelectZongHeLayout() {
        selectZongHeBeanList.clear();
        // The comprehensive sort entry starts selected; both price entries start unselected.
        selectZongHeBeanList.add(new SelectZongHeBean("综合排序", true));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最低", false));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最高", false));
        zongHeListAdapter = new SelectZongHeListAdapter(selectZongHeBeanList);
        zongHeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        zongHeRv.setAdapter(zongHeListAdapter);


        zongHeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isSelectZongHe = true;
                // Positions follow the order of the entries added in initSelectZongHeLayout. 0
                // sends an empty sort key, 1 sorts by salePrice ascending and any other position
                // sorts by salePrice descending. Reordering the list means changing this mapping.
                if (position == 0) {//按照综合规则排序
                    requestSortBy = "";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else if (position == 1) {//按照价格排序 低到高
                    isAsc = true;
                    requestSortBy = "salePrice";
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else {//按照价格排序高到低
                    requestSortBy = "salePrice";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                }
                Log.d("initSelectZongHeLayout", "requestMinPrice:" + String.valueOf(requestMinPrice));
                Log.d("initSelectZongHeLayout", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                // This is read before hideSelectZongHeLayout runs, so it reflects the panel state
                // at the moment of the click.
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                hideSelectZongHeLayout();
                // Exactly one entry stays selected: the one that was tapped.
                for (int i = 0; i < selectZongHeBeanList.size(); i++) {
                    if (position == i) {
                        selectZongHeBeanList.get(i).setSelect(true);
                    } else {
                        selectZongHeBeanList.get(i).setSelect(false);
                    }
                }
                zongHeListAdapter.notifyDataSetChanged();
            }
        });
    }

}
