package com.lanlevan.xiaodangyanxuan.util;

import unnamed.PhoneNumberLinker;

/**
 * Clickable phone numbers in a text (PhoneNumberLinker.linkPhoneNumbers) under the adapters' name.
 */
public class SpannableStringUtil extends PhoneNumberLinker {
}
