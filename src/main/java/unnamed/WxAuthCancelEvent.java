package unnamed;

/**
 * Posted when the user cancels WeChat sign-in. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class WxAuthCancelEvent {
}
