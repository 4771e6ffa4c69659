package unnamed;

/**
 * Posted on logout or an expired session. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class LogoutEvent {
}
