package unnamed;

/**
 * Posted after add-to-cart: the cart reloads. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class AddCartSuccessEvent {
}
