// Stand-in for JPush's JPushMessage (JPush, not served by any registry): the result of an alias
// or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', errorCode=" + errorCode + "}";
    }
}
