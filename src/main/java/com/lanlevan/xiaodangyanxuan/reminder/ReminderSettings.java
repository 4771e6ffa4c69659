/*
 * Holds the cap on how many unread messages are displayed and clamps a count to that cap.
 */
package com.lanlevan.xiaodangyanxuan.reminder;

/******************************
 * 类说明:全局提醒设置
 *******************************/
public class ReminderSettings {

    // 最大显示的未读数
    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    public ReminderSettings() {
    }


    /**
     * 用于显示未读的数量逻辑, 最大显示99
     */
    public static int unreadMessageShowRule(int unread) {
        // For example, 42 returns 42 and 150 returns 99, while negative counts pass through
        // unchanged.
        if (unread <= MAX_UNREAD_SHOW_NUMBER) {
            return unread;
        } else {
            return MAX_UNREAD_SHOW_NUMBER;
        }
    }


}
