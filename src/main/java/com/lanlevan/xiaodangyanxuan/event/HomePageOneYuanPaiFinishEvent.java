package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted when a home 1-yuan auction countdown ends. Event on the app RxBus.
 */
public class HomePageOneYuanPaiFinishEvent {
}
