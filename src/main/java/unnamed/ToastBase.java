/*
 * Holds the settings a toast implementation needs: duration, gravity with x and y offsets,
 * margins, animation style and the content view. It exposes them through the setters Toaster
 * requires and through plain getters. Setting a view also resolves the TextView inside it through
 * ToastUtils. For that reason, setText only has an effect after a view has been set in which a
 * text view was found.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * 吐司基类
 */
public abstract class ToastBase implements Toaster {
    public int duration;
    public int gravity;
    public float marginHorizontal;
    public float marginVertical;
    public int xOffset;
    public int yOffset;
    public View view;
    public TextView textView;
    public int animationStyle = android.R.style.Animation_Toast;
    /**
     * These are the short and long display lengths reported by the getters. They are not applied
     * to the duration field here, which keeps whatever setDuration received.
     */
    public int shortDuration = 2000;
    public int longDuration = 3500;

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int offsetX, int offsetY) {
        this.gravity = gravity;
        xOffset = offsetX;
        yOffset = offsetY;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        marginHorizontal = horizontalMargin;
        marginVertical = verticalMargin;
    }

    @Override
    public void setText(CharSequence text) {
        // Without a resolved text view the text is dropped instead of throwing.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    @Override
    public void setView(View v) {
        view = v;
        // Clearing the view also clears textView, so a later setText cannot write into the
        // previous view's text.
        if (view == null) {
            textView = null;
        } else {
            textView = findTextView(view);
        }
    }

    @Override
    public TextView findTextView(View view) {
        return ToastUtils.findTextView(this, view);
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    public int getDuration() {
        return duration;
    }

    public int getGravity() {
        return gravity;
    }

    public float getMarginHorizontal() {
        return marginHorizontal;
    }

    public int getLongDuration() {
        return longDuration;
    }

    public int getShortDuration() {
        return shortDuration;
    }

    public float getMarginVertical() {
        return marginVertical;
    }

    public View getView() {
        return view;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }
}
