package unnamed;

/**
 * Posted when a home page call fails. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class NetworkErrorEvent {
}
