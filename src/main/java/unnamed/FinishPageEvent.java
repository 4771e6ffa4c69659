package unnamed;

/**
 * Asks pages opened above the main screen to close. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class FinishPageEvent {
}
