/*
 * Declares the ScreenModeUtils class in the util package, with no members.
 */
package com.lanlevan.xiaodangyanxuan.util;

public class ScreenModeUtils {
}
