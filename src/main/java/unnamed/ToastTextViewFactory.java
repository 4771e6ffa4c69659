/*
 * Builds the default toast view: a TextView with the message id, centered near-white text on a
 * rounded, half-transparent black background. createView takes each visual value from its own
 * getter, so a subclass can change one part by overriding one getter. Duration, alpha, scale,
 * animation style and priority come from ToastStyleDefaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class ToastTextViewFactory implements ToastStyleProvider<TextView> {
    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        // Gives the view the platform message id, so code can find the text view by
        // android.R.id.message.
        textView.setId(android.R.id.message);
        textView.setGravity(getGravity(context));
        textView.setTextColor(getTextColor(context));
        // getTextSize already returns pixels, so the PX unit stops the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));

        int horizontalPadding = getHorizontalPadding(context);
        int verticalPadding = getVerticalPadding(context);
        // From API 16, relative padding lets start and end follow the layout direction; older
        // versions use left and right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else {
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Drawable background = createBackground(context);
        // setBackground exists from API 16; older versions use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(background);
        } else {
            textView.setBackgroundDrawable(background);
        }

        // setZ exists only from API 21, so older devices show no elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setZ(getElevation(context));
        }

        textView.setMaxLines(getMaxLines(context));
        return textView;
    }

    @Override
    public int getDuration() {
        return ToastStyleDefaults.defaultDuration(this);
    }

    @Override
    public float getAlpha() {
        return ToastStyleDefaults.defaultAlpha(this);
    }

    @Override
    public float getScale() {
        return ToastStyleDefaults.defaultScale(this);
    }

    @Override
    public int getAnimationStyle() {
        return ToastStyleDefaults.defaultAnimationStyle(this);
    }

    @Override
    public int getPriority() {
        return ToastStyleDefaults.defaultPriority(this);
    }

    public int getMaxLines(Context context) {
        // Caps the height at five lines; text beyond that is not shown.
        return 5;
    }

    public float getElevation(Context context) {
        // 3dp in pixels; at density 2.0 this is 6px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        // 16dp; at density 2.0 this is 32px, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
    }

    public int getHorizontalPadding(Context context) {
        // 24dp on each side; at density 2.0 this is 48px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
    }

    public Drawable createBackground(Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // ARGB: alpha 0x88 (136 of 255, about 53%) over black.
        gradientDrawable.setColor(0x88000000);
        float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public float getTextSize(Context context) {
        // The sp unit follows the user's font scale as well as the screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
    }

    public int getTextColor(Context context) {
        // White with alpha 0xEE, slightly see-through.
        return 0xEEFFFFFF;
    }

    public int getGravity(Context context) {
        return Gravity.CENTER;
    }
}
