// Stand-in for Sobot's NewHyperlinkListener (Sobot chat SDK, not served by any registry): link
// taps inside the chat; true means the app handled it.
package com.sobot.chat.listener;

import android.content.Context;

public interface NewHyperlinkListener {
    boolean onUrlClick(Context context, String url);

    boolean onEmailClick(Context context, String email);

    boolean onPhoneClick(Context context, String phone);
}
