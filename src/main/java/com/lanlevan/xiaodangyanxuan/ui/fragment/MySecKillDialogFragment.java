/*
 * Shows a dialog whose horizontal strip of brand titles drives a pager holding one
 * SecKillMobileFragment per title, both built from the HomeBrandResponse given to newInstance.
 * newInstance stores that response and the id in static fields, so every instance shares them and
 * the latest call wins; initViews reads them back when the view is built. Tapping a title makes it
 * the only selected bean, scrolls the strip, switches the pager to the same index and posts a
 * BrandSecKillTopEvent with the title's id and index. The strip and the pager stay aligned because
 * both are filled from topTitleList in the same order.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.BrandTopAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseDialogFragment;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;
import com.lanlevan.xiaodangyanxuan.widget.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MySecKillDialogFragment extends BaseDialogFragment {
    private RecyclerView mobileTopRv;
    private RecyclerView mobileLeftRv;
    private RecyclerView mobileRightRv;
    private NoScrollViewPager mViewPager;
    private RelativeLayout closeLayout;

    /**
     * Titles shown in the strip; index i here is also page i of the pager.
     */
    private List<HomeBrandResponse.DataBean> topTitleList = new ArrayList<>();
    /**
     * One page per title, added in the same loop that sets the select flags, so page order matches
     * title order.
     */
    private List<BaseFragment> mobileFragments = new ArrayList<>();
    private BrandTopAdapter brandTitleListAdapter;
    /**
     * Static, so the data reaches the dialog through newInstance and not through fragment
     * arguments; a dialog built any other way sees whatever the last newInstance call left here,
     * or null.
     */
    private static HomeBrandResponse homeBrandResponse;
    private static int Pos;

    /**
     * Nothing is put into the fragment's arguments; the data lives only in the static fields.
     */
    public static MySecKillDialogFragment newInstance(HomeBrandResponse homeBrandData,int id) {
        MySecKillDialogFragment fragment = new MySecKillDialogFragment();
        homeBrandResponse = homeBrandData;
        Pos = id;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initViews(View rootView) {
        mobileTopRv = rootView.findViewById(R.id.rv_top);
        mobileLeftRv = rootView.findViewById(R.id.rv_left);
        mobileRightRv = rootView.findViewById(R.id.rv_right);
        mViewPager = rootView.findViewById(R.id.mobile_vp);
        closeLayout = rootView.findViewById(R.id.close);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cleared first so that running initViews again does not append a second copy of the
        // titles.
        topTitleList.clear();
        // With no response, neither the strip nor the pager gets an adapter, and the close button
        // is the only control wired up.
        if(homeBrandResponse!=null){
            // topTitleList holds the beans getData returns, so the select flags set below are
            // written into those beans.
            topTitleList.addAll(homeBrandResponse.getData());
            mobileTopRv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            brandTitleListAdapter = new BrandTopAdapter(getContext(), topTitleList);
            mobileTopRv.addItemDecoration(new HorizontalItemDecoration(10,getContext()));
            mobileTopRv.setAdapter(brandTitleListAdapter);
            mobileFragments.clear();
            Log.d("homeBrandResponse","initViews===Pos"+Pos);

            // 2、初始化对应每一个标题栏需要展示的Fragment内容

            for (int i = 0; i < topTitleList.size(); i++) {
                // The first title starts selected, matching the pager's default page 0.
                if(i==0){
                    topTitleList.get(i).setSelect(1);
                }else{
                    topTitleList.get(i).setSelect(0);
                }
                mobileFragments.add(SecKillMobileFragment.newInstance(topTitleList.get(i).getId(),topTitleList.get(i).getBrandList()));
            }

            // 3、初始化ViewPager适配器

            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setCurrentItem(0);
            // Pages come straight from mobileFragments, so getCount equals the number of titles
            // and a page position maps directly to a title index.
            mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager() ){

                @Override
                public Fragment getItem(int position) {
                    return mobileFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mobileFragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // Pages carry no title text; the labels are drawn by the top RecyclerView
                    // instead.
                    return "";
                }
            });
            // Refreshes the strip so it draws the select flags set in the loop above.
            brandTitleListAdapter.replaceData(topTitleList);
            brandTitleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    moveToMiddle(view);
                    // Exactly one bean ends with select 1, the tapped one; for example, tapping
                    // position 2 of 4 gives the flags 0,0,1,0.
                    for (int i=0;i<topTitleList.size();i++){
                        if(position==i){
                            topTitleList.get(i).setSelect(1);
                        }else{
                            topTitleList.get(i).setSelect(0);
                        }
                    }
                    brandTitleListAdapter.replaceData(topTitleList);
                    mViewPager.setCurrentItem(position);
                    // Posted after the page switch, carrying the tapped title's id and its index.
                    RxBus.getIntanceBus().post(new BrandSecKillTopEvent(topTitleList.get(position).getId(),position));
                }
            });
        }
    }

    /**
     * Scrolls the strip by the gap between the tapped view's left edge and the left edge it would
     * have if centred on screen. For example, with screenWidth 1080, width 200 and getLeft 700,
     * the distance is 700 - (540 - 100) = 260, so the strip moves 260 px; a negative result
     * scrolls the other way. getLeft is measured from the RecyclerView, so the centring is exact
     * only when the strip starts at the screen's left edge.
     */
    public void moveToMiddle(View showView) {
        //View中心点在屏幕的位置 - RecyclerView中心点在屏幕的位置 = 需要滚动的距离
        int width = showView.getWidth();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int distance = (showView.getLeft()) - (screenWidth / 2 - width / 2);
        mobileTopRv.scrollBy(distance, 0);
        return;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_homeoage_mobile_select_layout;
    }
}
