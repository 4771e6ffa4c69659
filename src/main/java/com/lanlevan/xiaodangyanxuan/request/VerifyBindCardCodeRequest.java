/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class VerifyBindCardCodeRequest {

}
