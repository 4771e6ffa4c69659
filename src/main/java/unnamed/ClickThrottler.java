package unnamed;

import com.lanlevan.xiaodangyanxuan.util.ClickUtil;

/**
 * util.ClickUtil under the newer screens' name: a second click on the same view id within the interval is throttled.
 */
public class ClickThrottler extends ClickUtil {
}
