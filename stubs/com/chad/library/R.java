// Stand-in for the resource class of BaseRecyclerViewAdapterHelper 2.x (com.chad.library.R):
// its load-more layout and ids, merged into the app's resources.
package com.chad.library;

public final class R {
    public static final class layout {
        public static final int quick_view_load_more = com.lanlevan.xiaodangyanxuan.R.layout.quick_view_load_more;
    }

    public static final class id {
        public static final int load_more_loading_view = com.lanlevan.xiaodangyanxuan.R.id.load_more_loading_view;
        public static final int load_more_load_fail_view = com.lanlevan.xiaodangyanxuan.R.id.load_more_load_fail_view;
        public static final int load_more_load_end_view = com.lanlevan.xiaodangyanxuan.R.id.load_more_load_end_view;
    }
}
