package com.lanlevan.xiaodangyanxuan.event;

/**
 * Asks the home list to reload from the start. Event on the app RxBus.
 */
public class ResetHomeListEvent {
}
