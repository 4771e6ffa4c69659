package unnamed;

/**
 * Asks the product detail to reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class ProductRefreshEvent {
}
