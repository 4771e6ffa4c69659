/*
 * Wraps a view's context in the materialThemeOverlay found in its attributes or default style,
 * then applies any android:theme or app:theme on top, so an explicit theme overrides the overlay.
 * When no overlay is set, or the context is already a wrapper for that overlay, the original
 * context is returned unchanged.
 */
package unnamed;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

public class ThemeOverlayUtils {
    /**
     * resolveThemeId reads these by position: index 0 is android:theme and index 1 is the
     * library's theme attribute.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static int resolveThemeId(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        try {
            int androidThemeId = ta.getResourceId(0, 0);
            int appCompatThemeId = ta.getResourceId(1, 0);
            // android:theme wins when both are set; 0 means neither is set.
            return androidThemeId != 0 ? androidThemeId : appCompatThemeId;
        } finally {
            ta.recycle();
        }
    }

    public static int resolveOverlayId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passing defStyleAttr and defStyleRes lets the overlay come from a default style as well
        // as from XML attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        try {
            return ta.getResourceId(0, 0);
        } finally {
            ta.recycle();
        }
    }

    public static Context wrapThemeContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int themeId = ThemeOverlayUtils.resolveOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // This stops a second wrap when the context already carries this overlay, for example when
        // a parent view already wrapped it.
        boolean wrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId != 0 && !wrapped) {
            Context wrappedContext = new ContextThemeWrapper(context, themeId);

            // Apply the theme from android:theme / app:theme on top of the overlay
            final int androidThemeId = ThemeOverlayUtils.resolveThemeId(context, attrs);
            if (androidThemeId != 0) {
                // force is true, so the explicit theme's values replace any the overlay set.
                wrappedContext.getTheme().applyStyle(androidThemeId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
