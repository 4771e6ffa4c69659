/*
 * Puts a TextView's current text on the system clipboard and shows a short toast. copy() does the
 * work, and init() makes a tap on the TextView itself call copy().
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Copies the TextView's text to the clipboard: init() on each tap of the TextView, copy() at once
 * (called from the caller's own copy button).
 */
public class CopyButtonLibrary {
    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void init() {
        // setOnClickListener replaces any listener already on the TextView, so init() takes over
        // its taps.
        textView.setOnClickListener(v -> copy());
    }

    public void copy() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read on each call, not when the object is built, so later edits to the
        // TextView are what gets copied.
        cm.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }
}
