package unnamed;

import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

/**
 * Another name of the app's ImageConfig; its Builder has the same setters under the names callers use.
 */
public class ImageOptions extends ImageConfig {
    public ImageOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends ImageConfig.Builder<Builder> {
        /** Here radius is the corner radius, not the blur radius. */
        @Override
        public Builder radius(int radius) {
            return setRoundCorner(radius);
        }

        @Override
        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
