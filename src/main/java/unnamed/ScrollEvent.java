package unnamed;

/**
 * Asks the home app bar to collapse. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class ScrollEvent {
}
