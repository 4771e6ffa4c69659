/*
 * Routes view transition helpers to an implementation chosen once by Android API level. The static
 * block picks IMPL at class load, and each static helper forwards to it. TRANSLATION_ALPHA exposes
 * transition alpha as an animatable property through the same path. getOverlay and getWindowId
 * choose their wrapper by API level on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.transition.ViewOverlayApi14;

public class ViewUtils {

    /**
     * Set once in the static initializer; every forwarding method relies on it being non-null.
     */
    public static ViewUtilsImpl IMPL;

    static {
        // Levels are checked from highest down, so the first match wins: API 25 gets
        // ViewUtilsApi23, API 20 gets ViewUtilsApi19, and anything below 19 gets the base
        // ViewUtilsImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            IMPL = new ViewUtilsApi22();
        } else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new ViewUtilsApi21();
        } else if (Build.VERSION.SDK_INT >= 19) {
            IMPL = new ViewUtilsApi19();
        } else {
            IMPL = new ViewUtilsImpl();
        }
    }

    public static void saveNonTransitionAlpha(View view) {
        IMPL.saveNonTransitionAlpha(view);
    }

    public static void clearNonTransitionAlpha(View view) {
        IMPL.clearNonTransitionAlpha(view);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        IMPL.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        IMPL.setAnimationMatrix(view, matrix);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return IMPL.getTransitionAlpha(view);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }




    /**
     * Lets animators drive transition alpha by name; get and set go through getTransitionAlpha and
     * setTransitionAlpha and so use the same IMPL.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return getTransitionAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            setTransitionAlpha(view, alpha);
        }
    };

    static {
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ClipBoundsCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ClipBoundsCompat.setClipBounds(view, clipBounds);
            }
        };
    }

    public static ViewOverlayInternal getOverlay(View view) {
        // A new wrapper is created on each call; API 18 and up wraps the view directly, and older
        // levels use ViewOverlayApi14.createFrom.
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewOverlayWrapper2(view);
        } else {
            return ViewOverlayApi14.createFrom(view);
        }
    }



    public static WindowIdCompat getWindowId(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new WindowIdApi18(view);
        }
        // Below API 18, the id is built from the view's window token as read at call time.
        return new WindowIdApiLegacy(view.getWindowToken());
    }
}
