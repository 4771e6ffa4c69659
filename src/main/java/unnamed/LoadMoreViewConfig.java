/*
 * Supplies the layout id and child view ids that the adapter library's load-more footer uses for
 * its loading, failed and finished states.
 */
package unnamed;

import com.chad.library.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public final class LoadMoreViewConfig extends LoadMoreView {

  @Override public int getLayoutId() {
    return R.layout.quick_view_load_more;
  }

  @Override public int getLoadingViewId() {
    return R.id.load_more_loading_view;
  }

  @Override public int getLoadFailViewId() {
    return R.id.load_more_load_fail_view;
  }

  @Override public int getLoadEndViewId() {
    return R.id.load_more_load_end_view;
  }
}
