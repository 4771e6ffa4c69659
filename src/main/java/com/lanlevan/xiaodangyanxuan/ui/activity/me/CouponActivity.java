/*
 * "My coupons" screen showing three MyCouponFragment pages in a ViewPager, each built with a
 * different argument (20, 21, 22). Above the pager sits a row of three title views with matching
 * underline views, kept in titleList and lineList at the same index as their page. Tapping a row
 * entry moves the pager, and page selection then recolours the titles and shows only the selected
 * underline. initFragments must run in initView before initData, which reads mFragments.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.ui.activity.coupon.ExchangeCouponActivity;
import com.lanlevan.xiaodangyanxuan.ui.fragment.coupon.MyCouponFragment;
import com.lanlevan.xiaodangyanxuan.util.ChangeStatusColorUtils;
import com.lanlevan.xiaodangyanxuan.widget.GodTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    private LinearLayout vBack;
    private TextView tvTitle,exchangeCouponTv;
    /**
     * Never filled; the visible tab labels come from the string array and the title views.
     */
    private List<String> myTitle;
    private List<BaseFragment> mFragments;
    private ViewPager mViewPager;
    private GodTabLayout tabLayout;
    private RelativeLayout rlAll, rlNoPay, rlNoSend;
    private TextView tvAll, tvNoPay, tvNoSend;
    /**
     * Index i of titleList and lineList belongs to page i. onPageSelected reads both lists by
     * fragment index, so they must hold at least as many entries as mFragments.
     */
    private List<TextView> titleList = new ArrayList<>();
    private List<View> lineList = new ArrayList<>();
    private View lineAll, lineNoPay, lineNoSend;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // This screen makes no requests of its own, so it has no presenter.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ChangeStatusColorUtils.changeWhite(this);
        vBack = (LinearLayout) findViewById(R.id.v_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mViewPager = (ViewPager) findViewById(R.id.coupon_viewpager);
        tabLayout = (GodTabLayout) findViewById(R.id.coupon_tab);
        rlAll = (RelativeLayout) findViewById(R.id.rl_all);
        rlNoPay = (RelativeLayout) findViewById(R.id.rl_no_pay);
        rlNoSend = (RelativeLayout) findViewById(R.id.rl_no_send);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvNoPay = (TextView) findViewById(R.id.tv_no_pay);
        tvNoSend = (TextView) findViewById(R.id.tv_no_send);
        // Clearing first keeps exactly three entries even if initView runs again on the same
        // instance.
        titleList.clear();
        titleList.add(tvAll);
        titleList.add(tvNoPay);
        titleList.add(tvNoSend);
        lineAll = findViewById(R.id.tv_all_line);
        lineNoPay = findViewById(R.id.tv_no_pay_line);
        lineNoSend = findViewById(R.id.tv_no_send_line);
        exchangeCouponTv = (TextView) findViewById(R.id.exchange_coupon);
        lineList.clear();
        lineList.add(lineAll);
        lineList.add(lineNoPay);
        lineList.add(lineNoSend);
        initFragments(savedInstanceState);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
        rlAll.setOnClickListener(this);
        rlNoPay.setOnClickListener(this);
        rlNoSend.setOnClickListener(this);
        exchangeCouponTv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.me_coupon_txt);
        myTitle = new ArrayList<>();
        String[] tab_titles = getResources().getStringArray(R.array.coupon_title_array);
        for (int i = 0; i < tab_titles.length; i++) {
            // Tabs are added to GodTabLayout from the resource array, but page changes below only
            // restyle the title and underline views.
            tabLayout.addTab(tab_titles[i]);
        }
        // The limit equals the page count, so with three pages every fragment stays attached
        // instead of being torn down when the user moves two pages away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are left empty; the visible labels come from the title views above the
                // pager.
                return "";
            }
        });
        mViewPager.setOnPageChangeListener(pageChangeListener);
        mViewPager.setCurrentItem(0);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Log.d("onPageSelected", "onPageSelected" + position);
            // For example, selecting position 1 colours tvNoPay with the selected colour and shows
            // its line, while the other two turn gray and their lines are set to GONE.
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == position) {
                    titleList.get(i).setTextColor(getResources().getColor(R.color.main_tab_select));
                    lineList.get(i).setVisibility(View.VISIBLE);
                } else {
                    titleList.get(i).setTextColor(getResources().getColor(R.color.gray_color));
                    lineList.get(i).setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.rl_all:
                // The three tab rows map to pages 0, 1 and 2 in the same order that initFragments
                // adds the fragments.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_no_pay:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_no_send:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.exchange_coupon:
                startActivity(new Intent(this, ExchangeCouponActivity.class));
                break;
            default:
                break;
        }
    }

    private void initFragments(Bundle savedInstanceState) {
        mFragments = new ArrayList<>();
        mFragments.clear();
        // The argument to newInstance is what distinguishes the three pages; their order must
        // match the title and underline order in initView.
        mFragments.add(MyCouponFragment.newInstance(20));
        mFragments.add(MyCouponFragment.newInstance(21));
        mFragments.add(MyCouponFragment.newInstance(22));
    }
}
