/*
 * Subclasses the GeTui PushService unchanged, so the app has its own service class.
 */
package com.lanlevan.xiaodangyanxuan.jpush;

import com.igexin.sdk.PushService;

public class GeTuiPush extends PushService {
}
