/*
 * Shows a two-pane brand picker: a left list of brands and a right list of the series belonging to
 * the selected brand. newInstance stores the brand list and a top id in the fragment arguments,
 * and initData reads them back, selects the first brand and fills both lists. Tapping a brand
 * moves the selection flag to that one entry, swaps the right list's data and posts a
 * BrandSecKillLeftEvent on the shared RxBus. Tapping the no_limit view instead posts three events
 * built from topId and the current selection mPos.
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
import com.lanlevan.xiaodangyanxuan.adapter.BrandSecKillLeftTitleAdapter;
import com.lanlevan.xiaodangyanxuan.adapter.BrandSecKillRightListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BaseFragment;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.bean.HomeBrandResponse;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillLeftEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillListItemEvent;
import com.lanlevan.xiaodangyanxuan.event.BrandSecKillTopEvent;
import com.lanlevan.xiaodangyanxuan.event.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecKillMobileFragment extends BaseFragment{
    private RecyclerView leftRv,rightRv;
    /**
     * Brand entries backing the left list; each entry's isSelect flag marks the highlighted brand.
     */
    private List<HomeBrandResponse.DataBean.BrandListBean> mList=new ArrayList<>();
    private BrandSecKillLeftTitleAdapter leftTitleAdapter;
    private BrandSecKillRightListAdapter rightListAdapter;
    /**
     * Index of the selected brand in mList; starts at 0 to match the first entry being selected in
     * initData, and is read by the no_limit click handler.
     */
    private int mPos=0;
    private View emptyView;
    private View header;
    private LinearLayout noLimitLayout;
    /**
     * Id from newInstance, sent back out in the BrandSecKillTopEvent posted when no_limit is
     * tapped.
     */
    private int topId=0;

    public static SecKillMobileFragment newInstance(int id,List<HomeBrandResponse.DataBean.BrandListBean> list) {
        Bundle args = new Bundle();
        // The cast requires the caller's list to implement Serializable, such as ArrayList, or it
        // throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        args.putInt("topId", id);
        SecKillMobileFragment fragment = new SecKillMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage_mobile_layout;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        leftRv=view.findViewById(R.id.rv_left);
        rightRv=view.findViewById(R.id.rv_right);
        noLimitLayout=view.findViewById(R.id.no_limit);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        if (getArguments()!=null){
            // Without arguments, mList stays the empty list from its declaration.
            mList= (List<HomeBrandResponse.DataBean.BrandListBean>) getArguments().getSerializable("list");
            topId=getArguments().getInt("topId");
            Log.d("mList","mList"+mList.size());
        }
        leftTitleAdapter=new BrandSecKillLeftTitleAdapter(getContext(),mList);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRv.setAdapter(leftTitleAdapter);
        // Needs at least one brand: get(0) on an empty list throws IndexOutOfBoundsException, both
        // here and where the right adapter is built below.
        mList.get(0).setIsSelect(1);
        leftTitleAdapter.replaceData(mList);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.header_mobile_buxian_brand_empty_layout, null);
        rightListAdapter=new BrandSecKillRightListAdapter(getContext(),mList.get(0).getCategoryBrandSerieList());
        rightListAdapter.setEmptyView(emptyView);
        noLimitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getIntanceBus().post(new BrandSecKillTopEvent(topId,0));
                RxBus.getIntanceBus().post(new BrandSecKillLeftEvent(mList.get(mPos).getId(),0));
                RxBus.getIntanceBus().post(new BrandSecKillListItemEvent(0,0));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRv.setAdapter(rightListAdapter);
        leftTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moveToMiddle(view);
                Log.d("onItemClick","onItemClick"+position);
                // Remembered so a later no_limit tap reports this brand's id.
                mPos=position;
                // Clears every other flag so exactly one brand is marked selected before the left
                // list redraws.
                for (int i = 0; i < mList.size(); i++) {
                    if (position==i){
                        mList.get(i).setIsSelect(1);
                    }else{
                        mList.get(i).setIsSelect(0);
                    }
                }
                leftTitleAdapter.replaceData(mList);
                Log.d("right","right======="+mList.get(position).getCategoryBrandSerieList().size());
                rightListAdapter.setNewData(mList.get(position).getCategoryBrandSerieList());
                rightListAdapter.notifyDataSetChanged();
                RxBus.getIntanceBus().post(new BrandSecKillLeftEvent(mList.get(position).getId(),position));
            }
        });
    }
    /**
     * Scrolls leftRv by the gap between the view's left edge and the left edge it would have if
     * centred on screen; for a 200 px item at left 600 on a 1080 px screen, moveToX = 600 - (540 -
     * 100) = 160, and a negative result scrolls the other way.
     */
    public void moveToMiddle(View contentView) {
        int listItemWidth = contentView.getWidth();//某一个content_view的宽度
        int metricsWidth = getResources().getDisplayMetrics().widthPixels;//屏幕宽度
        int moveToX = contentView.getLeft()-(metricsWidth/2-listItemWidth/2);//移动的距离 某一个View位置的x坐标距离滑动到正好居中的距离
        leftRv.scrollBy(moveToX, 0);//移动到正中间
    }

    @Override
    protected void otherViewClick(View v) {

    }
}
