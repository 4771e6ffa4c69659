/*
 * Declares no fields or methods, so every instance is empty and interchangeable.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class OneKeyRequest {
}
