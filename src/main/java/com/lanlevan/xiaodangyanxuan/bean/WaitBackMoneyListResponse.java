/*
 * Gives this reply its own type carrying exactly the fields of MineInviteListResponse.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WaitBackMoneyListResponse extends MineInviteListResponse {
}
