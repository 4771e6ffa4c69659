package com.lanlevan.xiaodangyanxuan.reminder;

/******************************
 * 类说明:消息提醒ID
 *******************************/
public class ReminderId {

    // 会话消息未读数
    public final static int SESSION = 0;

    // 通讯录好友
    public final static int CONTACT = 1;

    // 消息提醒反注册时使用
    public final static int INVALID = -1;

}
