/*
 * Shows a two-pane brand picker: a left list of brand entries and a right list of the series
 * belonging to whichever left entry is selected. The list and a topId come through the fragment
 * arguments set in newInstance and are read in initData, which selects the first entry and fills
 * the right pane from it. Picking a left entry moves the single select flag, swaps the right
 * pane's data and posts a BrandSearchLeftEvent. The no-limit button instead posts three events
 * that reset the choice to 0, using mPos to name the left entry picked last.
 */
package com.lanlevan.xiaodangyanxuan.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.BrandSearchLeftTitleAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrandSearchRightListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.event.BrandSearchLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSearchListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSearchTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchMobileFragment extends BaseFragment {
    private RecyclerView leftRv;
    private RecyclerView rightRv;
    private BrandSearchLeftTitleAdapter leftTitleAdapter;
    private BrandSearchRightListAdapter rightListAdapter;
    private LinearLayout noLimitLayout;
    private List<HomeBrandResponse.DataBean.BrandListBean> mList = new ArrayList<>();
    /**
     * Index of the last tapped left entry; starts at 0 to match the entry that initData selects.
     */
    private int mPos = 0;


    private View header;
    /**
     * Sent back unchanged in a BrandSearchTopEvent when no-limit is tapped.
     */
    private int topId = 0;
    private View emptyView;

    public static SearchMobileFragment newInstance(int topId,List<HomeBrandResponse.DataBean.BrandListBean> mList) {
        Bundle args = new Bundle();
        // The cast requires the passed list itself to be Serializable, such as an ArrayList; any
        // other list throws ClassCastException here.
        args.putSerializable("list", (Serializable) mList);
        args.putInt("topId",topId);
        SearchMobileFragment fragment = new SearchMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_mobile_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        leftRv = view.findViewById(R.id.rv_left);
        rightRv = view.findViewById(R.id.rv_right);
        noLimitLayout = view.findViewById(R.id.no_limit);
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mList = (List<HomeBrandResponse.DataBean.BrandListBean>) getArguments().getSerializable("list");
            topId = getArguments().getInt("topId");
            Log.d("mList", "mList" + mList.size());
        }

        leftTitleAdapter = new BrandSearchLeftTitleAdapter(getContext(), mList);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRv.setAdapter(leftTitleAdapter);

        // The list needs at least one entry, because entry 0 is marked selected and supplies the
        // right pane's first data.
        mList.get(0).setIsSelect(1);
        leftTitleAdapter.replaceData(mList);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.header_mobile_buxian_brand_empty_layout, null);

        rightListAdapter = new BrandSearchRightListAdapter(getContext(), mList.get(0).getCategoryBrandSerieList());
        // Shown in the right pane whenever the selected entry has no series.
        rightListAdapter.setEmptyView(emptyView);
        noLimitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resets go out in a fixed order: the top id with index 0, then the current
                // left entry's id with 0, then list item 0,0.
                RxBus.getIntanceBus().post(new BrandSearchTopEvent(topId,0));
                RxBus.getIntanceBus().post(new BrandSearchLeftEvent(mList.get(mPos).getId(),0));
                RxBus.getIntanceBus().post(new BrandSearchListItemEvent(0, 0));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRv.setAdapter(rightListAdapter);

        //左侧item监听
        leftTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moveToMiddle(view);
                Log.d("onItemClick", "onItemClick" + position);
                mPos = position;
                // Leaves only the tapped entry flagged; for example, tapping index 1 of 3 gives
                // the flags 0,1,0.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setIsSelect(1);
                    } else {
                        mList.get(i).setIsSelect(0);
                    }
                }
                leftTitleAdapter.replaceData(mList);
                Log.d("right", "right=======" + mList.get(position).getCategoryBrandSerieList().size());
                // The right pane now shows the tapped entry's series list, and the empty view
                // appears if that list is empty.
                rightListAdapter.setNewData(mList.get(position).getCategoryBrandSerieList());
                rightListAdapter.notifyDataSetChanged();

                // Posted after both panes are refreshed, with the entry's id and its index.
                RxBus.getIntanceBus().post(new BrandSearchLeftEvent(mList.get(position).getId(), position));

            }
        });
    }

    /**
     * Uses the same offset formula as the dialog's title strip. For example, with screen width
     * 1080, view width 300 and getLeft 0, the offset is 0 - (540 - 150) = -390; it is applied to
     * leftRv along x only.
     */
    public void moveToMiddle(View showView) {
        //View中心点在屏幕的位置 - RecyclerView中心点在屏幕的位置 = 需要滚动的距离
        int width = showView.getWidth();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int distance = (showView.getLeft()) - (screenWidth / 2 - width / 2);
        leftRv.scrollBy(distance, 0);
        return;
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }
}
