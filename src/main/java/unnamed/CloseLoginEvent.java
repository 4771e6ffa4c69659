package unnamed;

/**
 * Asks the login screen to close. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class CloseLoginEvent {
}
