package unnamed;

/**
 * Posted on the app's RxBus when the product-detail flash-sale countdown (SnapUpCountDownTimerWhiteView) reaches 00:00:00.
 */
public class SnapUpWhiteEvent {
}
