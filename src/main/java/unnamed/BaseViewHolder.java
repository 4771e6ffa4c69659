/*
 * Wraps one RecyclerView row, caching child views by id and offering chained setters that return
 * the holder. Registered child views forward their clicks to the item-child listener of the
 * adapter given to setListener, using a position that excludes header rows, and then report the
 * click to the analytics helper. setListener must therefore run before any such click.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the view found under itemView, filled lazily by findView.
     */
    public final SparseArray<View> viewCache = new SparseArray();
    public BaseQuickAdapter listener;
    /**
     * Ids passed to addOnClickListener, kept in insertion order without duplicates; an id is
     * recorded even when no view matched it.
     */
    public final LinkedHashSet<Integer> clickableIds = new LinkedHashSet();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder setListener(BaseQuickAdapter baseQuickAdapter) {
        this.listener = baseQuickAdapter;
        return this;
    }

    public BaseViewHolder setText2(int viewId, CharSequence value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }


    public BaseViewHolder addOnClickListener(int viewId) {
        clickableIds.add(viewId);
        final View view = findView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if(listener.getOnItemChildClickListener()!=null){
                        listener.getOnItemChildClickListener().onItemChildClick(listener, v, getAdjustedPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return this;
    }

    /**
     * 返回位置
     *
     * @return 减去头部布局数量后的位置，不足时为 0
     */
    public final int getAdjustedPosition() {
        int position = 0;
        // Example: with 2 header rows, layout position 5 gives 3, while positions 0 and 1 give 0.
        if (getLayoutPosition() >= listener.getHeaderLayoutCount()) {
            position = getLayoutPosition() - listener.getHeaderLayoutCount();
        }
        return position;
    }

    /**
     * 根据 ID 查找 View，结果会被缓存
     *
     * @return 给定 ID 的视图
     */
    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        // A cached null reads back as a miss, so an id with no matching view is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }


    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // INVISIBLE keeps the view's layout space while hidden, unlike GONE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

}
