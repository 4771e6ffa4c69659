/*
 * Stores the type as given; nothing limits it to 0 or 1.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A payment result (type 0 paid, 1 not paid) on the app RxBus.
 */
public class PayEvent {
    public int type;

    public PayEvent(int type) {
        this.type = type;
    }
}
