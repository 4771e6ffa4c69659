/*
 * Has no constructor, so code stays 0 until the poster assigns it.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A WeChat pay status code for the web page pay callback, on the app RxBus.
 */
public class LanleVanWxPayEvent {
    public int code;
}
