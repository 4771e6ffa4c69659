package com.lanlevan.xiaodangyanxuan.camera;

import android.view.View;

/**
 * position is read when the click happens.
 */
public interface OnItemClickListener {
    /**
     * item 点击事件
     * @param position 位置
     */
     void onItemClick(View view, int position);
}
