package unnamed;

import com.lanlevan.xiaodangyanxuan.widget.HomeDecoration;

/**
 * Another name of the app's grid spacing decoration (widget.HomeDecoration).
 */
public class GridSpacingItemDecoration extends HomeDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
