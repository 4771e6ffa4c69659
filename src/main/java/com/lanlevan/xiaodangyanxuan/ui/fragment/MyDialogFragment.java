/*
 * Shows a dialog with a horizontal row of brand titles above a pager that holds one
 * HomePageMobileFragment per title, and can draw the whole popup in grayscale. newInstance puts
 * the response, click position and gray flag into static fields, and initViews reads them when it
 * is given the inflated view. initViews marks the first title selected and links the row to the
 * pager. Tapping a title centers it with moveToMiddle, moves the select flag, switches the page
 * and posts a BrandTopEvent with the title's id and index on RxBus. The close area dismisses the
 * dialog and reports the click to the Sensors helper.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lanlevan.xiaodangyanxuan.event.BrandTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;
import com.lanlevan.xiaodangyanxuan.widget.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDialogFragment extends BaseDialogFragment {

        private RecyclerView mobileTopRv;
        private RecyclerView mobileLeftRv;
        private RecyclerView mobileRightRv;
        private BrandTopAdapter brandTitleListAdapter;
        /**
         * Container that gets the grayscale layer when isSelect is true.
         */
        private LinearLayout popLayout;
        /**
         * Title items from the response. A select flag of 1 marks the highlighted title, and each
         * index matches the pager page of the same index.
         */
        private List<HomeBrandResponse.DataBean> topTitleList = new ArrayList<>();
        /**
         * Child pages created in initViews, one per title and in title order.
         */
        private List<BaseFragment> mobileFragments = new ArrayList<>();
        /**
         * Static, so every instance shares it, and the latest newInstance call decides what
         * initViews shows.
         */
        private static HomeBrandResponse homeBrandResponse;
        /**
         * Click position handed to newInstance; here it only appears in the debug log.
         */
        private static int Pos = 0;
        /**
         * Static flag from newInstance. When true, initViews draws popLayout in gray; when false,
         * it clears any layer.
         */
        private static boolean isSelect;
        private RelativeLayout closeLayout;
        private NoScrollViewPager mViewPager;

        /**
         * Creates the dialog without arguments and passes all three values through the static
         * fields. With a null response, only the close button is wired, and no gray or color layer
         * is set.
         */
        public static MyDialogFragment newInstance(HomeBrandResponse homeBrandResponses, int itemClickListenerPos, boolean isSelects) {
                MyDialogFragment homeFragmentDialog = new MyDialogFragment();
                homeBrandResponse = homeBrandResponses;
                Pos=itemClickListenerPos;
                isSelect=isSelects;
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
                popLayout=view.findViewById(R.id.popLayoutId);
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
                // Cleared before the refill so that building the view again does not add the
                // titles twice.
                topTitleList.clear();
                if(homeBrandResponse!=null){
                        topTitleList.addAll(homeBrandResponse.getData());
                        mobileTopRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        brandTitleListAdapter = new BrandTopAdapter(getContext(), topTitleList);
                        mobileTopRv.addItemDecoration(new HorizontalItemDecoration(10,getContext()));
                        mobileTopRv.setAdapter(brandTitleListAdapter);
                        // Cleared for the same reason, which keeps the page list aligned with the
                        // title list by index.
                        mobileFragments.clear();
                        //首页点击位置
                        Log.d("homeBrandResponse", "initViews===Pos"+Pos);
                        // The first title is always the one marked selected, whatever Pos holds.
                        // Each title gets its own page, built from its id and brand list.
                        for (int i = 0; i < topTitleList.size(); i++) {
                                if(i==0){
                                        topTitleList.get(i).setSelect(1);
                                }else {
                                        topTitleList.get(i).setSelect(0);
                                }
                                mobileFragments.add(HomePageMobileFragment.newInstance(topTitleList.get(i).getId(), topTitleList.get(i).getBrandList()));
                        }
                        // Requests no extra pages beside the current one. setCurrentItem(0) runs
                        // before the adapter is attached, so the pager opens on page 0.
                        mViewPager.setOffscreenPageLimit(0);
                        mViewPager.setCurrentItem(0);
                        // Hands back the prebuilt page for each index, so the page count equals
                        // the title count. The pages live in this dialog's child fragment manager,
                        // and every page title is empty.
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
                        // Refreshes the title row so it shows the initial select flags.
                        brandTitleListAdapter.replaceData(topTitleList);
                        // The tap order is: center the tapped title, move the select flag, refresh
                        // the row, show the page with the same index, then post the title's id and
                        // index on RxBus.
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
                                        RxBus.getIntanceBus().post(new BrandTopEvent(topTitleList.get(position).getId(),position));
                                }
                        });
                        // A saturation of 0 makes the color matrix map each color to its gray
                        // value. Drawing popLayout through a hardware layer with this paint
                        // applies the filter to the layout and all of its children.
                        if(isSelect){
                                Paint paint = new Paint();
                                ColorMatrix cm = new ColorMatrix();
                                cm.setSaturation(0);
                                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                                popLayout.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                        }else {
                                // Removing the layer also removes the gray filter, so the popup
                                // draws in normal color.
                                popLayout.setLayerType(View.LAYER_TYPE_NONE,null);
                        }

                }
        }

        /**
         * Scrolls the title row by the tapped view's left edge minus its centered left edge,
         * screenWidth / 2 - itemWidth / 2. With a 720 px screen, a 160 px item at left 100 gives
         * 100 - (360 - 80) = -180, so the row scrolls 180 px back and the item would sit at
         * 280..440.
         */
        public void moveToMiddle(View clickView) {
                int itemWidth = clickView.getWidth();//每个item的宽度
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;//获取屏幕宽度
                // 这是将要滚动的距离
                int scrollToX = clickView.getLeft() - (screenWidth / 2 - itemWidth / 2);
                // Assumes the row's left edge is the screen's left edge, so the item is centered
                // exactly only when the row starts at x = 0 and spans the full width.
                mobileTopRv.scrollBy(scrollToX , 0);
        }


}
