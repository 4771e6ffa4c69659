package unnamed;

import com.lanlevan.xiaodangyanxuan.camera.PhotoBean;

/**
 * Another name of the picker's camera.PhotoBean.
 */
public class RuleItem extends PhotoBean {
    public RuleItem(String path) {
        super(path);
    }
}
