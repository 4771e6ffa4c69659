package unnamed;

/**
 * Posted on the app's RxBus when the flash-sale countdown (SnapUpCountDownTimerBlackView); SecKillActivity subscribes reaches 00:00:00.
 */
public class SecKillFinishEvent {
}
