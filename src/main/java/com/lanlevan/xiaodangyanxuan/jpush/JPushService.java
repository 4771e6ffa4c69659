/*
 * Subclasses JPush's JCommonService unchanged, so the app declares its own service class.
 */
package com.lanlevan.xiaodangyanxuan.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
