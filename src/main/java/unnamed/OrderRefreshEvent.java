package unnamed;

/**
 * Posted after an after-sale change: order details reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class OrderRefreshEvent {
}
