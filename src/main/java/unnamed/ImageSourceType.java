/*
 * URL is the only source, so every ImageSpanConfig names URL.
 */
package unnamed;

/**
 * Where a prefix image comes from.
 */
public enum ImageSourceType {
    URL
}
