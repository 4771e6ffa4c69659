package com.lanlevan.xiaodangyanxuan.util;

import android.widget.TextView;

import unnamed.TimeFormatUtils;

/**
 * Time formatting under the names the screens call; the work is done by TimeFormatUtils.
 */
public class TimeUtils {

    public static int[] StringToCalendar(String times) {
        return TimeFormatUtils.parseTimeArray(times);
    }

    public static String formatLongToTimeStr(Long milliseconds) {
        return TimeFormatUtils.formatDuration(milliseconds);
    }

    public static String getHours(long timer) {
        return TimeFormatUtils.hoursPart(timer);
    }

    public static String getMins(long timer) {
        return TimeFormatUtils.minutesPart(timer);
    }

    public static String getSeconds(long timer) {
        return TimeFormatUtils.secondsPart(timer);
    }

    public static void liveDescCountTime(long time, TextView day, TextView hour, TextView minute, TextView second) {
        TimeFormatUtils.showCountdown(time, day, hour, minute, second);
    }

    public static String stampToDate(String stamp) {
        return TimeFormatUtils.formatDateTime(stamp);
    }

    public static String stampToDate(String stamp, String pattern) {
        return TimeFormatUtils.formatDateWithPattern(stamp, pattern);
    }

    public static String stampToDateYMDHM(String stamp) {
        return TimeFormatUtils.formatMinute(stamp);
    }

    public static String stampToDateYMD(String stamp) {
        return TimeFormatUtils.formatDotDate(stamp);
    }

    public static String stampToDateSKYMD(String stamp) {
        return TimeFormatUtils.formatDay(stamp);
    }

    public static String stampToDateCommon(String stamp) {
        return TimeFormatUtils.formatChineseDate(stamp);
    }
}
