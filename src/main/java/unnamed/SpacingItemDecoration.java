package unnamed;

import android.content.Context;

import com.lanlevan.xiaodangyanxuan.widget.HorizontalItemDecoration;

/**
 * Another name of the app's horizontal spacing decoration (widget.HorizontalItemDecoration).
 */
public class SpacingItemDecoration extends HorizontalItemDecoration {
    public SpacingItemDecoration(int spaceDp, Context context) {
        super(spaceDp, context);
    }
}
