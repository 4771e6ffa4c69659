/*
 * Displays a dialog fragment with six condition-grade tabs above a ViewPager, where each page is
 * one of six child fragments. The tab row is built from parallel lists of background layouts and
 * title views, so index i in bgList, tabList, mFragments and mTabTitles all refer to the same
 * grade. Tapping a tab and swiping a page both lead to changeTabBg and changeTabTitleColor with
 * the same index, and these repaint every tab so that one is highlighted. The close area and the
 * confirm view both only dismiss the dialog, and each click is also reported to the Sensors Data
 * tracker.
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
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment1;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment2;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment3;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment4;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment5;
import com.lanlevan.xiaodangyanxuan.ui.fragment.ChengSeFragment6;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情成色dialog
 */
public class ProDetailChengSeDialogFragment extends BaseDialogFragment {

    private TextView confirm;
    private RelativeLayout closeLayout;
    private ViewPager mViewPager;
    private LinearLayout tabBgLayout1;
    private LinearLayout tabBgLayout2;
    private LinearLayout tabBgLayout3;
    private LinearLayout tabBgLayout4;
    private LinearLayout tabBgLayout5;
    private LinearLayout tabBgLayout6;
    private TextView tab1;
    private TextView tab2;
    private TextView tab3;
    private TextView tab4;
    private TextView tab5;
    private TextView tab6;

    /**
     * Titles returned by the adapter's getPageTitle, indexed by page position; the array holds six
     * entries to match the six fragments, so every added page needs a title here too.
     */
    private String[] mTabTitles =new String[]{"资源机","准新","99新","95新","9新","8新"};

    /**
     * Child pages served by the adapter; they are filled once in initViews, and their order
     * decides which tab index shows which page.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    /**
     * Parallel lists filled in initViews; a view's position in its list is the tab index that
     * changeTabBg and changeTabTitleColor compare against, so views must be added in the same
     * order as mFragments.
     */
    private List<LinearLayout> bgList = new ArrayList<>();
    private List<TextView> tabList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pro_detail_chengse_layout;
    }

    @Override
    protected void initViews(View convertView) {
        confirm = (TextView) convertView.findViewById(R.id.confirm);
        closeLayout = (RelativeLayout) convertView.findViewById(R.id.close);
        mViewPager = (ViewPager) convertView.findViewById(R.id.chengse_vp);

        tabBgLayout1 = (LinearLayout) convertView.findViewById(R.id.tab_layout_1);
        tabBgLayout2 = (LinearLayout) convertView.findViewById(R.id.tab_layout_2);
        tabBgLayout3 = (LinearLayout) convertView.findViewById(R.id.tab_layout_3);
        tabBgLayout4 = (LinearLayout) convertView.findViewById(R.id.tab_layout_4);
        tabBgLayout5 = (LinearLayout) convertView.findViewById(R.id.tab_layout_5);
        tabBgLayout6 = (LinearLayout) convertView.findViewById(R.id.tab_layout_6);

        tab1 = (TextView) convertView.findViewById(R.id.tab);
        tab2 = (TextView) convertView.findViewById(R.id.tab_2);
        tab3 = (TextView) convertView.findViewById(R.id.tab_3);
        tab4 = (TextView) convertView.findViewById(R.id.tab_4);
        tab5 = (TextView) convertView.findViewById(R.id.tab_5);
        tab6 = (TextView) convertView.findViewById(R.id.tab_6);


        // Both the close area and confirm only dismiss the dialog; neither reports a choice back
        // to a caller.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        bgList.add(tabBgLayout1);
        bgList.add(tabBgLayout2);
        bgList.add(tabBgLayout3);
        bgList.add(tabBgLayout4);
        bgList.add(tabBgLayout5);
        bgList.add(tabBgLayout6);

        tabList.add(tab1);
        tabList.add(tab2);
        tabList.add(tab3);
        tabList.add(tab4);
        tabList.add(tab5);
        tabList.add(tab6);


        // Paints the first tab as selected before any click, so the dialog opens with tab 0
        // highlighted and every other tab cleared.
        changeTabBg(0);
        changeTabTitleColor(0);
        mViewPager.setCurrentItem(0);

        // Each of the six tab handlers repeats the same three steps with its own fixed index. For
        // example, the third tab passes 2, which highlights tabBgLayout3 and tab3 and moves the
        // pager to ChengSeFragment3. When the page actually changes, setCurrentItem also fires
        // onPageSelected, which repaints again with the same index.
        tabBgLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(0);
                changeTabTitleColor(0);
                mViewPager.setCurrentItem(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabBgLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(1);
                changeTabTitleColor(1);
                mViewPager.setCurrentItem(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabBgLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(2);
                changeTabTitleColor(2);
                mViewPager.setCurrentItem(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabBgLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(3);
                changeTabTitleColor(3);
                mViewPager.setCurrentItem(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabBgLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(4);
                changeTabTitleColor(4);
                mViewPager.setCurrentItem(4);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabBgLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabBg(5);
                changeTabTitleColor(5);
                mViewPager.setCurrentItem(5);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The pages are constructed here and appended in grade order, matching the order of tabs
        // and titles.
        mFragments.add(new ChengSeFragment1());
        mFragments.add(new ChengSeFragment2());
        mFragments.add(new ChengSeFragment3());
        mFragments.add(new ChengSeFragment4());
        mFragments.add(new ChengSeFragment5());
        mFragments.add(new ChengSeFragment6());

        // ViewPager raises any offscreen limit below 1 to 1, so the pages next to the current one
        // are still kept alive.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setCurrentItem(0);
        // The child fragment manager nests the pages inside this dialog fragment, and getItem
        // returns the prebuilt instance rather than constructing a new one.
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


        // Keeps the highlight in sync when the user swipes instead of tapping; the scroll
        // callbacks stay empty because only the selected position matters.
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
     * Gives the selected tab's container the selection shape and clears every other one, since
     * passing 0 to setBackgroundResource removes the background. An index outside 0 to 5 leaves
     * all six cleared.
     */
    private void changeTabBg(int selectedIndex) {
        for (int i = 0;i<bgList.size();i++){
            LinearLayout bg =bgList.get(i);
            if (selectedIndex == i){
                bg.setBackgroundResource(R.drawable.shape_pro_chengse_tab_select_bg);
            }else {
                bg.setBackgroundResource(0);
            }
        }
    }

    /**
     * The selected title turns white and the rest use the app's black text colour; getResources
     * needs the fragment to be attached to a context.
     */
    private void changeTabTitleColor(int selectedIndex) {
        for (int i = 0;i<tabList.size();i++){
            TextView title =tabList.get(i);
            if (selectedIndex == i){
                title.setTextColor(getResources().getColor(R.color.white));
            }else {
                title.setTextColor(getResources().getColor(R.color.app_text_black_color));
            }
        }
    }

}
