package unnamed;

/**
 * Posted after the address list changes. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class AddressChangedEvent {
}
