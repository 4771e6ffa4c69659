/*
 * Adds no fields or methods to StringResponse, so it parses exactly as StringResponse does.
 */
package com.lanlevan.xiaodangyanxuan.request;

import com.lanlevan.xiaodangyanxuan.bean.StringResponse;

public class AddBankCardSubmitResponse extends StringResponse {
}
