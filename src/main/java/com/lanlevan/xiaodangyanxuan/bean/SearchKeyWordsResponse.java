/*
 * Declares nothing, so it has exactly the shape of AppPlatformResponse under its own type name.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class SearchKeyWordsResponse extends AppPlatformResponse {
}
