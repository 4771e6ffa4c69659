package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted when a home page call fails. Event on the app RxBus.
 */
public class HomeErrorEvent {
}
