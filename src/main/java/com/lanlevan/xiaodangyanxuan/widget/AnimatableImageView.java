/*
 * Plays an animated drawable only while the view is attached and visible. The constructor takes
 * the image drawable if it is Animatable, and otherwise the background. Attaching starts the
 * animation and detaching stops it. Visibility changes stop it when the view is GONE or INVISIBLE
 * and start it otherwise.
 */
package com.lanlevan.xiaodangyanxuan.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimatableImageView extends AppCompatImageView {

    public Animatable animatable;
    public boolean attached;

    public AnimatableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        findAnimatable();
    }

    /**
     * This runs only from the constructor. A drawable set later is never looked up, so animatable
     * keeps the first match or stays null.
     */
    public final void findAnimatable() {
        if (!trySetAnimatable(getDrawable())) {
            trySetAnimatable(getBackground());
        }
    }

    public final boolean trySetAnimatable(final Drawable drawable) {
        // The null check is redundant, because instanceof is already false for null.
        if (drawable != null && drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
            return true;
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animatable != null) {
            animatable.start();
        }
        this.attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Until the first attach, visibility callbacks are ignored, so the animation cannot start
        // before the view is on a window.
        if (attached && animatable != null) {
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                animatable.stop();
            } else {
                animatable.start();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting the current visibility again does nothing. Only a real change starts or stops
        // the animation.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (animatable != null) {
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    animatable.stop();
                } else {
                    animatable.start();
                }
            }
        }
    }
}
