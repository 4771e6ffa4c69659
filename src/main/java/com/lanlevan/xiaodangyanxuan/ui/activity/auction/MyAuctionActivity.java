/*
 * Hosts a two-page pager of auction fragments with two text tabs that act as its tab bar.
 * readIntentExtras binds the views, initView2 wires the clicks, and initData fills the fragment
 * list and attaches the adapter and page listener. Tab clicks and page swipes both apply the same
 * styling: the active tab gets the red text and shaped background, and the other tab goes back to
 * white with no background.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.auction;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import unnamed.BasePresenter;
import com.lanlevan.xiaodangyanxuan.ui.fragment.auction.AuctionListFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.MyAuctionRecordFragment;
import unnamed.StatusBarHelper;

public class MyAuctionActivity extends BaseActivity {



    public LinearLayout backButton;
    public TextView titleView;

    public TextView firstTab;
    public TextView secondTab;
    public List<BaseFragment> fragments = new ArrayList<>();

    public ViewPager pager;

    /**
     * Returns the raw fragment list, which initData fills.
     */
    public static List getFragments(MyAuctionActivity activity) {
        return activity.fragments;
    }

    /**
     * Static accessors that let the anonymous page listener in initData reach the tab views
     * through the outer instance.
     */
    public static TextView getFirstTab(MyAuctionActivity activity) {
        return activity.firstTab;
    }

    public static TextView getSecondTab(MyAuctionActivity activity) {
        return activity.secondTab;
    }

    @Override
    public void initView2() {
        // The activity itself is the listener, so these views must already be bound by
        // readIntentExtras.
        backButton.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
    }

    @Override
    public void readIntentExtras(Bundle savedInstance) {
        StatusBarHelper.changeWhite (this);
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.tv_title);
        firstTab = findViewById(R.id.tv_bao);
        secondTab = findViewById(R.id.tv_auction);
        pager = findViewById(R.id.pager);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.tv_bao:
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // applies the same styling again.
                pager.setCurrentItem(0);
                firstTab.setTextColor(getResources().getColor(R.color.new_red));
                firstTab.setBackground(getResources().getDrawable(R.drawable.tab_btn_shape));
                secondTab.setTextColor(getResources().getColor(R.color.white));
                secondTab.setBackgroundResource(0);
                break;
            case R.id.tv_auction:
                pager.setCurrentItem(1);
                secondTab.setTextColor(getResources().getColor(R.color.new_red));
                secondTab.setBackground(getResources().getDrawable(R.drawable.tab_btn_shape));
                firstTab.setTextColor(getResources().getColor(R.color.white));
                firstTab.setBackgroundResource(0);
                break;
            default:

                break;
        }
    }

    @Override
    public void initData() {
        titleView.setText(R.string.my_auction_titile);
        // Clearing first keeps the list at exactly two entries if initData runs again.
        fragments.clear();
        // The list order must match the tabs: index 0 goes with the first tab and index 1 with the
        // second.
        fragments.add(new AuctionListFragment());
        fragments.add(new MyAuctionRecordFragment());

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when its fragment manager has no fragment
                // yet for that position.
                Log.e("page", "getItem" + fragments.size());
                return (Fragment)fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles stay empty because the tab labels come from the two separate TextViews.
                return "";
            }
        });

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Log.e("onPageSelected", "onPageSelected" + position);
                // Any position other than 0 is treated as the second tab, which works because the
                // adapter has exactly two pages.
                if (position == 0) {
                    getFirstTab(MyAuctionActivity.this).setTextColor(getResources().getColor(R.color.new_red));
                    getFirstTab(MyAuctionActivity.this).setBackground(getResources().getDrawable(R.drawable.tab_btn_shape));
                    getSecondTab(MyAuctionActivity.this).setTextColor(getResources().getColor(R.color.white));
                    getSecondTab(MyAuctionActivity.this).setBackgroundResource(0);
                }else{
                    getSecondTab(MyAuctionActivity.this).setTextColor(getResources().getColor(R.color.new_red));
                    getSecondTab(MyAuctionActivity.this).setBackground(getResources().getDrawable(R.drawable.tab_btn_shape));
                    getFirstTab(MyAuctionActivity.this).setTextColor(getResources().getColor(R.color.white));
                    getFirstTab(MyAuctionActivity.this).setBackgroundResource(0);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_auction;
    }


    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override
    public void onUpdateEvent() {

    }
}
