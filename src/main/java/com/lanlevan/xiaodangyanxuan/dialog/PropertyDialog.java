/*
 * Declares an empty class with no fields or methods.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

public class PropertyDialog {
}
