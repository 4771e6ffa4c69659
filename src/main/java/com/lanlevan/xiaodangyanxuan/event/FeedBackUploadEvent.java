/*
 * The type number is stored as given; no range is checked here.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * An image upload finished (type of the upload).
 */
public class FeedBackUploadEvent {
    public int type;

    public FeedBackUploadEvent(int type) {
        this.type = type;
    }
}
