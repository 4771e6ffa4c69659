/*
 * Builds ObjectAnimator instances that animate a float property (translationX, translationY,
 * alpha, or any name the caller passes) on a target object. Only the int-based translationY method
 * starts its animation itself. Every other method returns a configured Animator, and the caller
 * must start it or combine it with others. Overloads that take no delay or repeat argument pass 0
 * down to a fuller overload.
 */
package com.lanlevan.xiaodangyanxuan.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimFactroy {

    /**
     * Starts at once and returns nothing, so the caller cannot cancel, chain or wait on this
     * animation. The int positions are widened to float for ofFloat.
     */
    public static void createTranslationYAnim(View view, long duration,int fromY,int toY){
        ObjectAnimator rotation= ObjectAnimator.ofFloat(view, "translationY",fromY, toY)
                .setDuration(duration);
        rotation.start();
    }

    public static Animator createTranslationXAnim(Object target, long duration, float... value){
        return createTranslationXAnim(target,duration,0,value);
    }

    public static Animator createTranslationXAnim(Object target, long duration,long delay, float... value){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", value);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return  animator;
    }

    public static Animator createTranslationYAnim(Object target, long duration, float... value){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", value);
        animator.setDuration(duration);
        return  animator;
    }

    /**
     * mode goes straight to setRepeatMode, so it should be ValueAnimator.RESTART or
     * ValueAnimator.REVERSE. A count of ValueAnimator.INFINITE repeats forever.
     */
    public static Animator createTranslationYAnim(Object target, long duration,int mode,int count, float... value){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", value);
        animator.setDuration(duration);
        animator.setRepeatMode(mode);
        animator.setRepeatCount(count);
        return  animator;
    }

    public static Animator createAlphaAnim(Object target, long duration, long delay,float... value){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", value);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return  animator;
    }

    public static Animator createAnim(Object target, String anim, long duration,int count, float... value) {
       return createAnim(target,anim,duration,0,count,value);
    }

    /**
     * count is the number of extra runs, so a count of 2 plays the animation three times. anim
     * must name a float property that the target exposes through a setter.
     */
    public static Animator createAnim(Object target, String anim, long duration,long delay, int count, float... value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, anim, value);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(count);
        return animator;
    }

    /**
     * Plays once with no start delay by passing 0 for both the delay and the count.
     */
    private Animator createAnim(Object target, String anim, long duration, float... value) {
          return createAnim(target,anim,duration,0,0,value);
    }

}
