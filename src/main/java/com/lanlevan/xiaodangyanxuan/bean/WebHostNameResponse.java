/*
 * Gives this reply its own type carrying exactly the fields of AppPlatformResponse.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WebHostNameResponse extends AppPlatformResponse {
}
