/*
 * A Glide TransitionOptions subclass with no members of its own, typed on itself so inherited
 * setters return GlideRequestBuilder.
 */
package unnamed;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {
}
