// Stand-in for Getui's GTNotificationMessage (Getui push SDK, not served by any registry): a
// notification shown or tapped.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "GTNotificationMessage{title='" + title + "', content='" + content + "'}";
    }
}
