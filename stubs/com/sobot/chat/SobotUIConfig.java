// Stand-in for Sobot's SobotUIConfig (Sobot chat SDK, not served by any registry): the chat
// panel's plus-menu settings.
package com.sobot.chat;

import com.sobot.chat.listener.SobotPlusMenuListener;
import com.sobot.chat.widget.kpswitch.view.ChattingPanelUploadView;

import java.util.List;

public class SobotUIConfig {
    public static final PlusMenu pulsMenu = new PlusMenu();

    public static class PlusMenu {
        public List<ChattingPanelUploadView.SobotPlusEntity> operatorMenus;
        public SobotPlusMenuListener sSobotPlusMenuListener;
    }
}
