/*
 * Builds its list in onCreate rather than the constructor, so the rows and adapter exist only once
 * BasePop has created the pop. A row tap rewrites every row's selected flag, redraws the list and,
 * if a listener was set, reports the sort field and direction for that row's position. The
 * listener may be set before or after creation, since it is read at tap time.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.adapter.SelectZongHeListAdapter;
import com.lanlevan.xiaodangyanxuan.base.BasePop;
import com.lanlevan.xiaodangyanxuan.bean.SelectZongHeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the sort orders (comprehensive, lowest price, highest price); a tap marks the row
 * and hands its sort field and direction to the listener.
 */
public class SelectComprehensivePop extends BasePop {
    public RecyclerView zongHeRv;
    public SelectZongHeListAdapter zongHeListAdapter;
    /**
     * Filled in onCreate; the row order there is what positions 0, 1 and 2 mean in the tap
     * handler.
     */
    public List<SelectZongHeBean> zongHeList = new ArrayList<>();
    public OnSelectComprehensivePopItemListener itemListener;

    public SelectComprehensivePop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_comprehensive_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        zongHeRv = findViewById(R.id.zonghe_rv);
        // Only the first row starts selected.
        zongHeList.add(new SelectZongHeBean("综合排序", true));
        zongHeList.add(new SelectZongHeBean("价格最低", false));
        zongHeList.add(new SelectZongHeBean("价格最高", false));
        zongHeListAdapter = new SelectZongHeListAdapter(zongHeList);
        zongHeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        zongHeRv.setAdapter(zongHeListAdapter);
        zongHeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets every flag so exactly one row is selected; for example, tapping position 2
                // clears rows 0 and 1 and marks row 2.
                for (int i = 0; i < zongHeList.size(); i++) {
                    zongHeList.get(i).setSelect(i == position);
                }
                // A full redraw, since up to two rows change at once.
                zongHeListAdapter.notifyDataSetChanged();
                if (itemListener != null) {
                    // 0 综合: no sort field; 1 价格最低: salePrice ascending; 2 价格最高: salePrice descending
                    itemListener.onSelectItem(position == 0 ? "" : "salePrice", position == 1);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; with a null listener taps only update the marks.
     */
    public void setOnSelectComprehensivePopItemListener(OnSelectComprehensivePopItemListener listener) {
        itemListener = listener;
    }

    public interface OnSelectComprehensivePopItemListener {
        /**
         * isAsc is false for both position 0 and position 2, so it only has meaning when
         * requestSortBy is not empty.
         */
        void onSelectItem(String requestSortBy, boolean isAsc);
    }
}
