/*
 * Static helpers for showing times. They split second counts into hour, minute and second parts,
 * format millisecond durations as hh:mm:ss, fill four TextViews with a day-hour-minute-second
 * countdown, and turn epoch-millisecond strings into dates with fixed patterns. Every
 * SimpleDateFormat is created per call in the default locale and time zone, and the methods share
 * no state.
 */
package unnamed;

import android.util.Log;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {
    /**
     * Returns year, zero-based month, day, hour, minute and second. Since the pattern stops at
     * minutes, the second slot is 0, and unparseable input leaves all six slots at 0.
     */
    public static int[] parseTimeArray(String times) {
        int  timeArray[] = new int[6];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(times);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timeArray[0] = calendar.get(Calendar.YEAR);//得到年
            timeArray[1] = calendar.get(Calendar.MONTH);//得到月，从0开始
            timeArray[2] = calendar.get(Calendar.DAY_OF_MONTH);//得到天
            timeArray[3] = calendar.get(Calendar.HOUR_OF_DAY);//得到小时
            timeArray[4] = calendar.get(Calendar.MINUTE);//得到分
            timeArray[5] = calendar.get(Calendar.SECOND);//得到秒
            for (int i=0;i<timeArray.length;i++){
                Log.e("TimeArray","TimeArray"+timeArray[i]);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeArray;
    }
    public static String formatDuration(Long milliseconds) {
        String hms;
        int hr = 0;
        int min = 0;
        // Milliseconds are truncated to whole seconds, then carried into minutes and hours:
        // 3,725,000 ms gives 3725 s, then 62 min 5 s, then 1 h 2 min, printed as 01:02:05. A null
        // argument throws on unboxing.
        int seconds = milliseconds.intValue() / 1000;
        if (seconds >= 60) {
            min = seconds / 60;
            seconds = seconds % 60;
        }
        if (min >= 60) {
            hr = min / 60;
            min = min % 60;
        }
        hms = padTwoDigits(hr)+":"+padTwoDigits(min)+":"+padTwoDigits(seconds);
        return hms;
    }
    public static String hoursPart(long timer) {
        // Whole hours as an unpadded string: 7325 gives 2, and anything under 3600 gives 0.
        String hours = timer >= 3600 ? String.valueOf(timer / 3600) : "0";
        return "" + hours;
    }

    public static String minutesPart(long timer) {
        long hourSurplus = timer % 3600;
        String minute = "0";
        // At an hour or more, only the minutes left over after whole hours count (3725 gives 2,
        // 3630 gives 0); below an hour the result is timer / 60.
        if (timer >= 3600) {
            if (hourSurplus != 0) {
                if (hourSurplus >= 60) {
                    minute = String.valueOf(hourSurplus / 60);
                }
            }
        } else {
            minute = String.valueOf(timer / 60);
        }
        return "" + minute;
    }

    public static String secondsPart(long timer) {
        long hourSurplus = timer % 3600;
        String second = "0";
        // Seconds left after whole minutes: 3725 leaves 125 past the hour and then 5, and an exact
        // hour gives 0.
        if (timer >= 3600) {
            if (hourSurplus != 0) {
                if (hourSurplus >= 60) {
                    hourSurplus = hourSurplus % 60;
                }
                second = String.valueOf(hourSurplus);
            }
        } else {
            hourSurplus = timer % 60;
            second = String.valueOf(hourSurplus);
        }
        return "" + second;
    }
    public static String padTwoDigits(int i) {
        // Pads only single digits: 5 gives 05, and 12 stays 12.
        return (i < 10 ? "0" + i : i + "");
    }
    public static void showCountdown(long time, TextView day,TextView hour,TextView minute,TextView second) {
        // Splits milliseconds into days plus remaining hours, minutes and seconds: 90,061,000 ms
        // is 90061 s, giving 1 day, 1 h, 1 min and 1 s, shown as 01天 01时 01分 01秒. Zero parts show
        // 00, and days above 99 print in full.
        long seconds = time / 1000;
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / 60 / 60) % 24;
        long d= (seconds / 60 / 60 / 24) ;
        String dit = "00";
        String mit = "00";
        String sit = "00";
        String hit = "00";
        if (d > 0) {
            if (d > 9) {
                dit = "" + d;
            } else if (d > 0) {
                dit = "0" + d;
            }
        }
        if (h > 0) {
            if (h > 9) {
                hit = "" + h;
            } else if (h > 0) {
                hit = "0" + h;
            }
        }
        if (m > 9) {
            mit = "" + m;
        } else if (m > 0) {
            mit = "0" + m;
        }
        if (s > 9) {
            sit = "" + s;
        } else if (s > 0) {
            sit = "0" + s;
        }
        day.setText(""+dit +"天");
        hour.setText(""+hit+"时");
        minute.setText(""+mit+"分");
        second.setText(""+sit+"秒");
    }

    public static String formatDateTime(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parses the string as decimal epoch milliseconds; non-numeric or null input throws
        // NumberFormatException before any formatting.
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatDateWithPattern(String nonFormatted,String pattern) {
        // The pattern is supplied by the caller; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatTime(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatChineseDate(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatDay(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatDotDate(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
    public static String formatMinute(String nonFormatted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long time = new Long(nonFormatted);
        return simpleDateFormat.format(new Date(time));
    }
}
