/*
 * Checks that ImageLoader.display, given a config with a URL, a placeholder, a corner radius and a
 * target view, starts a Glide request bound to that view and puts the placeholder on it at once.
 * The @After step resets a Glide static between tests, because every test builds a new Application
 * in the same JVM.
 */
package com.lanlevan.xiaodangyanxuan.imageloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.lanlevan.xiaodangyanxuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ImageLoader.display as the screens call it: the Glide request lands on the view, placeholder first. */
@RunWith(AppTestRunner.class)
public class ImageLoaderTest {

    /**
     * YHApplication.onCreate calls ViewTarget.setTagId, which Glide refuses once a view has held a
     * request; the next test's Application (same JVM, same static) would fail, so the mark is lifted.
     */
    @After
    public void releaseGlideTagMark() throws ReflectiveOperationException {
        // isTagUsedAtLeastOnce is a private static of ViewTarget, so it is reached by reflection
        // and set with a null receiver. Clearing it lets the next Application's setTagId call go
        // through.
        java.lang.reflect.Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    @Test
    public void displayPutsTheRequestOnTheViewAndShowsThePlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView imageView = new ImageView(context);

        // The assertions run straight after display returns, with nothing idled in between, so the
        // drawable found on the view must be the placeholder rather than a loaded image.
        ImageLoader.getInstance().display(context, new ImageConfig.Builder()
                .url("http://127.0.0.1:1/none.png")
                .placeholder(R.mipmap.default_bg)
                .setRoundCorner(8)
                .into(imageView)
                .build());

        // A new DrawableImageViewTarget on the same view reads the request Glide stored on that
        // view, so this finds the request display attached.
        Request request = new DrawableImageViewTarget(imageView).getRequest();
        assertNotNull(request);
        assertTrue(request.isRunning());
        assertNotNull(imageView.getDrawable());
    }
}
