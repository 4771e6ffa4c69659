/*
 * Declares an empty class with no fields or methods; only its type carries meaning.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity.integral;

public class UpdateIntergralMallEvent {
}
