package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted after login or logout: the home and me tabs reload. Event on the app RxBus.
 */
public class RefreshHomepageEvent {
}
