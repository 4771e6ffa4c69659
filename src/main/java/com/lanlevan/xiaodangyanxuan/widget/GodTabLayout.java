/*
 * A Material TabLayout with one addition: addTab(String) creates a tab, sets its text to the title
 * and appends it after the existing tabs.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip whose tabs are added by title.
 */
public class GodTabLayout extends TabLayout {
    public GodTabLayout(Context context) {
        super(context);
    }

    public GodTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(String title) {
        addTab(newTab().setText(title));
    }
}
