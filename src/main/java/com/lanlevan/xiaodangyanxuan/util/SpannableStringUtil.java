package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.text.SpannableString;

import unnamed.PhoneNumberLinker;

/**
 * Clickable phone numbers in a text (PhoneNumberLinker.linkPhoneNumbers) under the adapters' name.
 */
public class SpannableStringUtil extends PhoneNumberLinker {

    public static SpannableString zhuanHuanTelUrl(Context context, String content) {
        return linkPhoneNumbers(context, content);
    }
}
