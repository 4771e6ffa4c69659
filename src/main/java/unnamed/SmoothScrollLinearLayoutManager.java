/*
 * A LinearLayoutManager whose smooth scroll uses its own LinearSmoothScroller with a fixed speed
 * per pixel, aimed at the requested position. The speed is 100 / densityDpi milliseconds per
 * pixel, which comes to 100 ms per inch on any screen. For example, at 480 dpi one pixel takes
 * about 0.21 ms, so scrolling 1000 px takes about 208 ms.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //设置移动速度：每像素滚动所需的毫秒数
                return 100f / displayMetrics.densityDpi;
            }
        };
        // The scroller keeps moving until the target position is laid out, then settles it into
        // view.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

}
