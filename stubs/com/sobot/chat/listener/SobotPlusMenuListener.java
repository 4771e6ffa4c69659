// Stand-in for Sobot's SobotPlusMenuListener (Sobot chat SDK, not served by any registry): a tap
// on a plus-menu entry, by its action.
package com.sobot.chat.listener;

import android.view.View;

public interface SobotPlusMenuListener {
    void onClick(View view, String action);
}
