package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted when a pay or result page sends the user back to the main screen. Event on the app RxBus.
 */
public class BackMainEvent {
}
