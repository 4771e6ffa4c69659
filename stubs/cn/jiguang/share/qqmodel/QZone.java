// Stand-in for JShare's QZone platform (JiGuang share SDK, not served by any registry): its name.
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
