/*
 * Static helpers that set a view's outline and elevation animations. They either build a
 * state-based elevation animator in code or load one from a style attribute.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public class ElevationHelper {

    public static final int[] STATE_LIST_ANIM_ATTRS = new int[] {android.R.attr.stateListAnimator};


    public static void setOutlineBounds(View child) {
        // The outline follows the view's bounds, which gives the elevation shadow a rectangle to
        // cast.
        child.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void setElevationAnimator(final View child, final float elevation) {
        final int duration = child.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        final StateListAnimator stateListAnimator = new StateListAnimator();

        // A StateListAnimator uses the first state that matches. An enabled view that is liftable
        // but not lifted animates to 0, any other enabled view animates to the given elevation,
        // and a disabled view drops to 0 with no animation.
        stateListAnimator.addState(
                new int[] {android.R.attr.enabled,R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(child, "elevation", 0).setDuration(duration));

        stateListAnimator.addState(
                new int[] {android.R.attr.enabled},
                ObjectAnimator.ofFloat(child, "elevation", elevation).setDuration(duration));

        stateListAnimator.addState(
                new int[0], ObjectAnimator.ofFloat(child, "elevation", 0).setDuration(0));

        child.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(
            View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Context context = view.getContext();
        // The attribute array has one entry, so index 0 is android:stateListAnimator. The view's
        // animator is replaced only when that attribute has a value.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIM_ATTRS, defStyleAttr, defStyleRes);
        try {
            if (a.hasValue(0)) {
                StateListAnimator stateListAnimator =
                        AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0));
                view.setStateListAnimator(stateListAnimator);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if loading the animator
            // throws.
            a.recycle();
        }
    }
}
