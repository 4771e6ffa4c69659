/*
 * Wraps a TranslateAnimation that moves from (fx, fy) to (tx, ty) over the given duration. The
 * four-float constructor reads these as pixel offsets from the view's own position, and the caller
 * attaches and starts the animation.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    public static TranslateAnimation getBottomSheetTranslateAnimation(float fx,float tx,float fy,float ty,long duration){
        TranslateAnimation translateAnimation = new TranslateAnimation(fx,tx,fy,ty);
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }
}
