/*
 * Serializable holder of a rule's name, enabled flag and list of PhotoBean items. setItems keeps
 * the given list reference rather than a copy. ignore does nothing with its argument.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.camera.PhotoBean;

import java.io.Serializable;
import java.util.List;

public class RuleResult implements Serializable {
    public boolean enabled;
    public List<PhotoBean> items;
    public String name;

    public void ignore(String str) {
    }

    public String getName() {
        return this.name;
    }

    public List<PhotoBean> getItems() {
        return this.items;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<PhotoBean> items) {
        this.items = items;
    }
}
