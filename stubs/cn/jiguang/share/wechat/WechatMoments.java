// Stand-in for JShare's WechatMoments platform (JiGuang share SDK, not served by any registry): its name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
