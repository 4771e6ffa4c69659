// Stand-in for Aliyun's obfuscated logger class com.alibaba.sdk.android.logger.a (Aliyun EMAS
// SDK logger, not served by any registry): the tracker that unnamed/TrackLogger logs through.
package com.alibaba.sdk.android.logger;

public class a {
}
