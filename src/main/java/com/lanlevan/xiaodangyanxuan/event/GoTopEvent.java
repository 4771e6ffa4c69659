/*
 * Stores the type as given; values other than 0 and 1 are not rejected.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * Shows (1) or hides (0) the go-to-top button.
 */
public class GoTopEvent {
    public int type;

    public GoTopEvent(int type) {
        this.type = type;
    }
}
