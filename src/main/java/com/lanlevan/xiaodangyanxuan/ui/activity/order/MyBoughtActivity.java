/*
 * Shows the bought-orders screen as five order-list pages in a ViewPager, with a tab bar built
 * from the activity's own views. Each tab is one OrderListFragment, and index i in fragments,
 * tabTexts and tabIndicators refers to the same tab. Tapping a tab moves the pager, and each page
 * selection recolors the tab texts and shows only the matching indicator. initData picks the
 * starting tab from the type extra.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.config.Constans;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import unnamed.BasePresenter;
import unnamed.OrderListFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.StatusBarHelper;

/**
 * 我买到的商品列表
 */

public class MyBoughtActivity extends BaseActivity {


    private LinearLayout backLayout;
    private TextView titleView;
    private ViewPager viewPager;
    /**
     * One fragment per tab, in tab order. Its size bounds the loop in onPageSelected.
     */
    private List<BaseFragment> fragments;
    private RelativeLayout tabLayout0;
    private RelativeLayout tabLayout1;
    private RelativeLayout tabLayout2;
    private RelativeLayout tabLayout3;
    private RelativeLayout tabLayout4;
    private TextView tabText0;
    private TextView tabText1;
    private TextView tabText2;
    private TextView tabText3;
    private TextView tabText4;
    /**
     * tabTexts and tabIndicators are filled in initTabLists with tabs 0 to 4 in order.
     * onPageSelected indexes them by fragment position, so they must be as long as fragments.
     */
    private List<TextView> tabTexts = new ArrayList<>();
    private List<View> tabIndicators = new ArrayList<>();
    private View tabIndicator0;
    private View tabIndicator1;
    private View tabIndicator2;
    private View tabIndicator3;
    private View tabIndicator4;
    private int type = 0;

    @Override
    public void initView2() {
        backLayout.setOnClickListener(this);
        tabLayout0.setOnClickListener(this);
        tabLayout1.setOnClickListener(this);
        tabLayout2.setOnClickListener(this);
        tabLayout3.setOnClickListener(this);
        tabLayout4.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bought_layout;
    }

    @Override
    public void readIntentExtras(Bundle arguments) {
        StatusBarHelper.setTransparent(this);
        // Order matters: initTabLists stores the views found by initViews, and setupViewPager
        // installs the listener that reads those lists.
        initViews();
        initTabLists();
        setupViewPager();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tab_bar_layout0:
                // Tab bar positions 0 to 4 map directly to pager indices, and the page-change
                // listener then updates the tab styling.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_bar_layout1:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_bar_layout2:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab_bar_layout3:
                viewPager.setCurrentItem(3);
                break;
            case R.id.tab_bar_layout4:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    public void initData() {
        // type 1 opens tab 0, type 2 opens tab 1 and type 3 opens tab 3; any other value,
        // including a missing key (the Me tab passes none) read as 0, keeps tab 0.
        type = getIntent().getIntExtra("type", 0);
        titleView.setText(R.string.order_my_bought);
        if (type == 1) {
            viewPager.setCurrentItem(0);
        } else if (type == 2) {
            viewPager.setCurrentItem(1);
        } else if (type == 3) {
            viewPager.setCurrentItem(3);
        }
    }

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        titleView = (TextView) findViewById(R.id.tv_title);
        viewPager = (ViewPager) findViewById(R.id.viewpager_view);
        tabLayout0 = (RelativeLayout) findViewById(R.id.tab_bar_layout0);
        tabLayout1 = (RelativeLayout) findViewById(R.id.tab_bar_layout1);
        tabLayout2 = (RelativeLayout) findViewById(R.id.tab_bar_layout2);
        tabLayout3 = (RelativeLayout) findViewById(R.id.tab_bar_layout3);
        tabLayout4 = (RelativeLayout) findViewById(R.id.tab_bar_layout4);

        tabText0 = (TextView) findViewById(R.id.tab_bar_text0);
        tabText1 = (TextView) findViewById(R.id.tab_bar_text1);
        tabText2 = (TextView) findViewById(R.id.tab_bar_text2);
        tabText3 = (TextView) findViewById(R.id.tab_bar_text3);
        tabText4 = (TextView) findViewById(R.id.tab_bar_text4);

        tabIndicator0 = findViewById(R.id.tab_indicator0);
        tabIndicator1 = findViewById(R.id.tab_indicator1);
        tabIndicator2 = findViewById(R.id.tab_indicator2);
        tabIndicator3 = findViewById(R.id.tab_indicator3);
        tabIndicator4 = findViewById(R.id.tab_indicator4);
    }

    /**
     * 初始化tab泛型list
     */
    private void initTabLists() {
        // Clearing first keeps each list at five entries if this runs again.
        tabTexts.clear();
        tabTexts.add(tabText0);
        tabTexts.add(tabText1);
        tabTexts.add(tabText2);
        tabTexts.add(tabText3);
        tabTexts.add(tabText4);

        tabIndicators.clear();
        tabIndicators.add(tabIndicator0);
        tabIndicators.add(tabIndicator1);
        tabIndicators.add(tabIndicator2);
        tabIndicators.add(tabIndicator3);
        tabIndicators.add(tabIndicator4);
    }

    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.clear();
        // Tab 0 passes an empty status string and tabs 1 to 4 pass "1" to "4". Every tab uses the
        // common order type.
        fragments.add(OrderListFragment.newInstance("", Constans.ORDER_COMMON_TYPE));
        fragments.add(OrderListFragment.newInstance("1", Constans.ORDER_COMMON_TYPE));
        fragments.add(OrderListFragment.newInstance("2", Constans.ORDER_COMMON_TYPE));
        fragments.add(OrderListFragment.newInstance("3", Constans.ORDER_COMMON_TYPE));
        fragments.add(OrderListFragment.newInstance("4", Constans.ORDER_COMMON_TYPE));
        // A limit of 5 keeps every other page alive, since at most four are ever off-screen, so
        // switching tabs does not recreate pages.
        viewPager.setOffscreenPageLimit(5);
        // FragmentPagerAdapter calls getItem only for pages the fragment manager does not already
        // hold, and it then returns the prebuilt instance at that position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty because the tab bar is drawn by the activity's own views.
                return "";
            }
        });
        // setOnPageChangeListener keeps a single listener and replaces any earlier one.
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(0);
    }

    /**
     * viewPager的pageChange回调函数
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Walks every fragment index. The selected tab gets color_7f06002a and a visible
            // indicator, and the others get color_7f06007e and a hidden indicator. For example,
            // selecting position 2 colors tabText2 and shows only tabIndicator2.
            Log.e("onPageSelected", "onPageSelected" + position);
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position) {
                    tabTexts.get(i).setTextColor(getResources().getColor(R.color.color_7f06002a));
                    tabIndicators.get(i).setVisibility(View.VISIBLE);
                } else {
                    tabTexts.get(i).setTextColor(getResources().getColor(R.color.color_7f06007e));
                    tabIndicators.get(i).setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
