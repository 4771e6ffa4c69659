/*
 * The code is passed to PayEvent and also kept in this class's own public field.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.event.PayEvent;

/**
 * The WeChat pay result (0 paid, 1 not paid); a PayEvent, so PayEvent subscribers hear it too.
 */
public class PayResultEvent extends PayEvent {
    public int code;

    public PayResultEvent(int code) {
        super(code);
        this.code = code;
    }
}
