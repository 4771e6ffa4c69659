package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted after a phone number is bound. Event on the app RxBus.
 */
public class BindMobileEvent {
}
