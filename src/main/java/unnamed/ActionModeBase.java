/*
 * Abstract base for an action mode: subclasses supply the title, subtitle, custom view, menu,
 * inflater, invalidate and finish, while this class stores only a caller tag and a title-optional
 * flag. An ActionModeCallback gets this mode in each of its four methods, which cover creation,
 * preparation, item clicks and destruction.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    public interface ActionModeCallback {

        public boolean onCreateActionMode(ActionModeBase mode, Menu menu);

        public boolean onPrepareActionMode(ActionModeBase mode, Menu menu);


        public boolean onActionItemClicked(ActionModeBase mode, MenuItem item);


        public void onDestroyActionMode(ActionModeBase mode);
    }

    /**
     * Arbitrary caller data, stored only so it can be read back through getTag.
     */
    public Object tag;
    /**
     * Only stored and reported here; how it affects the title is left to subclasses.
     */
    public boolean titleOptional;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isTitleOptional() {
        return this.titleOptional;
    }

    public abstract void setCustomView(View view);

    public abstract void setTitleResource(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleResource(int resId);

    public void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
    }

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    public abstract boolean isUiFocusable();
}
