package com.lanlevan.xiaodangyanxuan.event;

/**
 * Order list refresh: the order lists reload. Event on the app RxBus.
 */
public class OrderEvent {
}
