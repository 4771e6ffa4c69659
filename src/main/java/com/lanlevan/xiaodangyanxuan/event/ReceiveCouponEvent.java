package com.lanlevan.xiaodangyanxuan.event;

/**
 * Posted after a coupon is claimed: coupon lists reload. Event on the app RxBus.
 */
public class ReceiveCouponEvent {
}
