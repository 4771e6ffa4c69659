/*
 * Carries only the message text, stored as given, so it is null if the poster passes null.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A failed server call, posted by CommonObserver and heard by BaseActivity (the app RxBus).
 */
public class ErrorEvent {
    public String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
