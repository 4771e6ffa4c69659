package unnamed;

/**
 * Posted on the app's RxBus when the home flash-sale countdown (SnapUpCountDownTimerTransView) reaches 00:00:00.
 */
public class SnapUpTransEvent {
}
