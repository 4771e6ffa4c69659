package unnamed;

/**
 * Asks the me tab to reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class MineRefreshEvent {
}
