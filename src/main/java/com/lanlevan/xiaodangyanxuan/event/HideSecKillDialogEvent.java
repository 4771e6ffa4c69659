/*
 * Stores the activity id as a long, set once by the constructor and read directly from the public
 * field.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * Asks the flash-sale screen to close its brand dialog (activity id).
 */
public class HideSecKillDialogEvent {
    public long activityId;

    public HideSecKillDialogEvent(long activityId) {
        this.activityId = activityId;
    }
}
