/*
 * Contract for writing data to a file with Glide options, returning whether it succeeded.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder<T> {

    boolean encode(T data, File file, Options options);
}
