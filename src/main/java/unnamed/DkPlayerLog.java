/*
 * Writes player debug messages to Logcat under the DKPlayer tag.
 */
package unnamed;

import android.util.Log;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 播放器内部日志输出封装类
 * 这里所有的log日志都使用该类进行调试的日志打印
 */
public final class DkPlayerLog {

    /**
     * Read once from the player config when the class loads; assign it directly to change logging
     * later.
     */
    public static boolean debugEnabled = VideoViewManager.getConfig().mIsEnableLog;

    public static void log(String message) {
        if (debugEnabled) {
            Log.d("DKPlayer", message);
        }
    }

}
