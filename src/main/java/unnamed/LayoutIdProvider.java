package unnamed;

/**
 * Supplies a fixed layout resource id, which must name an existing layout.
 */
public class LayoutIdProvider extends BaseLayout {
    @Override
    public int getLayoutId() {
        // layout resource id
        return 2131493119;
    }
}
