package unnamed;

/**
 * Posted after an order detail action: order lists reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class OrderChangedEvent {
}
