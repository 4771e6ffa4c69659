package com.lanlevan.xiaodangyanxuan.ui.fragment.homepage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageNewAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.HomePageOneYuanPaiAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.SelectPriceAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomePageSecondKillResponse;
import com.lanlevan.xiaodangyanxuan.bean.HomePageUIConfigResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.bean.SelectPriceBean;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.contract.HomePageContract;
import com.lanlevan.xiaodangyanxuan.event.GoTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;
import com.lanlevan.xiaodangyanxuan.imageloader.ImageLoader;
import com.lanlevan.xiaodangyanxuan.presenter.HomePagePresenter;
import com.lanlevan.xiaodangyanxuan.util.JumpUtils;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.MyBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomepageFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.HomePageView,
        BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener,
        OnButtonClickListener,HomePageNewAdapter.OnHomeListItemClickListener {

    private MyBanner banner;
    private TextView bannerBottomBg;
    private int bannerMeasuredHeight;
    private Integer requestMinPrice;
    /**
     * Field initializers run in order, so this chained assignment sets both bounds to 0 once
     * requestMinPrice has been declared.
     */
    private Integer requestMaxPrice = requestMinPrice = 0;
    private TextView confirmTv;
    private boolean listFirstItemHasShow;
    private boolean isShowPriceLayout;
    private boolean isRecycleViewScroll;
    private EditText minEt,maxEt;
    /**
     * Parsed once at construction and reused as the search bar background on every scroll.
     */
    private int evaluate = Color.parseColor(Constans.HOME_BANNER_BG_COLOR);

    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the fragment.
     */
    private final Handler handler = new Handler();
    private boolean isShowHomepageDialog;
    private int skReallySize;
    private int scrollY;
    private SelectPriceAdapter selectPriceAdapter;
    private LinearLayoutManager manager;
    private HomePageOneYuanPaiAdapter oneYuanPaiAdapter;
    private RelativeLayout searchLayoutBg;
    private List<HomePageSecondKillResponse.DataBean.SkProductsBean> secondKillList = new ArrayList<>();
    private LinearLayout topChoiceLayout;
    private LinearLayout choiceLayout;
    private List<String> mSearchWarningTextList = new ArrayList<>();
    private boolean searchIsFlipping;
    private int searchIndex;
    private boolean isSelectPrice;
    private List<SelectPriceBean> selectPriceBeanList = new ArrayList<>();
    private String requestSortBy;
    private boolean isAsc = false;
    private TextSwitcher mSearchTextSwitcher;
    private RxBus rxBus;

    private String date;
    private RelativeLayout floatLayout;
    private HomePageUIConfigResponse.DataBean homeBgBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.homepege_kill_layout:
                SensorUtils.getInstance().trackHomeActivityAreaClick("限时秒杀");
                // The click is tracked even when there are no second-kill items, but the jump only
                // happens when skReallySize is non-zero.
                if(skReallySize != 0){
                    Log.e("secondKillList","onItemChildClick"+secondKillList.size());
                    JumpUtils.jumpToSecKillActivity(getContext());
                }
                break;
            case R.id.homepage_get_coupon:
                JumpUtils.jumpToCouponCenterActivity(getContext());
                break;
        }
    }

    private void showShareImage() {
        // Sliding back to translationX 0 after a 1200 ms delay means the share button only returns
        // once scrolling has stayed stopped that long.
        ObjectAnimator outer = ObjectAnimator.ofFloat(floatLayout, "translationX", 0);
        outer.setDuration(500);
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "alpha", 0.5f, 1);
        animator.setDuration(500);
        outer.setStartDelay(1200);
        animator.setStartDelay(1200);
        outer.start();
        animator.start();

    }

    private void hideShareImage() {
        // Hiding moves the button 50 dp to the right and fades it to half alpha, which is the
        // start state showShareImage animates back from.
        ObjectAnimator outer = ObjectAnimator.ofFloat(floatLayout, "translationX", ScreenUtils.dp2px(getContext(),50));
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatLayout, "alpha", 1, 0.5f);
        animator.setDuration(500);
        outer.setDuration(500);
        outer.start();
        animator.start();

    }

    /**
     * The listener removes itself after its first layout pass, so each call measures once. The
     * value returned is whatever an earlier pass stored, which is 0 until the banner has been laid
     * out.
     */
    private int getBannerHight(){
        ViewTreeObserver vto = banner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bannerMeasuredHeight = banner.getMeasuredHeight();
            }
        });
        return bannerMeasuredHeight;
    }

    private class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * This offset is the sum of every dy since this listener was attached, not a position read
         * from the list, so it only matches the real scroll if the listener sees every scroll from
         * the top.
         */
        private int mmRvScrollY = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
//SCROLL_STATE_IDLE 表示 RecyclerView 此时已经停止滚动
//SCROLL_STATE_DRAGGING 表示 正在被外部拖拽,一般为用户正在用手指滚动
//SCROLL_STATE_SETTLING 表示 自动滚动开始
            switch (newState){
                case RecyclerView.SCROLL_STATE_IDLE:
                    //停止滑动
                    isRecycleViewScroll = false;
                    Log.d("newState","newState======================"+"停止滚动");
                    showShareImage();
                    int[] range = findRangeLinear(manager);
                    // Position 2 or beyond on screen counts as the product list being seen.
                    // listFirstItemHasShow makes the exposure and stay-time start fire once per
                    // entry, and scrolling back above position 2 resets it and ends the stay-time
                    // measure.
                    if(range[1] >= 2){
                        if(!listFirstItemHasShow){
                            SensorUtils.getInstance().trackProListLook(1);
                            SensorUtils.getInstance().trackProListStayTimeStart();
                            Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"开始上报曝光");
                        }
                        listFirstItemHasShow = true;
                        Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"可见不上报曝光");

                    }else{
                        listFirstItemHasShow = false;
                        SensorUtils.getInstance().trackProListStayTimeEnd(1);
                        Log.d("findRangeLinear","findRangeLinear====="+"range[1]=="+range[1]+"重置上报曝光");

                    }

                    // Autoplay is paused while isVisible reports the banner off screen and resumed
                    // when it comes back.
                    if(!isVisible(banner)){
                        banner.stopAutoPlay();
                    }else{
                        banner.startAutoPlay();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    Log.d("newState","newState======================"+"用户仍在触碰或手指还在屏幕上");
                    // fall through: dragging also hides the share image
                case RecyclerView.SCROLL_STATE_SETTLING:
                    //惯性滚动
                    Log.d("newState","newState======================"+"惯性滑动");
                    //判断是否设置过动画
                    if(!isRecycleViewScroll){
                        hideShareImage();
                        isRecycleViewScroll = true;
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mmRvScrollY += dy;
            scrollY = mmRvScrollY;
            Log.d("getScollYDistance","scrollY:"+scrollY);
            if(homeBgBean != null && homeBgBean != null){
                if(homeBgBean.isVisible()){
                    bannerBottomBg.setVisibility(View.GONE);
                }else{
                    bannerBottomBg.setVisibility(View.VISIBLE);

                }
            }
            searchLayoutBg.setBackgroundColor(evaluate);

            Log.d("getScollYDistance","mmRvScrollY >= choiceLayout.getTop():"+choiceLayout.getTop());
            Log.d("getScollYDistance","mmRvScrollY >= choiceLayout.getTop():"+mmRvScrollY);

            //头部筛选显示
            if (mmRvScrollY >= choiceLayout.getTop()) {
                topChoiceLayout.setVisibility(View.VISIBLE);
                searchLayoutBg.setBackgroundColor(Color.parseColor(Constans.HOME_BANNER_BG_COLOR));
            } else {
                topChoiceLayout.setVisibility(View.GONE);
            }
            //回到顶部显示
            if(mmRvScrollY >= ScreenUtils.getScreenHight(getContext())){
                rxBus.post(new GoTopEvent(1));
            }else{
                rxBus.post(new GoTopEvent(0));
            }
        }
    }

    private int[] findRangeLinear(LinearLayoutManager layoutManager) {
        // Both values can be RecyclerView.NO_POSITION (-1) when nothing is visible, which the
        // caller treats as the list not being shown.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int[] ints = new int[2];
        ints[0] = firstVisibleItemPosition;
        ints[1] = lastVisibleItemPosition;
        return ints;
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager layoutManager) {
        int spanCount = layoutManager.getSpanCount();
        int[] firstVisibleItemPositions = new int[spanCount];
        int[] lastVisibleItemPositions = new int[spanCount];

        firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);

        return findRange(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    /**
     * Both arrays need at least one entry. Across spans this takes the smallest first and largest
     * last position, so firsts [3,4] and lasts [7,8] give [3,8].
     */
    private int[] findRange(int[] firstVisibleItemPositions, int[] lastVisibleItemPositions) {
        int[] range = new int[2];

        int min = firstVisibleItemPositions[0];
        int max = lastVisibleItemPositions[0];
        for (int value : firstVisibleItemPositions) {
            if (min > value) {
                min = value;
            }
        }
        for (int value : lastVisibleItemPositions) {
            if (max < value) {
                max = value;
            }
        }

        range[0] = min;
        range[1] = max;
        return range;
    }

    /**
     * 初始化设置
     */
    private void setSearchTextSwitcher(){
        if(mSearchWarningTextList.size() > 1){
            mSearchTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.come_in));
            mSearchTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.go_out));
        }
        // setFactory asks the factory for two views and adds them, and a ViewSwitcher holds at
        // most two children, so the old views must be removed first or a repeated call throws
        // IllegalStateException.
        mSearchTextSwitcher.removeAllViews();
        mSearchTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(14f);
                textView.setTextColor(Color.parseColor("#BFC2CC"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                textView.setLayoutParams(params);
                textView.setPadding(0,0,0,0);
                return textView;
            }
        });
    }

    /**
     * 搜索，设置数据源
     */
    private void setSearchData() {
        if(mSearchWarningTextList.size() == 1){
            mSearchTextSwitcher.setText(mSearchWarningTextList.get(0));
            searchIndex = 0;
        }
        // With several hints the first appears after 1000 ms and flipping is scheduled 3000 ms
        // out. With one hint it is shown at once and never flips. An empty list does nothing.
        if(mSearchWarningTextList.size() > 1){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSearchTextSwitcher.setText(mSearchWarningTextList.get(0));
                    searchIndex = 0;
                }
            },1000);
            mSearchTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.home_come_in));
            mSearchTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.home_go_out));
            startSearchFlipping();
        }
    }

    /**
     * 开始搜索自动翻屏
     */
    public void startSearchFlipping() {
        if((mSearchWarningTextList.size() > 1)){
            // Pending callbacks are removed before scheduling, so repeated calls never stack up
            // several flip loops on the handler.
            handler.removeCallbacks(searchRunnable);
            searchIsFlipping = true;
            handler.postDelayed(searchRunnable, 3000);
        }
    }

    /**
     * 停止搜索自动翻屏
     */
    public void stopSearchFlipping() {
        // With fewer than two hints flipping was never started, so this is a no-op.
        if((mSearchWarningTextList.size() > 1)){
            searchIsFlipping = false;
            handler.removeCallbacks(searchRunnable);
        }

    }

    private String getDate(){
        //把当前系统时间添加到 Calendar 对象
        final Calendar calendar= Calendar.getInstance();
        //获取当前时间的 年 月 日
        int year=calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero based, hence the +1. Parts are joined without zero padding, so
        // month index 0 with day 7 adds "17" after the year.
        date = String.valueOf(year) + String.valueOf(month+1) + String.valueOf(day);
        return date;
    }

    /**
     * 价格筛选输入框与确定按钮
     */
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
                // The confirm button looks active as soon as either field holds non-blank text.
                // Both watchers share this rule.
                if(TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())){
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                }else{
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
                if(TextUtils.isEmpty(minEt.getText().toString().trim()) && TextUtils.isEmpty(maxEt.getText().toString().trim())){
                    confirmTv.setBackgroundResource(R.drawable.shape_price_unselect_bt_bg);
                }else{
                    confirmTv.setBackgroundResource(R.drawable.shape_price_select_bt_bg);
                }
            }
        });

        //点击确定
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectPrice = true;
                if(TextUtils.isEmpty(minEt.getText().toString())){
                    requestMinPrice = null;
                }else{
                    // The field takes whole units and the request carries them scaled by 100, so
                    // an input of 25 is sent as 2500. An empty field sends null, meaning that
                    // bound is open.
                    requestMinPrice = Integer.valueOf(minEt.getText().toString()) * 100;
                }
                if(TextUtils.isEmpty(maxEt.getText().toString())){
                    requestMaxPrice = null;
                }else{
                    requestMaxPrice = Integer.valueOf(maxEt.getText().toString()) * 100;
                }
                // With both fields empty no request is made and the price panel stays open.
                if(requestMinPrice == null && requestMaxPrice == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Log.d("getSelectPriceList","requestMinPrice:"+String.valueOf(requestMinPrice));
                Log.d("getSelectPriceList","requestMaxPrice:"+String.valueOf(requestMaxPrice));
                getSelectPriceList(requestSortBy,isAsc,requestMinPrice,requestMaxPrice);
                changePriceTxtColorAndIcon(!isShowPriceLayout,isSelectPrice);
                KeyboardUtils.hideKeyboard(minEt);
                KeyboardUtils.hideKeyboard(maxEt);
                hidePriceLayout();
                // A typed range replaces the preset price choices, so all of them are deselected.
                clearSelectPrice();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    private void clearSelectPrice() {
        for(int i  = 0;i<selectPriceBeanList.size();i++){
            selectPriceBeanList.get(i).setSelect(false);
        }
        selectPriceAdapter.notifyDataSetChanged();
    }

    private void clearInputPriceEt() {
        // Setting the text fires both watchers, which return the confirm button to its inactive
        // style.
        minEt.setText("");
        maxEt.setText("");
    }

    /**
     * Errors are logged instead of ending the subscription. Disposables are keyed on this fragment
     * and released together in onDestroy.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus
                .doSubscribe(eventType, action, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e("NewsMainPresenter", throwable.toString());
                    }
                });
        rxBus.addSubscription(this, disposable);
    }

    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Flipping posts to the handler and touches the switcher, so it stops when the view goes
        // away. Timers are cancelled, and the dialog flag is reset so a recreated view can show it
        // again.
        stopSearchFlipping();
        //取消所有倒计时
        if(oneYuanPaiAdapter != null){
            oneYuanPaiAdapter.cancelAllTimers();
        }
        isShowHomepageDialog = false;
    }


    private class MyImageLoader extends com.youth.banner.loader.ImageLoader{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // No image is loaded when there is no context or isDestroyed reports true.
            if(context == null || isDestroyed())return;
            ImageLoader.getInstance().display(context,new ImageConfig.Builder()
                    .placeholder(R.mipmap.default_banner)
                    .crossFade(1000)
                    .url(String.valueOf(path))
                    .into(imageView)
                    .cacheStrategy(3).build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    @Override
    public void getOrderNotifyInfoSuccess(OrderDetailResponse bean) {

    }
}
