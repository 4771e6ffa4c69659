/*
 * Lists the products of one seckill activity in a paged, pull-to-refresh list and lets the user
 * narrow it by sort order, by price range and by a phone category, brand and model chosen in a
 * dialog. Every filter change goes through getSelectPriceList, which resets to page 1 and asks the
 * presenter for the list using the shared request fields: sort key, ascending flag, price bounds
 * and the three ids. Load-more sends the same fields with the next page number. The presenter
 * answers through the SKContract callbacks; the success path replaces or appends rows, arms a
 * countdown to the seckill time and decides whether more pages exist. Dialog choices arrive as
 * RxBus events that update the id fields, refreshList clears every filter before reloading, and
 * reservations pass through appoint and appointSkSuccess, which share the bean field.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.SecondKillProductAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectPriceAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectZongHeListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.bean.SecondKillProductResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.bean.SelectZongHeBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.SKContract;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillTopEvent;
import com.lanlevan.xiaodangyanxuan.event.HideSecKillDialogEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.presenter.SKPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.ProductDetailActivity;
import com.lanlevan.xiaodangyanxuan.ui.activity.login.PhoneLoginActivity;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.LoginManager;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks and the product adapter's item and reserve listeners.
 * The sort and price dropdowns are plain views in this layout, shown and hidden with animations,
 * while the phone type picker is a separate dialog fragment.
 */
public class SecondKillFragment extends BaseFragment<SKPresenter> implements SKContract.SecondKillView,
        SecondKillProductAdapter.OnSkListener {

    private TextView listSalesTv, listZongHeTv, listPriceTv;
    private LinearLayout listPriceLayout;
    private TextView listPriceIcon;
    private RelativeLayout priceLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Seckill activity id read from the arguments in initData; it stays 0 when none was passed and
     * is sent with every list and brand request.
     */
    private long getActivityId = 0;
    /**
     * 1-based page number; every filtered reload and pull-to-refresh sets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = Constans.PAGE_SIZE;
    /**
     * True while the pending request is a first-page reload, so the success callback clears the
     * old rows; load-more sets it to false so the new rows are appended instead.
     */
    private boolean isRefresh = false;
    private SecondKillProductAdapter productAdapter;
    private List<SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean> productList = new ArrayList<>();
    /**
     * Seconds until the seckill time, as reported by the last successful response; it drives the
     * countdown and the canAppoint marking.
     */
    private long totalSecond = 0L;
    private CountDownTimer countDownTimer = null;
    /**
     * Turns true only when the price panel's opening animation ends and false when its closing
     * animation starts, so right after a show or hide call it still holds the previous state.
     */
    private boolean isShowPriceLayout;
    private boolean isShowZongHeLayout;
    /**
     * Whether a price bound is active; it keeps the price header in theme color while the panel is
     * closed.
     */
    private boolean isSelectPrice;
    private RecyclerView priceRv;
    private SelectPriceAdapter selectPriceAdapter;
    /**
     * Index of the last tapped preset price range, where 0 is the entry with no bounds.
     */
    private int mPosition;
    private LinearLayout priceLayoutBg;
    private EditText minEt, maxEt;
    private TextView confirmTv;
    private TextView fragmentMobileTv, fragmentMobileIcon;
    private RelativeLayout zongHeDialogLayout;
    private LinearLayout listZongHeLayout;
    private LinearLayout zongHeLayoutBg;
    private RecyclerView zongHeRv;
    private TextView listZongHeIcon;
    private RelativeLayout parentLayout;
    private SelectZongHeListAdapter zongHeListAdapter;
    private boolean isSelectZongHe;
    /**
     * Sort key sent to the server: empty for the default order, "salePrice" or "totalSaleCount".
     * It starts null and first becomes empty in refreshList, so changeListTitleColor must not run
     * before that.
     */
    private String requestSortBy;
    /**
     * Brand data cached by getBrandListSuccess and handed to the phone type dialog; it stays null
     * until that call succeeds.
     */
    private HomeBrandResponse homeBrandResponse = null;
    private List<SelectPriceBean> selectPriceBeanList = new ArrayList<>();
    private List<SelectZongHeBean> selectZongHeBeanList = new ArrayList<>();
    /**
     * Price bounds sent with the list request, already multiplied by 100; null means no bound on
     * that side.
     */
    private Integer requestMinPrice = 0, requestMaxPrice = 0;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Total vertical distance the product list has scrolled, kept by MyScrollListener so that
     * scrollSelectType can scroll back by exactly that amount.
     */
    private int scrollY;
    /**
     * Replaced each time showMobieDialog runs; the list-item event handler dismisses it, so that
     * event relies on the dialog having been shown first.
     */
    private MySecKillDialogFragment myDialogFragment;
    private LinearLayout mobileSelectLayout;
    private boolean isSelectMobileType;
    private RxBus rxBus;
    /**
     * Holds the latest id from each dialog event under fixed keys; each handler reads its own key
     * back right after writing it.
     */
    private Map<String, Integer> mobileSelectIdMap = new HashMap<>();
    /**
     * Filter ids chosen in the dialog, where 0 means not chosen. A model id is sent only together
     * with its category and brand, and category and brand are sent only as a pair.
     */
    private int categoryBrandId = 0, brandId = 0, productModelId = 0;
    private LinearLayout choicLayout;
    /**
     * Position of the chosen category, passed into the next dialog so that it opens on that entry.
     */
    private int categoryBrandIdPos = 0;
    /**
     * Sort direction; only the lowest-price-first option sets it to true.
     */
    private boolean isAsc = false;
    /**
     * Product from the latest reserve tap; it is marked reserved again when the server confirms.
     */
    private SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean bean = null;
    private static final String DIALOG_DATA = "DialogData";

    /**
     * Subscribes to one event type on the shared bus, logs any error the stream reports, and files
     * the subscription under this fragment so that unregisterRxBus can drop all of them in one
     * call.
     */
    private <T> void registerRxBus(final Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                L.e("NewsMainPresenter", throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }

    /**
     * Skips the call when initData never obtained the bus.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Stores the activity id under the "activityId" key that initData reads back, with 0 as the
     * default.
     */
    public static SecondKillFragment newInstance(long param) {
        Bundle arg = new Bundle();
        arg.putLong("activityId", param);
        SecondKillFragment fragment = new SecondKillFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Only logs; a visibility change triggers no reload.
        Log.d("onHiddenChanged", "onHiddenChanged" + getActivityId);
    }

    @Override
    protected SKPresenter loadPresenter() {
        return new SKPresenter();
    }

    /**
     * Binds every view the other methods touch and builds the sort and price lists. Both lists
     * must exist before refreshList runs, since it resets their selections.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        priceLayout = view.findViewById(R.id.price_layout);
        priceLayoutBg = view.findViewById(R.id.bg);
        listSalesTv = view.findViewById(R.id.list_sales_tv);
        listZongHeTv = view.findViewById(R.id.list_zonghe_tv);
        listPriceLayout = view.findViewById(R.id.list_price_layout);
        listPriceTv = view.findViewById(R.id.list_price_tv);
        listPriceIcon = view.findViewById(R.id.list_price_icon);
        priceRv = view.findViewById(R.id.price_rv);
        minEt = view.findViewById(R.id.min_price_et);
        maxEt = view.findViewById(R.id.max_price_et);
        confirmTv = view.findViewById(R.id.confirm);
        mobileSelectLayout = view.findViewById(R.id.fragment_mobile_type);
        fragmentMobileTv = view.findViewById(R.id.fragment_mobile_type_tv);
        fragmentMobileIcon = view.findViewById(R.id.fragment_mobile_type_icon);
        zongHeDialogLayout = view.findViewById(R.id.comprehensive_layout);
        listZongHeLayout = view.findViewById(R.id.list_zonghe_layout);
        zongHeLayoutBg = view.findViewById(R.id.zonghe_bg);
        zongHeRv = view.findViewById(R.id.zonghe_rv);
        listZongHeIcon = view.findViewById(R.id.list_zonghe_icon);
        parentLayout = view.findViewById(R.id.parent_layout);
        choicLayout = view.findViewById(R.id.top_choice_layout);

        initSelectZongHeLayout();
        initSelectPriceLayout();
    }

    /**
     * Uses productAdapter, so initData must already have built the adapter.
     */
    @Override
    protected void initListener() {
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.app_themes_color));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 1; fetchData then also clears every filter and
                // reloads the brand data.
                pageIndex = 1;
                fetchData();
            }
        });

        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Marks this request as an append, so the success callback keeps the current rows
                // and the failure callback knows to step pageIndex back.
                isRefresh = false;
                pageIndex++;
                // Makes the same three-way choice of filter ids as getSelectPriceList, but keeps
                // the incremented page number instead of resetting it.
                if (productModelId != 0) {
                    mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                            requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId),
                            String.valueOf(productModelId), pageIndex);
                } else if (categoryBrandId != 0 && brandId != 0) {
                    mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                            requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId),
                            "", pageIndex);
                } else {
                    mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                            requestMinPrice, requestMaxPrice, "", "", "", pageIndex);
                }

            }
        });

        // Tracks the scroll distance that scrollSelectType later undoes.
        recyclerView.addOnScrollListener(new MyScrollListener());

        listPriceLayout.setOnClickListener(this);
        priceLayoutBg.setOnClickListener(this);
        listZongHeLayout.setOnClickListener(this);
        zongHeLayoutBg.setOnClickListener(this);
        listZongHeTv.setOnClickListener(this);
        listSalesTv.setOnClickListener(this);
        mobileSelectLayout.setOnClickListener(this);

        // Wires the typed price inputs and their confirm button.
        initPriceLayoutParams();
    }

    @Override
    protected void initData() {
        // Reads the activity id before fetchData so that the first request carries it.
        if (getArguments() != null) {
            getActivityId = getArguments().getLong("activityId", 0);
            Log.d("SecondKillFragment", "initData接收activityId" + getActivityId);
        }
        // Starts the first reload, which also resets every filter to its default.
        fetchData();
        productAdapter = new SecondKillProductAdapter(getContext(), productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(productAdapter);
        // The adapter shows this view whenever productList is empty, for example after a reload
        // that returns no items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        productAdapter.setEmptyView(emptyView);

        productAdapter.setOnSkItemClickListener(this);
        // Each handler below changes shared filter state. Only the list-item event triggers a
        // reload, so category and brand picks take effect together with the model pick.
        rxBus = RxBus.getIntanceBus();
        registerRxBus(BrandSecKillTopEvent.class, new Consumer<BrandSecKillTopEvent>() {
            @Override
            public void accept(BrandSecKillTopEvent event) throws Exception {
                Log.d("registerRxBus", "BrandTopEvent" + event.id);
                // A category pick stores its id and its position; showMobieDialog passes the
                // position back to the next dialog.
                mobileSelectIdMap.put("brandTopId", event.id);
                categoryBrandId = mobileSelectIdMap.get("brandTopId");
                categoryBrandIdPos = event.pos;
                Log.d("registerRxBus", "categoryBrandIdPos====" + categoryBrandIdPos);

            }
        });

        registerRxBus(BrandSecKillLeftEvent.class, new Consumer<BrandSecKillLeftEvent>() {
            @Override
            public void accept(BrandSecKillLeftEvent event) throws Exception {
                Log.d("registerRxBus", "BrandLeftEvent" + event.id + "========" + event.pos);
                // A brand pick only updates brandId and waits for the model pick before any
                // request is sent.
                mobileSelectIdMap.put("brandLeftId", event.id);
                brandId = mobileSelectIdMap.get("brandLeftId");
            }
        });

        registerRxBus(BrandSecKillListItemEvent.class, new Consumer<BrandSecKillListItemEvent>() {
            @Override
            public void accept(BrandSecKillListItemEvent event) throws Exception {
                // Any model pick, including id 0, counts as an active phone filter for the header
                // color.
                isSelectMobileType = true;
                Log.d("registerRxBus", "BrandListItemEvent" + event.id + "========" + event.pos);
                mobileSelectIdMap.put("brandListItemId", event.id);
                // Id 0 clears the model filter. The request then falls back to category plus brand
                // only if both are nonzero, and otherwise carries no phone filter; for example,
                // category 3, brand 7 and model 0 send "3", "7" and "".
                if (event.id == 0) {
                    productModelId = 0;
                } else {
                    productModelId = mobileSelectIdMap.get("brandListItemId");
                }
                // Reloads page 1 while keeping the current sort and price, then closes the dialog,
                // scrolls to the top and highlights the phone type header.
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                myDialogFragment.dismissAllowingStateLoss();
                scrollSelectType();
                changeMobileTxtColorAndIcon(isSelectMobileType);
            }
        });


        registerRxBus(HideSecKillDialogEvent.class, new Consumer<HideSecKillDialogEvent>() {
            @Override
            public void accept(HideSecKillDialogEvent event) throws Exception {
                Log.d("registerRxBus", "HideSecKillDialogEvent" + event.activityId + "========" + event.activityId);
                // Closes whichever dropdown is open. The flag is still true when the color update
                // runs, so its negation selects the closed arrow.
                if (isShowPriceLayout) {
                    hidePriceLayout();
                    changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                }
                if (isShowZongHeLayout) {
                    hideSelectZongHeLayout();
                    changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                }
            }
        });



    }


    /**
     * Routes clicks from the headers and the dimmed backgrounds. Opening one dropdown closes the
     * other first, and each header tap scrolls the list back to the top.
     */
    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.list_price_layout:
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                if (isShowZongHeLayout) {
                    hideSelectZongHeLayout();
                }
                if (!isShowPriceLayout) {
                    showPriceLayout();
                } else {
                    hidePriceLayout();
                }
                // The show or hide call above flips isShowPriceLayout only later, in an animation
                // callback, so the flag still holds the old state here and its negation is the new
                // one: an up arrow after opening and a down arrow after closing.
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                break;
            // Tapping the dim area behind the price panel closes the panel and dismisses any
            // keyboard left open by the two inputs.
            case R.id.bg:
                hidePriceLayout();
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                break;
            case R.id.zonghe_bg:
                hideSelectZongHeLayout();
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                break;
            // Both the text and its container toggle the sort panel.
            case R.id.list_zonghe_tv:
            case R.id.list_zonghe_layout:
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
                // Uses the same negated-flag timing as the price header.
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);

                break;
            // Sales sort is always descending. It clears the sort panel's check, which turns that
            // header black, and reloads page 1 while keeping the price and phone filters.
            case R.id.list_sales_tv:
                if (isShowPriceLayout) {
                    hidePriceLayout();
                }
                if (isShowZongHeLayout) {
                    hideSelectZongHeLayout();
                }
                scrollSelectType();
                requestSortBy = "totalSaleCount";
                isAsc = false;
                changeListTitleColor(requestSortBy);
                resetZongeHeSelectList();
                changeZongHeTxtColorAndIcon(false, isSelectZongHe);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);

                break;
            // Opens the phone type dialog; showMobieDialog first closes any open panel.
            case R.id.fragment_mobile_type:
                showMobieDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_kill_layout;
    }

    /**
     * Runs the full reload through fetchData, so every filter returns to its default.
     */
    @Override
    protected void loadData() {
        fetchData();

    }


    @Override
    public void getSecondKillProductListSuccess(final SecondKillProductResponse response) {
        if (response != null) {
            // Read before anything else, since both the canAppoint marking and the countdown below
            // use it.
            totalSecond = response.getData().getSecKillTime();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // Only a first-page reload drops the old rows; load-more results are appended after
            // them.
            if (isRefresh) {
                pageIndex = 1;
                productList.clear();
            }
            Log.d("totalSecond", "totalSecond" + totalSecond);
            productList.addAll(response.getData().getSkProducts().getItems());
            // With more than 180 seconds left, every row, including rows from earlier pages, is
            // marked as open for reservation. For example, 300 seconds marks them all, while 120
            // leaves them as the server sent them.
            if (totalSecond > 180) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setCanAppoint(true);
                }
            }
            productAdapter.notifyDataSetChanged();
            // Skips arming the timer when the host activity is gone or finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Cancels the previous timer so that only one countdown runs. Every successful
                // response, load-more included, restarts the countdown from the new seckill time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Counts down totalSecond seconds in one-second ticks. For example, 300 seconds
                // gives a 300000 ms timer: the first tick at or below 180000 ms, about two minutes
                // in, reloads once, and the finish reloads again. Both reloads go through
                // refreshList, which clears all filters.
                countDownTimer = new CountDownTimer((totalSecond) * 1000, 1000) {
                    // Flag kept per timer, so the 180-second reload happens at most once for each
                    // countdown.
                    private boolean cutoffRefreshed = false;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Refreshes once when a countdown that started above 180 seconds reaches
                        // the 180-second mark.
                        if (response.getData().getStatus() != 2) {
                            if (totalSecond > 180 && !cutoffRefreshed && millisUntilFinished <= 180 * 1000L) {
                                cutoffRefreshed = true;
                                refreshList();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        Log.d("SecondKillFragment", "end");
                        // At the seckill time, the list is reloaded with all filters cleared.
                        refreshList();
                    }
                };
                countDownTimer.start();
            }


            // A page shorter than pageSize is taken as the last one, so load-more is switched off;
            // a full page keeps it on. For example, with a page size of 10, a reply of 10 items
            // allows another page and a reply of 9 ends paging.
            if (response.getData().getSkProducts().getItems().size() < pageSize) {
                productAdapter.loadMoreEnd();
                productAdapter.setEnableLoadMore(false);
            } else {
                productAdapter.loadMoreComplete();
                productAdapter.setEnableLoadMore(true);

            }
            // Starts list-view and stay-time tracking whenever rows are present; onDestroy ends
            // the stay time.
            if (productList.size() != 0) {
                SensorUtils.getInstance().trackProListLook(10);
                SensorUtils.getInstance().trackProListStayTimeStart();
            }
        }
    }

    @Override
    public void getSecondKillProductListFail(SecondKillProductResponse response) {

        // Expects a non-null response, since its message is shown.
        toast(response.getMessage());
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more undoes the page increment and marks the adapter's load-more as
        // failed; a failed reload leaves pageIndex at 1.
        if (!isRefresh) {
            pageIndex--;
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void appointSkSuccess(BResponse response) {
        // Marks the product stored by appoint as reserved and redraws the list.
        if (response != null) {
            toast("预约成功~");
            bean.setReserved(true);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appointSkFail(BResponse response) {
        toast(response.getMessage());
    }

    @Override
    public void getBrandListSuccess(HomeBrandResponse response) {

        // Caches the brand data for the next dialog only when the response carries data; otherwise
        // the earlier value stays.
        if (response.getData() != null) {
            homeBrandResponse = response;
            Log.d("registerRxBus", "Success===Pos" + categoryBrandIdPos);
        }

    }

    @Override
    public void getBrandListFail(HomeBrandResponse response) {
        toast(response.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        // Stops the spinner only for reloads; for load-more, the adapter's state is left as it is.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        toast(msg);
    }


    /**
     * Full reload: refreshList resets the filters and requests page 1, and the brand list for the
     * dialog is then fetched as well.
     */
    private void fetchData() {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        refreshList();
        mPresenter.getBrandList(getActivityId);
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Resets every filter in turn: the sort key, the price bounds and both inputs, the header
        // colors, the three phone ids, and the sort panel, which is rebuilt with its first entry
        // checked. It then requests page 1 with nothing applied.
        requestSortBy = "";
        // Set to null rather than the initial 0, so the request carries no price bound.
        requestMinPrice = null;
        requestMaxPrice = null;
        clearSelectPrice();
        clearInputPriceEt();
        isSelectPrice = false;
        mPosition = 0;
        changeListTitleColor(requestSortBy);
        changePriceTxtColorAndIcon(false, isSelectPrice);

        categoryBrandId = 0;
        brandId = 0;
        productModelId = 0;
        isSelectMobileType = false;
        // The default order counts as a chosen sort, so the sort header stays in theme color.
        isSelectZongHe = true;
        changeMobileTxtColorAndIcon(false);
        changeZongHeTxtColorAndIcon(false, isSelectZongHe);
        categoryBrandIdPos = 0;
        // Rebuilding the list is what puts the check back on the default order.
        initSelectZongHeLayout();
        isAsc = false;
        getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
    }

    /**
     * Every filtered reload goes through here. It marks the request as a reload, shows the
     * spinner, resets to page 1 and picks which ids to send: a model id sends all three, otherwise
     * category and brand are sent only when both are nonzero, and otherwise all three are empty.
     * For example, category 3, brand 0 and model 0 send three empty strings, so a category alone
     * does not filter.
     */
    private void getSelectPriceList(String requestSortBy, boolean isAsc, Integer requestMinPrice, Integer requestMaxPrice) {
        isRefresh = true;
        refreshLayout.setRefreshing(true);
        pageIndex = 1;
        if (productModelId != 0) {
            mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                    requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId),
                    String.valueOf(productModelId), pageIndex);
        } else if (categoryBrandId != 0 && brandId != 0) {
            mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                    requestMinPrice, requestMaxPrice, String.valueOf(categoryBrandId), String.valueOf(brandId),
                    "", pageIndex);
        } else {
            mPresenter.getSecondKillProductList(getActivityId, requestSortBy, isAsc,
                    requestMinPrice, requestMaxPrice, "", "", "", pageIndex);
        }

    }

    /**
     * 综合排序
     */
    private void initSelectZongHeLayout() {
        // Cleared first because refreshList calls this again, which would otherwise duplicate the
        // three entries.
        selectZongHeBeanList.clear();
        selectZongHeBeanList.add(new SelectZongHeBean("综合排序", true));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最低", false));
        selectZongHeBeanList.add(new SelectZongHeBean("价格最高", false));
        // Each call creates a new adapter and listener, starting with the first entry checked.
        zongHeListAdapter = new SelectZongHeListAdapter(selectZongHeBeanList);
        zongHeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        zongHeRv.setAdapter(zongHeListAdapter);
        zongHeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any entry counts as a chosen sort, so the header stays in theme color after the
                // panel closes.
                isSelectZongHe = true;
                // Position 0 is the default order, 1 is price ascending and 2 is price descending;
                // all three keep the price and phone filters.
                if (position == 0) {
                    requestSortBy = "";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else if (position == 1) {
                    requestSortBy = "salePrice";
                    isAsc = true;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                } else {
                    requestSortBy = "salePrice";
                    isAsc = false;
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                }
                scrollSelectType();
                changeListTitleColor(requestSortBy);
                // Runs while the panel is still open, so the negated flag gives false and the
                // header shows the closed, selected arrow.
                changeZongHeTxtColorAndIcon(!isShowZongHeLayout, isSelectZongHe);
                hideSelectZongHeLayout();
                // Checks only the tapped entry.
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


    /**
     * 价格选择
     */
    private void initSelectPriceLayout() {
        // Each range is a min and a max, where a max of 0 means no upper bound; the first entry,
        // with both values 0, means no price filter.
        selectPriceBeanList.clear();
        selectPriceBeanList.add(new SelectPriceBean(0, 0, false));
        selectPriceBeanList.add(new SelectPriceBean(0, 1499, false));
        selectPriceBeanList.add(new SelectPriceBean(1500, 1999, false));
        selectPriceBeanList.add(new SelectPriceBean(2000, 2999, false));
        selectPriceBeanList.add(new SelectPriceBean(3000, 3999, false));
        selectPriceBeanList.add(new SelectPriceBean(4000, 0, false));


        selectPriceAdapter = new SelectPriceAdapter(getContext(), selectPriceBeanList);
        // Lays the ranges out in three columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        int spacing = ScreenUtils.dp2px(getContext(), 12f);
        priceRv.setLayoutManager(manager);
        // Guard so the spacing is not added twice if this runs again on the same list.
        if (priceRv.getItemDecorationCount() == 0) {
            priceRv.addItemDecoration(new HomeDecoration(3, spacing, true));
        }
        priceRv.setAdapter(selectPriceAdapter);
        selectPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isSelectPrice = true;
                mPosition = position;
                for (int i = 0; i < selectPriceBeanList.size(); i++) {
                    if (position == i) {
                        selectPriceBeanList.get(i).setSelect(true);
                    } else {
                        selectPriceBeanList.get(i).setSelect(false);
                    }
                }
                selectPriceAdapter.notifyDataSetChanged();
                // Converts the chosen range into request bounds multiplied by 100. For example,
                // entry 2 (1500 to 1999) sends 150000 and 199900, the last entry (4000 and up)
                // sends 400000 and no max, and entry 0 sends neither bound.
                if (mPosition == 0) {
                    requestMinPrice = null;
                    requestMaxPrice = null;
                } else if (mPosition == selectPriceBeanList.size() - 1) {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = null;
                } else {
                    requestMinPrice = selectPriceBeanList.get(mPosition).getMin() * 100;
                    requestMaxPrice = selectPriceBeanList.get(mPosition).getMax() * 100;
                }
                Log.d("selectPrice", "MIN:" + selectPriceBeanList.get(mPosition).getMin());
                Log.d("selectPrice", "MAX:" + selectPriceBeanList.get(mPosition).getMax());
                Log.d("selectPrice", "requestMinPrice:" + String.valueOf(requestMinPrice));
                Log.d("selectPrice", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                Log.d("selectPrice", "mPosition:" + mPosition);
                getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                hidePriceLayout();
                //清空输入框
                clearInputPriceEt();
                // The panel's flag is still true at this point, so the header shows the closed
                // arrow in theme color.
                changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
            }
        });
    }

    private void initPriceLayoutParams() {
        minEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button looks active while either box holds non-blank text.
                if (TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())) {
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                } else {
                    confirmTv.setBackgroundResource(R.drawable.shape_price_select_bt_bg);
                }


            }
        });

        maxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the minimum box, so typing in either box updates the button.
                if (TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())) {
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                } else {
                    confirmTv.setBackgroundResource(R.drawable.shape_price_select_bt_bg);
                }
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before parsing, so it stays true even when the tap ends without a request.
                isSelectPrice = true;
                // A number too long for an int is not sent: the tap is ignored.
                try {
                    if (TextUtils.isEmpty(minEt.getText().toString())) {
                        requestMinPrice = null;
                    } else {
                        // For example, typing 50 sends 5000.
                        requestMinPrice = (Integer.valueOf(minEt.getText().toString())) * 100;
                    }
                    if (TextUtils.isEmpty(maxEt.getText().toString())) {
                        requestMaxPrice = null;
                    } else {
                        requestMaxPrice = (Integer.valueOf(maxEt.getText().toString())) * 100;
                    }
                } catch (NumberFormatException e) {
                    // Click tracking still runs on the early return.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // With both boxes empty, nothing is sent and the panel stays open.
                if (requestMinPrice == null && requestMaxPrice == null) {

                } else {
                    Log.d("getSelectPriceList", "requestMinPrice:" + String.valueOf(requestMinPrice));
                    Log.d("getSelectPriceList", "requestMaxPrice:" + String.valueOf(requestMaxPrice));
                    getSelectPriceList(requestSortBy, isAsc, requestMinPrice, requestMaxPrice);
                    changePriceTxtColorAndIcon(!isShowPriceLayout, isSelectPrice);
                    KeyboardUtils.hideKeyboard(minEt);
                    KeyboardUtils.hideKeyboard(maxEt);
                    hidePriceLayout();
                    // Unchecks the preset ranges, since the typed bounds now apply; the typed text
                    // stays in the boxes.
                    clearSelectPrice();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 清空筛选的价格
     */
    private void clearSelectPrice() {
        // Unchecks all preset ranges and redraws them, but leaves requestMinPrice and
        // requestMaxPrice as they are.
        for (int i = 0; i < selectPriceBeanList.size(); i++) {
            selectPriceBeanList.get(i).setSelect(false);
        }
        selectPriceAdapter.notifyDataSetChanged();
    }

    /**
     * 清空输入框
     */
    private void clearInputPriceEt() {
        // Setting the text fires the watchers, so the confirm button returns to its inactive look.
        minEt.setText("");
        maxEt.setText("");
    }

    /**
     * 背景淡入淡出效果
     */
    private void setBgAlpaIn(View layout) {
        // Fades the dimmed background in over 500 ms.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(500);
        layout.startAnimation(animation);
    }

    private void setBgAlpaOut(View layout) {
        // Fades the view out over 500 ms.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(500);
        layout.startAnimation(animation);
    }

    /**
     * 显示综合排序弹层
     */
    private void showSelectZongHeLayout() {
        // Slides the sort panel in over 600 ms. The background stays hidden during the slide and
        // fades in only when the slide ends, which is also when the open flag turns true.
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        inAnimation.setDuration(600);
        zongHeDialogLayout.startAnimation(inAnimation);
        zongHeDialogLayout.setVisibility(View.VISIBLE);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                zongHeLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                zongHeLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(zongHeLayoutBg);
                isShowZongHeLayout = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 隐藏综合排序弹层
     */
    private void hideSelectZongHeLayout() {
        // Hides the background and the panel at once. The open flag is cleared in the zero-length
        // animation's start callback, on a later frame rather than during this call.
        zongHeLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(zongHeLayoutBg);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        outAnimation.setDuration(0);
        zongHeDialogLayout.startAnimation(outAnimation);
        zongHeDialogLayout.setVisibility(View.GONE);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowZongHeLayout = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * 显示价格选择弹层
     */
    private void showPriceLayout() {
        // Same sequence as the sort panel, for the price panel: the background and the open flag
        // follow the end of the 600 ms slide.
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_in);
        inAnimation.setDuration(600);
        priceLayout.startAnimation(inAnimation);
        priceLayout.setVisibility(View.VISIBLE);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                priceLayoutBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                priceLayoutBg.setVisibility(View.VISIBLE);
                setBgAlpaIn(priceLayoutBg);
                isShowPriceLayout = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 隐藏价格选择弹层
     */
    private void hidePriceLayout() {
        // Same as hideSelectZongHeLayout: both views vanish at once, and the open flag clears
        // later in the animation's start callback.
        priceLayoutBg.setVisibility(View.GONE);
        setBgAlpaOut(priceLayoutBg);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_top_out);
        outAnimation.setDuration(0);
        priceLayout.startAnimation(outAnimation);
        priceLayout.setVisibility(View.GONE);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShowPriceLayout = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void changeListTitleColor(String type) {
        // The sales key highlights the sales header; any other key, empty included, highlights the
        // sort header. The key must not be null.
        boolean totalSaleCount = type.equals("totalSaleCount");
        if (!totalSaleCount) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
        } else {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            listSalesTv.setTextColor(getResources().getColor(R.color.app_themes_color));
        }
    }

    /**
     * Theme color and the selected icon while a phone type filter is active, black and the plain
     * icon otherwise.
     */
    private void changeMobileTxtColorAndIcon(boolean isClick) {
        Log.d("changePriceTxt", "isClick" + isClick);
        if (isClick) {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.mobile_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2.0F));
        } else {
            fragmentMobileTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.mobile_un_select_icon);
            fragmentMobileIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            fragmentMobileIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2.0F));
        }
    }

    /**
     * @param isClcik   向上，
     * @param isSelect  true文字和下拉都是主题色，false文字和icon黑色
     */
    private void changeZongHeTxtColorAndIcon(boolean isClcik, boolean isSelect) {
        Log.d("changePriceTxt", "isClick" + isClcik);
        Log.d("changePriceTxt", "isSelect" + isSelect);

        // An open panel wins and shows the up arrow; otherwise a chosen sort gives theme color
        // with the filled down arrow, and neither gives black with the plain arrow.
        if (isClcik) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_up);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listZongHeTv.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2.0F));
        } else if (isSelect) {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_down_true);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2.0F));
        } else {
            listZongHeTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_down);
            listZongHeIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listZongHeIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 2.0F));
        }
    }

    private void changePriceTxtColorAndIcon(boolean isClick, boolean isSelect) {

        Log.d("changePriceTxt", "isClick" + isClick);
        Log.d("changePriceTxt", "isSelect" + isSelect);

        // The same three states as the sort header, applied to the price header.
        if (isClick) {
            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_up);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1.0F));
        } else if (isSelect) {
            listPriceTv.setTextColor(getResources().getColor(R.color.app_themes_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_down_true);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1.0F));
        } else {
            listPriceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.select_down);
            listPriceIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            listPriceIcon.setCompoundDrawablePadding(ScreenUtils.dp2px(getContext(), 1.0F));
        }
    }

    private void resetZongeHeSelectList() {
        // Clears the sort panel's check and isSelectZongHe; the sales sort uses this when it takes
        // over.
        isSelectZongHe = false;
        for (int i = 0; i < selectZongHeBeanList.size(); i++) {
            selectZongHeBeanList.get(i).setSelect(false);
        }
        zongHeListAdapter.notifyDataSetChanged();
    }

    /**
     * Sums dy over all scroll events, so scrollY is the list's current offset from the top as long
     * as every scroll is reported here.
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener {
        private int mmRvScrollY = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mmRvScrollY += dy;
            // Copied to the fragment field for scrollSelectType.
            scrollY = mmRvScrollY;
        }
    }

    /**
     * 滑动到顶部
     */
    private void scrollSelectType() {
        Log.d("getScollYDistance", "scrollSelectType-scrollY:" + scrollY);
        // Stops any fling first so it cannot move the list after the jump. Scrolling by minus
        // scrollY brings the offset to 0, and onScrolled then brings scrollY back to 0 as well;
        // nested scrolling is turned off here and not turned back on.
        recyclerView.stopScroll();
        recyclerView.stopNestedScroll();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.scrollBy(0, -scrollY);
    }

    private void showMobieDialog() {
        // Closes any open panel and scrolls to the top before the dialog opens.
        if (isShowPriceLayout) {
            hidePriceLayout();
        }
        if (isShowZongHeLayout) {
            hideSelectZongHeLayout();
        }
        scrollSelectType();
        FragmentManager fg = getFragmentManager();
        // Showing a dialog after the state is saved throws, so the tap is dropped instead.
        if (fg.isDestroyed() || fg.isStateSaved()) {
            return;
        }
        // A new dialog each time, given the cached brand data (null until it loads) and the last
        // category position.
        myDialogFragment = MySecKillDialogFragment.newInstance(homeBrandResponse, categoryBrandIdPos);
        if (!myDialogFragment.isVisible()) {
            myDialogFragment.show(getFragmentManager(), DIALOG_DATA);
        }
        // Updates the phone header to match whether a filter is active.
        changeMobileTxtColorAndIcon(isSelectMobileType);
    }

    @Override
    public void clickItem(SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean bean) {
        // Records the click, then opens the product detail by spu id.
        SensorUtils.getInstance().trackProListClick(10, bean.getId(), bean.getName());
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra(Constans.INTENT_KEY_PRODUCT_ID, bean.getSpuId());
        startActivity(intent);
    }

    @Override
    public void appoint(final int position, long activityId, SecondKillProductResponse.DataBean.SkProductsBean.ItemsBean bean) {
        // Stored for appointSkSuccess.
        this.bean = bean;
        if (LoginManager.isLoginStatus()) {
            mPresenter.appointSk(activityId);
            // Marked reserved right away, before the server replies; appointSkSuccess sets it
            // again and redraws.
            bean.setReserved(true);
        } else {
            // When not logged in, opens phone login and sends no request.
            startActivity(new Intent(getContext(), PhoneLoginActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer reload a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Drops every bus subscription made through registerRxBus.
        unregisterRxBus();
        // Closes the stay-time tracking started when rows loaded.
        SensorUtils.getInstance().trackProListStayTimeEnd(10);
    }


}
