package unnamed;

/**
 * Posted after the user profile changes. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class UserInfoUpdateEvent {
}
