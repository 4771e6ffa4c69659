// Stand-in for JShare's Platform (JiGuang share SDK, not served by any registry): the platform a
// share result names.
package cn.jiguang.share.android.api;

public class Platform {
}
