/*
 * apply saves the view's current text and loads the image at config.width by config.height with
 * Glide. On success it replaces the text with one space carrying a CenteredImageSpan, followed by
 * the saved text. Text set on the view between the call and the load is overwritten. A failed load
 * leaves the text unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a prefix image (loaded from the config's url) before a TextView's text once it has loaded.
 */
public class PrefixSpanHelper {

    public static void apply(TextView textView, ImageSpanConfig config) {
        final CharSequence text = textView.getText();
        Glide.with(textView).load(config.url).into(new CustomTarget<Drawable>(config.width, config.height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The span draws with the drawable's bounds, so they are set to the configured
                // size first.
                resource.setBounds(0, 0, config.width, config.height);
                SpannableStringBuilder builder = new SpannableStringBuilder(" ");
                builder.setSpan(new CenteredImageSpan(resource, ImageSpan.ALIGN_BOTTOM, config.marginRight), 0, 1, 0);
                builder.append(text);
                textView.setText(builder);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
