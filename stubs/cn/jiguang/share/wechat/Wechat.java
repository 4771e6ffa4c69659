// Stand-in for JShare's Wechat platform (JiGuang share SDK, not served by any registry): its name.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
