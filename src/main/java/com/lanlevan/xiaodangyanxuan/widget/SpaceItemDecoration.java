package com.lanlevan.xiaodangyanxuan.widget;

/**
 * The same decoration as unnamed.SpaceItemDecoration (equal spacing on all sides).
 */
public class SpaceItemDecoration extends unnamed.SpaceItemDecoration {
    public SpaceItemDecoration(int spacing) {
        super(spacing);
    }
}
