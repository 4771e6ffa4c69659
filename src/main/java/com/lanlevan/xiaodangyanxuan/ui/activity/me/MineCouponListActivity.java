/*
 * Shows the user's coupons on three swipeable pages, each a MyCouponFragment created with its own
 * argument. readIntentExtras finds the views, collects the three tab labels and indicators into
 * parallel lists in tab order, and builds the fragment list. initData then adds the tab strip
 * titles and attaches a pager adapter over that list. Clicking a tab area moves the pager, and
 * onPageSelected recolours the labels and indicators to match; the exchange button opens
 * ExchangeCouponActivity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.me;

import android.content.Intent;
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
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.ExchangeCouponActivity;
import com.lanlevan.xiaodangyanxuan.widget.GodTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.ui.fragment.coupon.MyCouponFragment;
import unnamed.StatusBarHelper;
import androidx.fragment.app.FragmentPagerAdapter;

public class MineCouponListActivity extends BaseActivity {

    public ViewPager viewPager;
    public LinearLayout layoutBack;
    public GodTabLayout tabLayout;
    public RelativeLayout firstTabLayout;
    public RelativeLayout secondTabLayout;
    public RelativeLayout thirdTabLayout;
    public TextView firstTabText;
    public TextView secondTabText;
    public TextView thirdTabText;
    /**
     * Tab labels in page order; index i must match page i, because onPageSelected looks them up by
     * page position.
     */
    public List<TextView> tabTextViews = new ArrayList<>();
    public View firstTabIndicator;
    public View secondTabIndicator;
    public View thirdTabIndicator;
    public TextView exchangeButton;
    public TextView titleText;

    /**
     * Tab indicators, in the same page order as tabTextViews.
     */
    public List<View> tabIndicators = new ArrayList<>();

    /**
     * Pager pages; null until initFragments runs, then read by the adapter and by onPageSelected.
     */
    public List<BaseFragment> couponFragments;

    @Override
    public void onUpdateEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen only hosts fragments and makes no requests of its own.
        return null;
    }

    @Override
    public void initData() {
        titleText.setText("优惠券");
        List<Fragment> fragments = new ArrayList<>();
        // Titles come from a string array resource and go to the GodTabLayout; the pager adapter
        // itself returns empty page titles.
        String[] titles = getResources().getStringArray(R.array.coupon_tab_titles);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i]);
        }
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // The adapter reads couponFragments each time it is asked, so initFragments must have run
        // before the pager requests pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return couponFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return couponFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return "";
            }

        });
        viewPager.setOnPageChangeListener(onPageChangeListener);
        // Opens on the first page.
        viewPager.setCurrentItem(0);
    }

    public final void initFragments(Bundle savedInstanceState) {
        couponFragments = new ArrayList<>();
            couponFragments.clear();
            // The order of these adds fixes which page index each argument, 20, 21 or 22, lands
            // on.
            couponFragments.add(MyCouponFragment.newInstance(20));
            couponFragments.add(MyCouponFragment.newInstance(21));
            couponFragments.add(MyCouponFragment.newInstance(22));
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Each tab area maps to a fixed page index, 0, 1 or 2; the page-change listener then
            // updates the highlight.
            case R.id.firstTabLayout:
                viewPager.setCurrentItem(0);
                break;
            case R.id.secondTabLayout:
                viewPager.setCurrentItem(1);
                break;
            case R.id.thirdTabLayout:
                viewPager.setCurrentItem(2);
                break;
            case R.id.exchangeButton:
                startActivity(new Intent(this, ExchangeCouponActivity.class));
                break;
        }

    }

    /**
     * Created with the activity instance and registered with the pager in initData.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        @Override
        public void onPageSelected(int position) {
            Log.e("onPageSelected","onPageSelected"+position);
            // Highlight the selected tab and show only its indicator
            for (int i = 0; i < couponFragments.size(); i++) {
                if (i == position) {
                    tabTextViews.get(i).setTextColor(getResources().getColor(R.color.color_7f06002a));
                    tabIndicators.get(i).setVisibility(View.VISIBLE);
                } else {
                    tabTextViews.get(i).setTextColor(getResources().getColor(R.color.color_7f06007e));
                    tabIndicators.get(i).setVisibility(View.GONE);
                }
            }
        }

    };

    @Override
    public void initView2() {
        layoutBack.setOnClickListener(this);
        firstTabLayout.setOnClickListener(this);
        secondTabLayout.setOnClickListener(this);
        thirdTabLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle intent) {
        StatusBarHelper.setTransparent(this);
        layoutBack = (LinearLayout) findViewById(R.id.layout_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        viewPager = (ViewPager) findViewById(R.id.coupon_viewpager);
        tabLayout = (GodTabLayout) findViewById(R.id.tabLayout);
        firstTabLayout = (RelativeLayout) findViewById(R.id.firstTabLayout);
        secondTabLayout = (RelativeLayout) findViewById(R.id.secondTabLayout);
        thirdTabLayout = (RelativeLayout) findViewById(R.id.thirdTabLayout);
        firstTabText = (TextView) findViewById(R.id.firstTabText);
        secondTabText = (TextView) findViewById(R.id.secondTabText);
        thirdTabText = (TextView) findViewById(R.id.thirdTabText);
        // Cleared before filling so a repeat call does not append duplicates that would break the
        // match between indices and pages.
        tabTextViews.clear();
        tabTextViews.add(firstTabText);
        tabTextViews.add(secondTabText);
        tabTextViews.add(thirdTabText);
        firstTabIndicator = findViewById(R.id.firstTabIndicator);
        secondTabIndicator = findViewById(R.id.secondTabIndicator);
        thirdTabIndicator = findViewById(R.id.thirdTabIndicator);
        exchangeButton = (TextView) findViewById(R.id.exchangeButton);
        tabIndicators.clear();
        tabIndicators.add(firstTabIndicator);
        tabIndicators.add(secondTabIndicator);
        tabIndicators.add(thirdTabIndicator);
        // Builds the fragment list here, which must happen before initData attaches the pager
        // adapter that reads it.
        initFragments(intent);
    }
}
