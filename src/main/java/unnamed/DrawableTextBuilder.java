/*
 * Builds text that starts with an icon: the drawable is drawn over a leading space, and the given
 * text follows it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.lanlevan.xiaodangyanxuan.util.ScreenUtils;

public class DrawableTextBuilder {

    public static CharSequence buildIconText(Context context, String text, Drawable drawable) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        //补个空格占位，和drawable合并居中展示
        builder.append(" ");

        // ImageSpan draws using the drawable's bounds, so they are set to its minimum size first;
        // unset bounds would be empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, ImageSpan.ALIGN_BOTTOM, ScreenUtils.dp2px(context, 5.0F));
        // The span covers only index 0, the placeholder space, so the appended text is not
        // replaced by the image.
        builder.setSpan(imageSpan, 0, 1, 1);

        builder.append(text);

        return builder;
    }
}
