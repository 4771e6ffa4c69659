/*
 * Public mutable flag set by the constructor; true asks to show the bar, false to hide it.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * Shows or hides the main bottom bar while a home filter layout is open.
 */
public class ChangeMainBottomEvent {
    public boolean show;

    public ChangeMainBottomEvent(boolean show) {
        this.show = show;
    }
}
