// Stand-in for Getui's GTCmdMessage (Getui push SDK, not served by any registry): a command
// result.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
