/*
 * Reuses StringResponse unchanged under a login-specific type, adding no members.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class LoginResponse extends StringResponse {
}
