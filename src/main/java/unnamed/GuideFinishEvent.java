package unnamed;

/**
 * Posted when the first-run guide ends. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class GuideFinishEvent {
}
