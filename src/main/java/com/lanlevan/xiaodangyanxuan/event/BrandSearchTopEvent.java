/*
 * Its own class, so subscribers of the other brand events with the same fields never receive it.
 */
package com.lanlevan.xiaodangyanxuan.event;

/**
 * A brand filter choice (id of the chosen entry and its position), posted on the app RxBus.
 */
public class BrandSearchTopEvent {
    public int id;
    public int pos;

    public BrandSearchTopEvent(int id, int pos) {
        this.id = id;
        this.pos = pos;
    }
}
