/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from a view's
 * context; each method does nothing if that service is null.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 */

public class KeyboardUtils {

    /**
     * 软键盘弹起
     *
     * @param view
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputManager;
        inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested first so that the keyboard attaches to this view.
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }

    /**
     * 软键盘关闭
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm;
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so any view in the window can close the keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(View view) {
        InputMethodManager imm;
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }

}
