/*
 * Shows a two-pane category browser with a rotating search hint above it. The presenter answers
 * two requests made in initData. The category reply fills the left title list and the right
 * sub-category list, and marks the first title as selected. The keyword reply fills
 * mWarningTextList, which drives a TextSwitcher timed by a Handler runnable. Tapping the search
 * bar opens SearchActivity with the hint on screen at that moment. Teardown unsubscribes from the
 * event bus and stops the timer.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.CategoryListAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.CategroyTitleAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.contract.CateGoryContract;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.presenter.CategroyPresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.util.L;
import com.lanlevan.xiaodangyanxuan.util.SensorUtils;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CategroyFragment extends BaseFragment<CategroyPresenter> implements CateGoryContract.CateGoryView {

    private RecyclerView leftRv;
    private LinearLayout search;
    private WarningView warningView;
    private CategroyTitleAdapter leftAdapter;
    private CategoryListAdapter rightAdapter;
    private RecyclerView rightRv;
    /**
     * Replaced by the server list in getCategoryListSuccess, so it becomes the same list object as
     * data.getData().
     */
    private List<CateGoryResponse.DataBean>  leftList= new ArrayList<>();
    private CateGoryResponse data=null;
    /**
     * Position of the hint currently shown. The runnable resets it to 0 when it reaches the list
     * size, so it stays within the list and otherViewClick can read it directly.
     */
    private int index = 0;
    private TextSwitcher mTextSwitcher;
    private boolean isFlipping = false;
    private Handler handler = new Handler();
    private List<String> mWarningTextList = new ArrayList<>();
    private RxBus rxBus;
    private List<CateGoryResponse.DataBean.ChildCategorys> rightList =new ArrayList<>();
    private List<CateGoryResponse.DataBean>dataBeanList = new ArrayList<>();
    private View empty;

    /**
     * Advances the hint by one, then schedules itself again through startFlipping. For a list of
     * 3, index goes 1, 2, 3; at 3 the modulo shows item 0 and index is reset to 0. Once isFlipping
     * is false it returns without rescheduling, which ends the loop.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (!isFlipping) {
                return;
            }
            index++;
            mTextSwitcher.setText(mWarningTextList.get(index % mWarningTextList.size()));
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };

    /**
     * Null-checked because rxBus is only assigned in initData, while this runs from onDestroy.
     */
    private void unregisterRxBus() {
        if (rxBus != null) {
            rxBus.unSubscribe(this);
        }
    }

    /**
     * Subscriptions are stored under this fragment, so unregisterRxBus can release all of them
     * with a single call. rxBus must already be assigned before this is called.
     */
    private <T> void registerRxBus(Class<T> eventType, Consumer<T> action) {
        Disposable disposable = rxBus.doSubscribe(eventType, action, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("NewsMainPresenter",throwable.toString());
            }
        });
        rxBus.addSubscription(this, disposable);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        leftRv = view.findViewById(R.id.rv_left);
        search = view.findViewById(R.id.search_ll_search);
        mTextSwitcher = view.findViewById(R.id.text_switcher);
        rightRv = view.findViewById(R.id.rv_right);
    }

    @Override
    protected void loadData() {
        
    }

    @Override
    protected CategroyPresenter loadPresenter() {
        return new CategroyPresenter();
    }

    @Override
    protected void initListener() {
        search.setOnClickListener(this);
        warningView= view.findViewById(R.id.warningview);
        // Hides the warning and asks for the category list again; the reply comes back through
        // getCategoryListSuccess or getCategoryListFail.
        warningView.addOnRetryListener(v -> {
            warningView.hide();
            mPresenter.getCategoryList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        Log.d("initData","initData================CategroyFragment");
        // Inflated here so that getCategoryListSuccess can attach it as the right adapter's empty
        // view.
        empty = LayoutInflater.from(getContext()).inflate(R.layout.empty_category_list_view, null);
        mPresenter.getCategoryList();
        mPresenter.getSearchKeyWords();
        leftAdapter = new CategroyTitleAdapter(getContext(), leftList);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRv.setAdapter(leftAdapter);
        // rxBus has to be assigned before registerRxBus, which uses it without a null check.
        rxBus= RxBus.getIntanceBus();
        registerRxBus(ErrorEvent.class, new Consumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent errorEvent) throws Exception {
                Log.d("ErrorEvent","ErrorEvent");
            }
        });

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.search_ll_search:
                SensorUtils.getInstance().trackSearchClick(2);
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // With no hints loaded, an empty word is sent rather than reading from an empty
                // list.
                if (mWarningTextList.size() != 0) {
                    intent.putExtra("word",mWarningTextList.get(index));
                }else {
                    intent.putExtra("word","");
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getCategoryListSuccess(CateGoryResponse data) {
        // A null or empty reply changes nothing, so the earlier lists and warning state stay as
        // they were.
        if (data.getData()!=null && !data.getData().isEmpty()){
            dataBeanList = data.getData();
            warningView.hide();
            this.data=data;
            leftList.clear();
            leftList=data.getData();
            // The first title starts out selected, and the right pane shows its children to match.
            data.getData().get(0).setIsSelect(1);
            leftAdapter.replaceData(leftList);


            rightList=leftList.get(0).getChildCategorys();
            rightAdapter =new CategoryListAdapter(getContext(),rightList,dataBeanList);
            rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
            rightRv.setAdapter(rightAdapter);
            rightAdapter.setEmptyView(empty);
            // Marks only the tapped title as selected, clears every other title, then shows that
            // title's children on the right. Indexing leftList works because it is the same list
            // as data.getData().
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    moveToMiddle(view);
                    for (int i=0;i<CategroyFragment.this.data.getData().size();i++){
                        if (position== i){
                            CategroyFragment.this.data.getData().get(i).setIsSelect(1);
                        }else {
                            CategroyFragment.this.data.getData().get(i).setIsSelect(0);
                        }
                    }
                    leftAdapter.replaceData(CategroyFragment.this.data.getData());

                    rightAdapter.setNewData(leftList.get(position).getChildCategorys());
                    rightAdapter.replaceData(leftList.get(position).getChildCategorys());

                }
            });

            rightAdapter.replaceData(rightList);
        }

    }

    @Override
    public void getCategoryListFail(CateGoryResponse data) {
        // The warning view offers a retry, which repeats the category request.
        toast(data.getMessage());
        warningView.showNoNetWorkWarning();
    }

    @Override
    public void getSearchKeyWordsSuccess(SearchKeyWordsResponse searchKeyWordsBean) {
        // Keywords are appended, not replaced, so a second successful reply adds to the existing
        // hints.
        if (searchKeyWordsBean!=null&&searchKeyWordsBean.getData().size()!=0){
            mWarningTextList.addAll(searchKeyWordsBean.getData());
            setTextSwitcher();
            setData();
            startFlipping();
        }

    }

    @Override
    public void getSearchKeyWordsFail(SearchKeyWordsResponse data) {
        toast(data.getMessage());
    }

    @Override
    public void illegalFail(String msg) {
        toast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterRxBus();
        stopFlipping();

    }

    private void setTextSwitcher() {
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.come_in));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.go_out));
        // The TextSwitcher uses this factory to build its two child views, so it must be set
        // before the first setText call in setData.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#BFC2CC"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.LEFT;
                textView.setLayoutParams(params);
                textView.setPadding(0, 0, 0, 0);
                return textView;
            }
        });
    }

    /**
     * 开始滚动
     */
    public void startFlipping() {
        // With zero or one hint nothing rotates. Removing any pending callback first means
        // repeated calls keep a single timer rather than stacking several.
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * 停止滚动
     */
    public void stopFlipping() {
        // When there is one hint or none, startFlipping never posted anything, so there is nothing
        // to cancel.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }

    private void setData() {
        // A single hint is shown at once and never rotates.
        if (mWarningTextList.size()==1){
            mTextSwitcher.setText(mWarningTextList.get(0));
            index=0;
        }
        if (mWarningTextList.size() > 1) {
            // With several hints, item 0 appears after 1 s. That is before the first rotation,
            // which startFlipping schedules at 3 s.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    index=0;
                }
            }, 1000);
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.home_come_in));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.home_go_out));
            startFlipping();
        }
    }
    /**
     * Scrolls the left list so the tapped view sits near the vertical centre of the display.
     * Example: height 100, display 2000, top 1200 gives 1200 - (1000 - 50) = 250, so the list
     * scrolls down 250 and the view's top ends at 950.
     */
    public  void moveToMiddle(View view) {
        int tabHeight = view.getHeight(); //tab的高度
        int totalHeight = getResources().getDisplayMetrics().heightPixels; // 总高度
        int current = view.getTop();
        int targetY = current - (totalHeight / 2 - tabHeight / 2);
        leftRv.scrollBy(0,targetY);
    }


}
