package com.lanlevan.xiaodangyanxuan.event;

/**
 * Asks the home list to scroll to the top. Event on the app RxBus.
 */
public class ScrollToTopEvent {
}
