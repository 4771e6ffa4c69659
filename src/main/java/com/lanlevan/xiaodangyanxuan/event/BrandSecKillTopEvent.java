/*
 * Its own class keeps it apart from look-alike brand events, since RxBus filters subscribers by
 * class.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A brand filter choice (id of the chosen entry and its position), posted on the app RxBus.
 */
public class BrandSecKillTopEvent {
    public int id;
    public int pos;

    public BrandSecKillTopEvent(int id, int pos) {
        this.id = id;
        this.pos = pos;
    }
}
