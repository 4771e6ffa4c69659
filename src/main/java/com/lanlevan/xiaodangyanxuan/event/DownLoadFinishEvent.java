package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted when a download has finished. Event on the app RxBus.
 */
public class DownLoadFinishEvent {
}
