package unnamed;

import com.lanlevan.xiaodangyanxuan.imageloader.ImageConfig;

/**
 * Another name of the app's ImageConfig; its Builder has the same setters under the names callers use.
 */
public class ImageRequest extends ImageConfig {
    public ImageRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends ImageConfig.Builder<Builder> {
        /** Here radius is the corner radius, not the blur radius. */
        @Override
        public Builder radius(int radius) {
            return setRoundCorner(radius);
        }

        @Override
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
