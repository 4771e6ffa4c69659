package com.lanlevan.xiaodangyanxuan.event;

/**
 * Asks the home flash-sale strip to reload. Event on the app RxBus.
 */
public class HomeSecondKillEvent {
}
