package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * An interface for views that support styling of their {@code android:button} tint.
 */
public interface SupportButtonTintable {
    /**
     * Applies a tint to the {@code android:button} drawable.
     *
     * @param tint the tint to apply
     */
    void setSupportButtonTintList(ColorStateList tint);

    /**
     * Returns the tint applied to the {@code android:button} drawable, if any.
     *
     * @return the tint applied to the {@code android:button} drawable
     * @see #setSupportButtonTintList(ColorStateList)
     */
    ColorStateList getSupportButtonTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportButtonTintList(ColorStateList)} to the
     * {@code android:button} drawable.
     *
     * @param tintMode the blending mode used to apply the tint
     * @see #getSupportButtonTintList()
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
