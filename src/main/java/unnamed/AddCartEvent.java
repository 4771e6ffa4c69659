package unnamed;

/**
 * Posted after an order is placed: the cart reloads. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class AddCartEvent {
}
