/*
 * Shows a dialog with a horizontal row of brand titles above a pager that holds one
 * BrandZoneMobileFragment per title. newInstance puts the response and click position into static
 * fields, and initViews reads them when it is given the inflated view. initViews then marks the
 * first title selected and links the row to the pager. Tapping a title centers it with
 * moveToMiddle, moves the select flag to it, switches the pager page and posts a BrandZoneTopEvent
 * with the title's id and index on RxBus. The close area dismisses the dialog and reports the
 * click to the Sensors analytics helper.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.lanlevan.xiaodangyanxuan.event.BrandZoneTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;
import com.lanlevan.xiaodangyanxuan.widget.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDialogBrandZoneFragment extends BaseDialogFragment {

        private RecyclerView mobileTopRv;
        private RecyclerView mobileLeftRv;
        private RecyclerView mobileRightRv;
        private BrandTopAdapter brandTitleListAdapter;
        /**
         * Title items from the response. Each item's select flag is 1 for the highlighted title
         * and 0 for the rest, and its index matches the pager page of the same index.
         */
        private List<HomeBrandResponse.DataBean> topTitleList = new ArrayList<>();
        /**
         * Child pages built in initViews, one per title and in the same order, so a title index is
         * also a page index.
         */
        private List<BaseFragment> mobileFragments = new ArrayList<>();
        /**
         * Static, so every instance shares it: a later newInstance call replaces the data that any
         * dialog reads the next time initViews runs.
         */
        private static HomeBrandResponse homeBrandResponse;
        /**
         * Click position handed to newInstance; in this class it is only written to the debug log.
         */
        private static int Pos = 0;
        private static boolean isSelect;
        private RelativeLayout closeLayout;
        private NoScrollViewPager mViewPager;

        /**
         * Creates the dialog without arguments and passes the data through the static fields. With
         * a null response, initViews wires only the close button and builds no titles or pages.
         */
        public static MyDialogBrandZoneFragment newInstance(HomeBrandResponse homeBrandResponses,int itemClickListenerPos) {
                MyDialogBrandZoneFragment homeFragmentDialog = new MyDialogBrandZoneFragment();
                homeBrandResponse = homeBrandResponses;
                Pos=itemClickListenerPos;
                return homeFragmentDialog;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
                return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.dialog_homeoage_mobile_select_layout;
        }

        @Override
        protected void initViews(View view) {
                mobileTopRv=view.findViewById(R.id.rv_top);
                mobileLeftRv=view.findViewById(R.id.rv_left);
                mobileRightRv=view.findViewById(R.id.rv_right);
                mViewPager=view.findViewById(R.id.mobile_vp);
                closeLayout = view.findViewById(R.id.close);
                closeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);//统计点击事件
                        }
                });
                // Cleared before the refill so that building the view again does not add every
                // title a second time.
                topTitleList.clear();
                if(homeBrandResponse!=null){
                        topTitleList.addAll(homeBrandResponse.getData());
                        mobileTopRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        brandTitleListAdapter = new BrandTopAdapter(getContext(), topTitleList);
                        mobileTopRv.addItemDecoration(new HorizontalItemDecoration(10,getContext()));
                        mobileTopRv.setAdapter(brandTitleListAdapter);
                        // Cleared for the same reason as the title list, which keeps pages and
                        // titles aligned by index.
                        mobileFragments.clear();
                        //首页点击位置
                        Log.d("homeBrandResponse", "initViews===Pos"+Pos);
                        // Whatever Pos holds, the first title is the one marked selected. Each
                        // title also gets its own page, built from its id and brand list.
                        for (int i = 0; i < topTitleList.size(); i++) {
                                if(i==0){
                                        topTitleList.get(i).setSelect(1);
                                }else {
                                        topTitleList.get(i).setSelect(0);
                                }
                                mobileFragments.add(BrandZoneMobileFragment.newInstance(topTitleList.get(i).getId(), topTitleList.get(i).getBrandList()));
                        }
                        // Asks the pager to keep no extra pages around the current one.
                        // setCurrentItem(0) runs before the adapter is set, so the pager opens on
                        // page 0.
                        mViewPager.setOffscreenPageLimit(0);
                        mViewPager.setCurrentItem(0);
                        // Returns the prebuilt page at each index instead of creating a new one,
                        // so the page count always equals the title count. The child fragment
                        // manager ties the pages to this dialog, and every page title is an empty
                        // string.
                        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                        return mobileFragments.get(position);
                                }
                                @Override
                                public int getCount() {
                                        return mobileFragments.size();
                                }
                                @Nullable
                                @Override
                                public CharSequence getPageTitle(int position) {
                                        return "";
                                }
                        });
                        // Pushes the list, with its fresh select flags, to the title row.
                        brandTitleListAdapter.replaceData(topTitleList);
                        // A tap runs in this order: center the tapped title, move the select flag
                        // to it, refresh the row, show the matching page, then post the title's id
                        // and index on RxBus for subscribers.
                        brandTitleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        moveToMiddle(view);
                                        for (int i = 0; i < topTitleList.size(); i++) {
                                                if (position == i) {
                                                        topTitleList.get(i).setSelect(1);
                                                }else {
                                                        topTitleList.get(i).setSelect(0);
                                                }
                                        }
                                        brandTitleListAdapter.replaceData(topTitleList);
                                        mViewPager.setCurrentItem(position);
                                        //根据ID通讯
                                        RxBus.getIntanceBus().post(new BrandZoneTopEvent(topTitleList.get(position).getId(),position));
                                }
                        });
                }
        }

        /**
         * Scrolls the title row so the tapped view sits at the screen's horizontal center; the
         * shift is its left edge minus the left edge it would have when centered. On a 1080 px
         * screen, a 200 px item at left 700 gives 700 - (540 - 100) = 260. The row scrolls 260 px
         * and the item lands at 440..640, centered on 540. A negative result scrolls the other
         * way.
         */
        public void moveToMiddle(View clickView) {
                int itemWidth = clickView.getWidth();//每个item的宽度
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;//获取屏幕宽度
                // 这是将要滚动的距离
                int scrollToX = clickView.getLeft() - (screenWidth / 2 - itemWidth / 2);
                // The formula treats the row's left edge as the screen's left edge, so the item is
                // centered only when the row starts at x = 0 and spans the full width.
                mobileTopRv.scrollBy(scrollToX , 0);
        }


}
