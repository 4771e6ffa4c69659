package unnamed;

/**
 * Posted when the app leaves browse mode for full mode. Event on the app RxBus (com.lanlevan.xiaodangyanxuan.event.RxBus).
 */
public class FullModeEnabledEvent {
}
