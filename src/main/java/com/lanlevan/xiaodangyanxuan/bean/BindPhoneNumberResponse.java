/*
 * An empty response type that declares no fields or methods.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class BindPhoneNumberResponse {
}
