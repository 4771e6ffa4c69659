/*
 * Adapts a MenuHandle to the platform SubMenu interface and also passes the same handle to the
 * base class constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A {@link SubMenu} that forwards its header and icon calls to a wrapped {@link MenuHandle}.
 */
public class SubMenuWrapper extends MenuItemWrapperBase implements SubMenu {
    /**
     * A typed reference is kept here so the SubMenu-specific calls can reach the handle directly.
     */
    public final MenuHandle wrappedMenu;

    public SubMenuWrapper(Context context, MenuHandle subMenu) {
        super(context, subMenu);
        wrappedMenu = subMenu;
    }

    @Override
    public void clearHeader() {
        wrappedMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The returned item is converted through the inherited wrapMenuItem rather than handed out
        // raw.
        return wrapMenuItem(wrappedMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        wrappedMenu.setHeaderIcon(iconRes);
        // Each setter returns this wrapper rather than the handle's own result, so chained calls
        // keep going through the wrapper.
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        wrappedMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        wrappedMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        wrappedMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        wrappedMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        wrappedMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        wrappedMenu.setIcon(icon);
        return this;
    }
}
