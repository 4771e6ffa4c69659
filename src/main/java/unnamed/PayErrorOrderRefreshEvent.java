package unnamed;

/**
 * Posted when a pay order could not be made: the confirm screen opens the result as not paid. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class PayErrorOrderRefreshEvent {
}
