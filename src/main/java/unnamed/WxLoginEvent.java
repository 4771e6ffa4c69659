package unnamed;

import com.lanlevan.xiaodangyanxuan.event.LoginEvent;

/**
 * The WeChat auth code from WXEntryActivity; a LoginEvent, so the login screens hear it.
 */
public class WxLoginEvent extends LoginEvent {
}
