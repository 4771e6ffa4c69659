package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted when an order submit or pay call fails. Event on the app RxBus.
 */
public class PayErrorEvent {
}
