package unnamed;

/**
 * Posted when messages are read: unread counts reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class ReadEvent {
}
