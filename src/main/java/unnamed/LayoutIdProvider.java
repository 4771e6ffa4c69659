package unnamed;

import com.kingja.loadsir.callback.Callback;
import com.lanlevan.xiaodangyanxuan.R;

/**
 * Supplies a fixed layout resource id, which must name an existing layout.
 */
public class LayoutIdProvider extends Callback {
    @Override
    protected int onCreateView() {
        // layout resource id
        return R.layout.error_layout;
    }
}
