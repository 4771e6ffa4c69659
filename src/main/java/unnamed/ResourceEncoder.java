package unnamed;

import java.io.File;

public interface ResourceEncoder<T> {

    boolean encode(T data, File file, Options options);
}
