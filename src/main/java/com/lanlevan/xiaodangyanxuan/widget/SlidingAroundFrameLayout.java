/*
 * Moves the whole panel sideways by its own width with a 500 ms TranslateAnimation, to show it or
 * push it off to the right. Two flags record the last direction, so a repeated call in the same
 * direction does nothing, while both start false so the first call always animates. fillAfter
 * keeps the panel drawn at the animation's end offset, but its layout position does not change.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 侧边栏控件
 * 使用TranslateAnimation来实现侧边栏在屏幕内外的滑动
 */

public class SlidingAroundFrameLayout extends FrameLayout {
    //滑动方向
    public enum TypeEnum
    {
        LEFT, RIGHT
    }
    // 左右滑出标志
    private boolean isLeftOut = false;
    private boolean isRightOut = false;

    //代码中new 只有一个参数的构造时调用此方法
    public SlidingAroundFrameLayout(Context context) {
        super(context, null);
    }

    //xml    布局中使用此View的时候会调用此方法
    public SlidingAroundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    //带默认样式创建的时候会调用此方法
    public SlidingAroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 侧边栏方向切换
     * @param type LEFT, RIGHT
     */
    public void setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum type){
        // TypeEnum has only two values, so the final else branch is reached only for a null type,
        // and it just makes the view visible.
        if (type == SlidingAroundFrameLayout.TypeEnum.LEFT) {
            if (isLeftOut) {
                return;
            }
            isLeftOut = true;
            isRightOut = false;
            // Making the panel clickable lets it consume taps instead of passing them to views
            // behind it.
            setClickable(true);
            // Starts one full width to the right and ends at the laid-out position; for a 300 px
            // wide panel, x goes from 300 to 0.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            startAnimation(animation);
        } else if (type == SlidingAroundFrameLayout.TypeEnum.RIGHT) {
            if (isRightOut) {
                return;
            }
            isLeftOut = false;
            isRightOut = true;
            // The reverse move, from the laid-out position to one width to the right, so a 300 px
            // panel ends 300 px to the right.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            startAnimation(animation);
            // Turned off so taps are no longer consumed while the panel is shown off to the right.
            setClickable(false);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

}
