package unnamed;

/**
 * Posted on the app's RxBus when an auction countdown (SnapUpCountDownTimerAuctionView / OneYuanPaiView) reaches 00:00:00.
 */
public class AuctionCountDownFinishEvent {
}
