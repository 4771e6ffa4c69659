/*
 * Compresses a Bitmap resource into a byte array using the configured format and quality, wraps
 * the bytes in a new resource and recycles the input.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap,byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG,100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> input, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Compression must finish before recycle, because recycling releases the bitmap and its
        // pixels cannot be relied on afterwards.
        input.get().compress(format, quality, os);
        input.recycle();
        return new BytesResource(os.toByteArray());
    }
}
