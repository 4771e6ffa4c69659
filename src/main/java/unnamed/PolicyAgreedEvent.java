package unnamed;

/**
 * Posted when the user accepts the privacy policy. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class PolicyAgreedEvent {
}
