/*
 * Adds nothing to StringResponse, so its data field is a single String.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class RSAResponse extends StringResponse {
}
