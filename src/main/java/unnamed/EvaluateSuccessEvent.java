package unnamed;

/**
 * Posted after a review is sent: the to-review list reloads. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class EvaluateSuccessEvent {
}
