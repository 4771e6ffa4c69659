/*
 * Adds no members; its whole shape comes from BaseResponse.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import com.lanlevan.xiaodangyanxuan.http.model.BaseResponse;

public class FeedBackResponse extends BaseResponse {
}
