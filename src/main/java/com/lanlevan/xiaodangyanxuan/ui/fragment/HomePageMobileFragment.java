/*
 * Lets the user pick a brand from a left list and see that brand's series in a right list, using
 * the MobileLeftTitleAdapter and MobileRightListAdapter pair. The brand list and topId arrive as
 * fragment arguments from newInstance. initData turns them into adapter contents and click
 * handlers. Choices leave the fragment only as BrandTopEvent, BrandLeftEvent and
 * BrandListItemEvent posts on RxBus. mPos links the two handlers: a left-list click sets it and
 * the no_limit click reads it.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.MobileLeftTitleAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.MobileRightListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.event.BrandLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageMobileFragment extends BaseFragment {
    private RecyclerView leftRv;
    private MobileLeftTitleAdapter leftTitleAdapter;
    private RecyclerView rightRv;
    private MobileRightListAdapter rightListAdapter;
    /**
     * Starts empty; it is replaced by the argument list, whose isSelect flags mark the one
     * highlighted brand.
     */
    private List<HomeBrandResponse.DataBean.BrandListBean> mList=new ArrayList<>();
    /**
     * Position in mList of the current brand; 0 until the user taps the left list.
     */
    private int mPos=0;
    private View emptyView;
    private LinearLayout noLimitLayout;
    private View header;
    /**
     * Carried through from the arguments and echoed in BrandTopEvent.
     */
    private int topId=0;

    /**
     * The list goes through a Serializable cast, so a non-Serializable List implementation fails
     * here with ClassCastException.
     */
    public static HomePageMobileFragment newInstance(int topId,List<HomeBrandResponse.DataBean.BrandListBean> templist){
        Bundle bundle=new Bundle();
        bundle.putSerializable("list", (Serializable) templist);
        bundle.putInt("topId",topId);
        HomePageMobileFragment fragment=new HomePageMobileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_mobile_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before initData, which dereferences these three views.
        leftRv=(RecyclerView) view.findViewById(R.id.rv_left);
        rightRv=(RecyclerView) view.findViewById(R.id.rv_right);
        noLimitLayout=(LinearLayout) view.findViewById(R.id.no_limit);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        if (getArguments()!=null){
            // A bundle lacking "list" gives null here, and the following log call throws
            // NullPointerException on it.
            mList=(List<HomeBrandResponse.DataBean.BrandListBean>)getArguments().getSerializable("list");
            topId=getArguments().getInt("topId");
            Log.d("mList","mList"+mList.size());
        }
        leftTitleAdapter=new MobileLeftTitleAdapter(getContext(),mList);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRv.setAdapter(leftTitleAdapter);
        // Index 0 is read with no size check, so the list needs at least one entry; the first
        // brand starts highlighted.
        mList.get(0).setIsSelect(1);
        leftTitleAdapter.replaceData(mList);

        emptyView= LayoutInflater.from(getContext()).inflate(R.layout.header_mobile_buxian_brand_empty_layout,null);
        // The right pane opens with the first brand's series, matching the initial selection.
        rightListAdapter=new MobileRightListAdapter(getContext(),mList.get(0).getCategoryBrandSerieList());
        // Displayed in place of rows when the right list is empty.
        rightListAdapter.setEmptyView(emptyView);
        noLimitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getIntanceBus().post(new BrandTopEvent(topId,0));
                // Uses the last chosen brand's id but always sends 0 as the position.
                RxBus.getIntanceBus().post(new BrandLeftEvent(mList.get(mPos).getId(),0));
                RxBus.getIntanceBus().post(new BrandListItemEvent(0,0));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRv.setAdapter(rightListAdapter);
        leftTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap clears every other brand's isSelect and sets only the tapped one. The
                // tapped brand's series then replace the right list, and its id and position are
                // posted.
                moveToMiddle(view);
                Log.d("onItemClick","onItemClick"+position);
                mPos=position;
                for(int i=0;i<mList.size();i++){
                    if(position==i)
                        mList.get(i).setIsSelect(1);
                    else
                        mList.get(i).setIsSelect(0);
                }
                leftTitleAdapter.replaceData(mList);
                Log.d("right","right======="+mList.get(position).getCategoryBrandSerieList().size());
                rightListAdapter.setNewData(mList.get(position).getCategoryBrandSerieList());
                rightListAdapter.notifyDataSetChanged();
                RxBus.getIntanceBus().post(new BrandLeftEvent(mList.get(position).getId(),position));
            }
        });

    }

    @Override
    protected void otherViewClick(View v) {

    }

    @Override
    protected void initListener() {

    }
    /**
     * Offsets the left list so the tapped item is centred horizontally. For example, a 1080-pixel
     * screen, a 300-pixel item and a left edge of 600 give 600 - (540 - 150) = 210, so it scrolls
     * by 210 pixels.
     */
    public void moveToMiddle(View view)
    {
        int itemWidth = view.getWidth();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int itemLeft = view.getLeft();
        int scrollX = 0;
        int destPos = itemLeft - (screenWidth / 2 - itemWidth / 2);
        scrollX = destPos;
        leftRv.scrollBy(scrollX, 0);
    }
}
