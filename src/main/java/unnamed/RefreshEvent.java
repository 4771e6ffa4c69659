package unnamed;

/**
 * Posted after a bid: my auction records reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class RefreshEvent {
}
