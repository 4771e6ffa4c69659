// Stand-in for JPush's CmdMessage (JPush, not served by any registry): a command result.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra;
}
