/*
 * Holds the settings for one prefix image in public mutable fields, written directly or through
 * setters. Alias setters share a field: setMarginRight, setMarginEnd and setSpacing all store into
 * marginRight, and whichever runs last wins.
 */
package unnamed;

/**
 * A prefix image before a product name: its url, size in px and the gap after it in px.
 * The newer screens set the same value under several names.
 */
public class ImageSpanConfig {
    /**
     * sourceType is the only value fixed at construction; every other field stays null or 0 until
     * something sets it.
     */
    public final ImageSourceType sourceType;
    public String url;
    public int width;
    public int height;
    public int marginRight;
    public int marginStart;
    public int bottomMargin;
    public int align;
    public int position;
    public int type;
    public int scale;

    public ImageSpanConfig(ImageSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setUrl(String value) {
        url = value;
    }

    /**
     * Stores into url, the same field that setUrl writes.
     */
    public void setImageUrl(String value) {
        url = value;
    }

    public void setWidth(int value) {
        width = value;
    }

    public void setImageWidth(int value) {
        width = value;
    }

    public void setHeight(int value) {
        height = value;
    }

    /**
     * Stores into height, like setHeight.
     */
    public void setImageHeight(int value) {
        height = value;
    }

    public void setMarginRight(int value) {
        marginRight = value;
    }

    public void setMarginEnd(int value) {
        marginRight = value;
    }

    public void setSpacing(int value) {
        marginRight = value;
    }

    public void setMarginStart(int value) {
        marginStart = value;
    }

    public void setBottomMargin(int value) {
        bottomMargin = value;
    }

    public void setAlign(int value) {
        align = value;
    }

    /**
     * Stores into align, so setAlign and setAlignment overwrite each other.
     */
    public void setAlignment(int value) {
        align = value;
    }

    public void setPosition(int value) {
        position = value;
    }

    public void setType(int value) {
        type = value;
    }

    public void setScale(int value) {
        scale = value;
    }
}
