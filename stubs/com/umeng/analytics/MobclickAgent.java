package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), whose served classes fail
 * verification on a JVM: it keeps the events and errors reported and sends nothing.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static PageMode pageMode;
    public static long sessionContinueMillis;
    public static final List<String> events = new ArrayList<>();
    public static final List<String> errors = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void setSessionContinueMillis(long millis) {
        sessionContinueMillis = millis;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(eventId);
    }

    public static void reportError(Context context, String error) {
        errors.add(error);
    }
}
