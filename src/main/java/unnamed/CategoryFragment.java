/*
 * Hosts the category browsing screen: a left list of top-level categories and a right list of the
 * selected category's children, with a search bar above them that rotates through suggested
 * keywords. initData asks the presenter for categories and keywords, and the presenter's results
 * come back through onCategorySuccess/onCategoryFailed and
 * onSearchKeyWordsSuccess/onSearchKeyWordsFailed. The keyword rotation runs on the main-thread
 * handler: scheduleHintRotation posts hintRunnable every 3 seconds, and the runnable reschedules
 * itself while autoScrolling is true. onDestroy stops that loop and drops the event-bus
 * subscriptions registered through subscribeEvent.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.event.ErrorEvent;

import io.reactivex.disposables.Disposable;
import com.lanlevan.xiaodangyanxuan.event.RxBus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.xiaodangyanxuan.adapter.CategroyTitleAdapter;
import com.lanlevan.xiaodangyanxuan.bean.CateGoryResponse;
import com.lanlevan.xiaodangyanxuan.bean.SearchKeyWordsResponse;
import com.lanlevan.xiaodangyanxuan.ui.activity.SearchActivity;
import com.lanlevan.xiaodangyanxuan.widget.WarningView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<CategoryPresenter> {

    public RecyclerView categoryRecycler;
    public CategroyTitleAdapter categoryAdapter;
    /**
     * Left-list data. onCategorySuccess swaps it for the response's own list, so it is the same
     * list object as categoryResponse.getData() from then on.
     */
    public List<CateGoryResponse.DataBean> categories = new ArrayList<>();
    public CategoryAdapter subCategoryAdapter;
    public View headerView;
    public LinearLayout searchLayout;
    public RecyclerView subCategoryRecycler;
    /**
     * Last successful category response. The left-list click handler flips selection flags on its
     * data list.
     */
    public CateGoryResponse categoryResponse = null;
    public RxBus rxManager;
    public WarningView warningView;
    //搜索栏滚动
    public TextSwitcher searchHintSwitcher;
    /**
     * Index into searchWords of the hint currently shown; onViewClick reads the word at this
     * index.
     */
    public int hintIndex = 0;
    public boolean autoScrolling = false; // 是否自动滚动
    public Handler handler = new Handler();
    /**
     * Keywords received for the search bar. Rotation only runs when it holds more than one entry.
     */
    public List<String> searchWords = new ArrayList<>();
    public Runnable hintRunnable = new Runnable() {
        @Override
        public void run() {
            if (!autoScrolling) {
                return;
            }
            // With 3 words and hintIndex 2, this becomes 3, the modulo shows word 0, and the check
            // below resets the index to 0.
            ++hintIndex;
            //文字向上滚动
            searchHintSwitcher.setText(searchWords.get(hintIndex % searchWords.size()));

            // Reset on wrap so hintIndex stays a valid index for searchWords.get(hintIndex) in
            // onViewClick.
            if (hintIndex == searchWords.size()) {
                hintIndex = 0;
            }
            scheduleHintRotation();
        }
    };
    /**
     * Children of the selected category, shown in the right list.
     */
    public List<CateGoryResponse.DataBean.ChildCategorys> childCategories = new ArrayList<>();
    public List<CateGoryResponse.DataBean> categoryData = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.layout_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        categoryRecycler = (RecyclerView) rootView.findViewById(R.id.choose_category_rv);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.ll_search);
        searchHintSwitcher = (TextSwitcher) rootView.findViewById(R.id.ts_search_hint);
        subCategoryRecycler = (RecyclerView) rootView.findViewById(R.id.sub_category_rv);
    }

    @Override
    public void initData() {
        Log.e("initData","initData================CategroyFragment");
        //这里设置头部布局
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_category, null);
        // onCategorySuccess uses categoryAdapter, which is assigned a few lines below. The
        // category result therefore has to arrive after initData returns.
        presenter.loadCategories();
        presenter.loadSearchKeywords();
        categoryAdapter = new CategroyTitleAdapter(getContext(), categories);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryRecycler.setAdapter(categoryAdapter);
        // rxManager has to be set before subscribeEvent runs, because subscribeEvent registers the
        // subscription through it.
        rxManager = RxBus.getIntanceBus();
        subscribeEvent(ErrorEvent.class, new ThrowingConsumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent errorEvents) throws Exception {
                Log.e("ErrorEvent", "ErrorEvent");
            }
        });
    }

    @Override
    public void initListener() {
        //设置点击搜索栏
        searchLayout.setOnClickListener(this);

        // The retry button on the warning view hides it and requests the categories again, so a
        // failed load can be retried without leaving the screen.
        warningView = (WarningView) rootView.findViewById(R.id.warning_view);
        //设置按钮点击事件
        warningView.addOnRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                warningView.hide();
                presenter.loadCategories();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public CategoryPresenter createPresenter() {
        return new CategoryPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the bus subscriptions and the pending hint callback here keeps either of them
        // from reaching this fragment's views after it is destroyed.
        unregisterEvents();
        stopHintRotation();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.ll_search) {
            //点击搜索栏时跳转。
            AnalyticsTracker.getInstance().trackSearchBarClick(2);
            Intent intent = new Intent(getContext(), SearchActivity.class);
            // Sends the keyword the search bar is showing now. With no keywords it sends an empty
            // string, so the "word" extra is always present.
            if (searchWords.size() != 0) {
                intent.putExtra("word", searchWords.get(hintIndex));
            } else {
                intent.putExtra("word", "");
            }
            startActivity(intent);
        }
    }

    /**
     * @param response 分类搜索请求数据
     */
    public void onCategorySuccess(CateGoryResponse response) {
        // A null or empty data list changes nothing, and whatever warning state is already shown
        // stays as it is.
        if (response.getData() != null && !response.getData().isEmpty()) {
            categoryData = response.getData();
            warningView.hide();
            categoryResponse = response;
            categories.clear();
            categories = response.getData();
            // Marks the first category as selected. Because categories is the same list, the left
            // adapter shows it highlighted.
            response.getData().get(0).setIsSelect(1);
            categoryAdapter.setNewData(categories);
            childCategories = categories.get(0).getChildCategorys();
            subCategoryAdapter = new CategoryAdapter(getContext(), childCategories, categoryData);
            subCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            subCategoryRecycler.setAdapter(subCategoryAdapter);
            // The header inflated in initData is added above the child list of the newly created
            // adapter.
            subCategoryAdapter.addHeaderView(headerView);
            /**
             *设置左边导航切换
             */
            categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    scrollToView(view);
                    // Sets the flag to 1 only for the tapped position and to 0 for all the others,
                    // so exactly one category stays highlighted.
                    for (int index = 0; index < categoryResponse.getData().size(); index++) {
                        if (i == index) {
                            categoryResponse.getData().get(index).setIsSelect(1);
                        } else {
                            categoryResponse.getData().get(index).setIsSelect(0);
                        }
                    }
                    categoryAdapter.setNewData(categoryResponse.getData());
                    //设置二级菜单
                    subCategoryAdapter.setNewData(categories.get(i).getChildCategorys());
                    subCategoryAdapter.setNewData(categories.get(i).getChildCategorys());
                }
            });
            subCategoryAdapter.setNewData(childCategories);
        }
    }

    public void onCategoryFailed(CateGoryResponse response) {
        // Shows the server message and the warning view. Its retry listener from initListener
        // reloads the categories.
        toast(response.getMessage());
        warningView.show();
    }

    public void scrollToView(View view) {
        int height = view.getHeight();//获取每个分组item的高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Centering uses the screen height, not the RecyclerView height. For example, with a 1920
        // px screen and a 100 px item whose top is at 1200, dis is 960 - 50 = 910 and top is 1200
        // - 910 = 290, so the list scrolls 290 px and the item's top lands at 910.
        int dis = (screenHeight / 2 - height / 2);//计算居中还需要滚动的距离
        int top = view.getTop() - dis;// 计算让指定item居中在RecyclerView中需要向上滚动的距离
        categoryRecycler.scrollBy(0, top);//让recyclerView自己调用scrollBy滚动
    }

    /**
     * 注册RXBUS订阅各种消息
     *
     * @param eventType  消息体
     * @param onNext     接收者
     * @param <T>        泛型
     */
    public final <T> void subscribeEvent(Class<T> eventType, final ThrowingConsumer<T> onNext) {
        //注册RXBUS订阅消息
        Disposable e = rxManager.doSubscribe(eventType, onNext, new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.e("NewsMainPresenter", e.toString());
            }
        });
        // The subscription is stored under this fragment, which lets unregisterEvents cancel all
        // of them at once with unSubscribe(this).
        rxManager.addSubscription(this, e);
    }

    /**
     * 获取搜索关键字
     *
     * @param searchKeyWordsResponse
     */
    public void onSearchKeyWordsSuccess(SearchKeyWordsResponse searchKeyWordsResponse) {
        if (searchKeyWordsResponse != null) {
            if (searchKeyWordsResponse.getData().size() != 0) {
                // addAll appends, so a second successful response would add its keywords after the
                // existing ones.
                searchWords.addAll(searchKeyWordsResponse.getData());
                //设置切换动画
                setupHintSwitcher();
                startSearchHints();
                scheduleHintRotation();
            }
        }
    }

    public void onSearchKeyWordsFailed(SearchKeyWordsResponse searchKeyWordsResponse) {
        toast(searchKeyWordsResponse.getMessage());
    }

    public final void startSearchHints() {
        // A single keyword is shown straight away and never rotates, because scheduleHintRotation
        // requires more than one word.
        if (searchWords.size() == 1) {
            searchHintSwitcher.setText(searchWords.get(0));
            hintIndex = 0;
        }
        if (searchWords.size() > 1) {
            // With several keywords, the first one is shown after a 1 second delay and the index
            // is reset to 0. The animations set here replace the ones set in setupHintSwitcher.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchHintSwitcher.setText(searchWords.get(0));
                    hintIndex = 0;
                }
            }, 1000);
            searchHintSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bangmaishop_searchbar_textswitcher_top_in));
            searchHintSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bangmaishop_searchbar_textswitcher_bottom_out));
            scheduleHintRotation();
        }
    }

    /**
     * 设置切换动画
     */
    public final void setupHintSwitcher() {
        searchHintSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bangmaishop_searchbar_textswitcher_bottom_in));
        searchHintSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bangmaishop_searchbar_textswitcher_top_out));
        searchHintSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine();
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#BFC2CC"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.LEFT;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, 0, 0, 0);
                return textView;
            }
        });
    }

    public void scheduleHintRotation() {
        if (searchWords.size() > 1) {
            // Removing any pending post first means that repeated calls keep a single rotation
            // pending, 3 seconds after the latest call.
            handler.removeCallbacks(hintRunnable);
            autoScrolling = true;
            handler.postDelayed(hintRunnable, 3000);
        }
    }

    public void stopHintRotation() {
        if (searchWords.size() > 1) {
            // Clearing the flag also makes an already-running hintRunnable return without
            // rescheduling.
            autoScrolling = false;
            handler.removeCallbacks(hintRunnable);
        }
    }

    /**
     * 取消各种订阅
     */
    public final void unregisterEvents() {
        // rxManager stays null if initData never ran, so the check avoids calling unSubscribe on
        // it.
        if (rxManager != null) {
            rxManager.unSubscribe(this);
        }
    }
}
