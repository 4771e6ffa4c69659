/*
 * Image view that switches between two drawable resources: setImageResIds stores the pair, and
 * settingImageViewState shows one of them based on the flag passed in.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectedImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Both ids are boxed and must be set through setImageResIds before settingImageViewState,
     * because unboxing a null id throws.
     */
    public Integer selectedResId;
    public Integer unselectedResId;

    public SelectedImageView(Context context) {
        super(context);
    }

    public SelectedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageResIds(Integer selectedResId, Integer unselectedResId) {
        this.selectedResId = selectedResId;
        this.unselectedResId = unselectedResId;
    }

    /**
     * state is unboxed as well, so it must not be null; true shows selectedResId and false shows
     * unselectedResId.
     */
    public void settingImageViewState(Boolean state) {
        if (state) {
            setImageResource(selectedResId);
        } else {
            setImageResource(unselectedResId);
        }
    }
}
