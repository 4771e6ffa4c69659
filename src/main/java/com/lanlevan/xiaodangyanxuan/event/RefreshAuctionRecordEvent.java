package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted after a bid or record change: the auction record list reloads. Event on the app RxBus.
 */
public class RefreshAuctionRecordEvent {
}
