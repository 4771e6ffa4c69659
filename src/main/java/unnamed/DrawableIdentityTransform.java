/*
 * A Glide ResourceDecoder that returns each Drawable wrapped as a Resource without decoding or
 * resizing it. Width, height and options are ignored.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

public class DrawableIdentityTransform implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
        return DrawableResource.wrap(source);
    }

    @Override
    public boolean handles(Drawable source, Options options) {
        // Returning true makes this decoder accept every Drawable source.
        return true;
    }
}
