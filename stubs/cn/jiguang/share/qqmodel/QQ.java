// Stand-in for JShare's QQ platform (JiGuang share SDK, not served by any registry): its name.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
