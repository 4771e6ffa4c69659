/*
 * Builds a dialog fragment with five custom tabs over a ViewPager of five child fragments and
 * keeps the tab highlight in step with the visible page. bgList, tabList, mFragments and
 * mTabTitles run parallel by index, so index 0 is the first background, label, page and title. A
 * tab tap selects by index, and a swipe reaches the same two restyle methods through
 * onPageSelected. Close and confirm both just dismiss, so no choice is returned to the caller.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseDialogFragment;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment2;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment3;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment4;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment5;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment6;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BangMaiProDetailChengSeDialogFragment extends BaseDialogFragment {

    private TextView confirm;
    private RelativeLayout closeLayout;
    private ViewPager mViewPager;
    /**
     * The adapter indexes this array by page position, so its five entries must match the five
     * fragments added in initViews.
     */
    private String[] mTabTitles = new String[]{"准新","99新","95新","9新","8新"};
    /**
     * Child pages in tab order; getCount returns this list's size, so each fragment added here
     * needs a matching title and tab.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private LinearLayout tabBgLayout2 ,tabBgLayout3 ,tabBgLayout4 ,tabBgLayout5,tabBgLayout6;
    private TextView tab2, tab3, tab4, tab5, tab6;
    /**
     * Tab background containers in index order. They are filled in initViews before the first
     * restyle, and changeTabBg walks this list.
     */
    private List<LinearLayout> bgList = new ArrayList<>();
    /**
     * Tab labels in the same order as bgList, recoloured by changeTabTitleColor.
     */
    private List<TextView> tabList = new ArrayList<>();

    @Override
    protected void initViews(View view) {

        confirm = view.findViewById(R.id.confirm);
        closeLayout = view.findViewById(R.id.close);
        mViewPager = view.findViewById(R.id.chengse_vp);
        tabBgLayout2 = view.findViewById(R.id.tab_layout_2);
        tabBgLayout3 = view.findViewById(R.id.tab_layout_3);
        tabBgLayout4 = view.findViewById(R.id.tab_layout_4);
        tabBgLayout5 = view.findViewById(R.id.tab_layout_5);
        tabBgLayout6 = view.findViewById(R.id.tab_layout_6);
        tab2 = view.findViewById(R.id.tab_2);
        tab3 = view.findViewById(R.id.tab_3);
        tab4 = view.findViewById(R.id.tab_4);
        tab5 = view.findViewById(R.id.tab_5);
        tab6 = view.findViewById(R.id.tab_6);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bgList.add(tabBgLayout2);
        bgList.add(tabBgLayout3);
        bgList.add(tabBgLayout4);
        bgList.add(tabBgLayout5);
        bgList.add(tabBgLayout6);

        tabList.add(tab2);
        tabList.add(tab3);
        tabList.add(tab4);
        tabList.add(tab5);
        tabList.add(tab6);

        // Marks the first tab as selected from the start, which needs bgList and tabList filled
        // just above; called any earlier, the loops would find empty lists and paint nothing.
        changeTabBg(0);
        changeTabTitleColor(0);
        mViewPager.setCurrentItem(0);

        // Each tab restyles by its own index and moves the pager there. The onPageSelected call
        // that follows repeats the restyle, which does no harm because both methods repaint every
        // tab.
        tabBgLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(0);
                changeTabTitleColor(0);
                mViewPager.setCurrentItem(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabBgLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(1);
                changeTabTitleColor(1);
                mViewPager.setCurrentItem(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabBgLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(2);
                changeTabTitleColor(2);
                mViewPager.setCurrentItem(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabBgLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(3);
                changeTabTitleColor(3);
                mViewPager.setCurrentItem(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabBgLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(4);
                changeTabTitleColor(4);
                mViewPager.setCurrentItem(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The order here sets the page order, so fragment k goes with tab k and mTabTitles[k]. For
        // example, tapping tabBgLayout4 (index 2) shows the third fragment, ChengSeFragment4,
        // titled 95新.
        mFragments.add(new ChengSeFragment2());
        mFragments.add(new ChengSeFragment3());
        mFragments.add(new ChengSeFragment4());
        mFragments.add(new ChengSeFragment5());
        mFragments.add(new ChengSeFragment6());

        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(0);
        // Uses the child fragment manager because the pages live inside this fragment; getItem
        // hands back the prebuilt instances from mFragments rather than creating new ones.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
                return mTabTitles[position];
            }
        });
        // Only onPageSelected does work, so after a swipe the highlight changes when a new page
        // becomes selected instead of following the drag offsets.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                changeTabBg(position);
                changeTabTitleColor(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives the selected index the selected-tab drawable and clears every other background with
     * resource 0; an index outside 0..4 leaves all five cleared.
     */
    private void changeTabBg(int select){
        for (int i = 0 ; i < bgList.size() ; i ++ ){
            if(select == i){
                bgList.get(i).setBackgroundResource(R.drawable.shape_pro_chengse_tab_select_bg);
            }else {
                bgList.get(i).setBackgroundResource(0);
            }
        }
    }

    /**
     * Same loop as changeTabBg, applied to text: white for the selected index and the app's black
     * text colour for the rest. getResources needs the fragment to be attached, which holds while
     * its views are live.
     */
    private void changeTabTitleColor(int select){
        for (int i = 0 ; i < tabList.size() ; i ++ ){
            if(select == i){
                tabList.get(i).setTextColor(getResources().getColor(R.color.white));
            }else {
                tabList.get(i).setTextColor(getResources().getColor(R.color.app_text_black_color));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bang_mai_pro_detail_chengse_layout;
    }
}
