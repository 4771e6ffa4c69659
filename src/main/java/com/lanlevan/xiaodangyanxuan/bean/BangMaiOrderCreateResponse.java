/*
 * Adds no members, so its shape is exactly that of SubmitOrderResponse.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class BangMaiOrderCreateResponse extends SubmitOrderResponse {
}
