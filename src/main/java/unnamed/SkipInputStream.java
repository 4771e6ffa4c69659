package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Keeps skipping until byteCount bytes are skipped or the stream ends, and returns the count
     * actually skipped, which is smaller only at end.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        long totalSkipped = 0;
        while (totalSkipped < byteCount) {
            long skip = this.in.skip(byteCount - totalSkipped);
            if (skip == 0) {
                // skip() made no progress; read one byte to detect end of stream
                if (read() < 0) {
                    return totalSkipped;
                }
                // Counts the single byte just read.
                skip = 1;
            }
            totalSkipped += skip;
        }
        return totalSkipped;
    }
}
