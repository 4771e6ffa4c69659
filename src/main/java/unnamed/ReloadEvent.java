package unnamed;

/**
 * Asks the product detail to reload its data. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class ReloadEvent {
}
