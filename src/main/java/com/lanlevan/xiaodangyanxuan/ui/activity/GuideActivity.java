/*
 * Shows a four-page swipeable intro and makes the last page a tap target that leaves it. initView
 * inflates the pages into mPageViews, and the inner PageAdapter hands those same view objects to
 * the ViewPager by position, so list order is page order. Once the last page has been selected, a
 * tap on it posts a GuideFinishEvent on RxBus, clears the first-launch flag in FloatImageStore,
 * starts MainActivity and finishes this activity.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.MainActivity;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;

import java.util.ArrayList;

import unnamed.BasePresenter;
import unnamed.StatusBarHelper;
import unnamed.GuideFinishEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import unnamed.FloatImageStore;

public class GuideActivity extends BaseActivity {


    public ViewPager mViewPager;

    // Tab显示内容列表
    public ArrayList<View> mPageViews = new ArrayList<>();


    @Override
    public void readIntentExtras(Bundle bundle) {
        // This screen builds everything here; initData and initView2 are left empty.
        initView();
    }

    public final void initView() {



        StatusBarHelper.setTransparent(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent; the ViewPager attaches each view itself in instantiateItem.
        View oneLayout = inflater.inflate(R.layout.guide_layout_1, null);
        View twoLayout = inflater.inflate(R.layout.guide_layout_2, null);
        View threeLayout = inflater.inflate(R.layout.guide_layout_3, null);
        View fourLayout = inflater.inflate(R.layout.guide_layout_4, null);
        mPageViews.add(oneLayout);
        mPageViews.add(twoLayout);
        mPageViews.add(threeLayout);
        mPageViews.add(fourLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        PageAdapter pageAdapter = new PageAdapter();
        mViewPager.setAdapter(pageAdapter);
        //当前view缓存屏数
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Index 3 is the fourth and last entry of mPageViews. Its tap listener is attached
                // only when that page becomes selected, and each later selection replaces it with
                // an equivalent one.
                if (position == 3) {
                    mPageViews.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.getIntanceBus().post(new GuideFinishEvent());
                            FloatImageStore.setFirstLaunch(false);
                            startActivity(new Intent(GuideActivity.this, MainActivity.class));
                            // 关闭引导页
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onUpdateEvent() {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter, since this screen makes no data requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_layout;
    }

    @Override
    public void onViewClicked(View v) {

    }


    public class PageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the list's own view for this position, the same instance that
            // instantiateItem added.
            container.removeView(mPageViews.get(position));
        }

        @Override
        public int getCount() {
            return mPageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View mView = mPageViews.get(position);
            // The view itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            container.addView(mView);
            return mView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == (object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView2() {

    }
}
