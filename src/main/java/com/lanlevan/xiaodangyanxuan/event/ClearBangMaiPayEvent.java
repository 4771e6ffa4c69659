package com.lanlevan.xiaodangyanxuan.event;

/**
 * Ends the order list subscriptions of the help-sell orders. Event on the app RxBus.
 */
public class ClearBangMaiPayEvent {
}
