/*
 * The status is written into the inherited code field after the superclass constructor runs.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.event.LanleVanWxPayEvent;

/**
 * The WeChat pay status for the web page pay callback; a LanleVanWxPayEvent.
 */
public class PayStatusEvent extends LanleVanWxPayEvent {
    public PayStatusEvent(int status) {
        this.code = status;
    }
}
