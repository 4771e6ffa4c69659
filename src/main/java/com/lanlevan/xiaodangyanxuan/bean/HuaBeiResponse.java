/*
 * Declares HuaBeiResponse as an empty class with no fields, methods or supertypes.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class HuaBeiResponse {
}
