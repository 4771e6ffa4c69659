/*
 * Callback for long presses on a grid cell; GridImageAdapter passes the holder, its current
 * adapter position and the pressed view.
 */
package com.lanlevan.xiaodangyanxuan.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    /**
     * item 长按事件
     *
     * @param position   位置
     */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View v);
}
