package com.lanlevan.xiaodangyanxuan.event;

/**
 * Asks the me tab to reload the unread message count. Event on the app RxBus.
 */
public class UpdateUnReadMsgCountEvent {
}
