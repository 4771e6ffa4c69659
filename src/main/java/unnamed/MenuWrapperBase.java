/*
 * Keeps one wrapper per support menu item and per submenu handle, so repeated wrap calls for the
 * same object return the same wrapper instance. Both caches start null and are built on the first
 * wrap, and the clearing and removal calls do nothing before then. Items and submenus of other
 * types are returned as given.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public abstract class MenuWrapperBase {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<MenuHandle, SubMenu> subMenuCache;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem requestedItem = (SupportMenuItem) menuItem;
            if (this.menuItemCache == null) {
                this.menuItemCache = new SimpleArrayMap<>();
            }
            // Lookup uses the original item as key, so a wrapper is created only on the first miss
            // for that item.
            MenuItem menuItem2 = this.menuItemCache.get(menuItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapperICS(this.context, requestedItem);
                this.menuItemCache.put(requestedItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof MenuHandle) {
            MenuHandle sm = (MenuHandle) subMenu;
            if (this.subMenuCache == null) {
                this.subMenuCache = new SimpleArrayMap<>();
            }
            SubMenu subMenu2 = this.subMenuCache.get(subMenu);
            if (subMenu2 == null) {
                subMenu2 = new SubMenuWrapper(this.context, sm);
                this.subMenuCache.put(sm, subMenu2);
            }
            return subMenu2;
        }
        return subMenu;
    }

    public final void clearCaches() {
        if (this.menuItemCache != null) {
            this.menuItemCache.clear();
        }
        if (this.subMenuCache != null) {
            this.subMenuCache.clear();
        }
    }

    public final void removeItemsByGroup(int groupId) {
        if (this.menuItemCache == null) {
            return;
        }
        int i = 0;
        while (i < this.menuItemCache.size()) {
            // After a match, k(i) is called and i steps back, so the i++ below revisits the same
            // index instead of skipping the next entry.
            if (this.menuItemCache.i(i).getGroupId() == groupId) {
                this.menuItemCache.k(i);
                i--;
            }
            i++;
        }
    }

    public final void removeItemById(int id) {
        if (this.menuItemCache == null) {
            return;
        }
        for (int i = 0; i < this.menuItemCache.size(); i++) {
            // Stops at the first match, so only one cached entry with this id is handled.
            if (this.menuItemCache.i(i).getItemId() == id) {
                this.menuItemCache.k(i);
                return;
            }
        }
    }
}
