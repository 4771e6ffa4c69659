package unnamed;

/**
 * Posted when a main bottom tab is tapped again. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class BottomBarClickEvent {
}
