/*
 * Converts a dp gap to pixels once, in the constructor. getItemOffsets then adds that gap to the
 * right of every item except the adapter's last.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of spaceDp dp after every item of a horizontal list but the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // Rounds to the nearest pixel. E.g. 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0,
        // which truncates to 28.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, no gap is set at all. The last item is judged by the adapter's current
        // count.
        if (adapter != null && position != adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
