package com.lanlevan.xiaodangyanxuan.event;

/**
 * Ends the order list subscriptions of the shop orders. Event on the app RxBus.
 */
public class ClearYanXuanPayEvent {
}
