/*
 * Supplies the video player's render views; every createRenderView call returns a new
 * TextureView-based view.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * TextureRenderView工厂
 */

public class TextureRenderViewFactory extends RenderViewFactory {

    /**
     * Each call returns a new factory; there is no shared instance.
     */
    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }


    @Override
    public RenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
