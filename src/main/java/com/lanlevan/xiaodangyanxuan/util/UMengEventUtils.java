/*
 * Passes an event id and its string attribute map straight to MobclickAgent.onEvent, adding
 * nothing.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Umeng custom events.
 */
public class UMengEventUtils {

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }
}
