package unnamed;

/**
 * Posted on the app's RxBus when the product-detail auction countdown (SnapUpCountDownTimerProAuctionView) reaches 00:00:00.
 */
public class SnapUpProAuctionEvent {
}
