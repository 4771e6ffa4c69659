package unnamed;

/**
 * Posted after an after-sale request changes: after-sale lists reload. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class UpdateAfterListEvent {
}
