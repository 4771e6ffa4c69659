package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkipInputStream extends FilterInputStream {
    public SkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Keeps skipping until j bytes are skipped or the stream ends, and returns the count actually
     * skipped, which is smaller only at end.
     */
    @Override
    public long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j) {
            long skip = this.in.skip(j - j2);
            if (skip == 0) {
                // skip() made no progress; read one byte to detect end of stream
                if (read() < 0) {
                    return j2;
                }
                // Counts the single byte just read.
                skip = 1;
            }
            j2 += skip;
        }
        return j2;
    }
}
