// Stand-in for Sobot's SobotBaseUrl (Sobot chat SDK, not served by any registry): the chat
// server host.
package com.sobot.chat.api.apiUtils;

public class SobotBaseUrl {
    public static String apiHost;

    public static void setApi_Host(String host) {
        apiHost = host;
    }
}
