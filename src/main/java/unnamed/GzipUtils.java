/*
 * Compresses and restores byte arrays with gzip entirely in memory. Each method wraps a byte-array
 * stream in a gzip stream, moves all bytes through it, and closes every stream it opened in a
 * finally block. Any exception is printed and swallowed, so callers get null instead of an error.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    /**
     * 压缩gzip
     */
    public static byte[] compress(byte[] data) {
        // Null or empty input is handed back as is, so compress(null) is null and an empty array
        // stays empty, with no gzip header added.
        if (null == data || data.length == 0)
            return data;
        byte[] b = null;
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;
        try {
            bos = new ByteArrayOutputStream();
            // The second argument sets the compressor's buffer size to the input length.
            gzip = new GZIPOutputStream(bos, data.length);
            gzip.write(data);
            // finish writes the last compressed block and the gzip trailer into bos; reading bos
            // before it would give a truncated stream.
            gzip.finish();
            b = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzip != null)
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (bos != null)
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return b;
    }

    /**
     * gzip 解压缩
     */
    public static byte[] decompress(byte[] data) {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPInputStream gzip = null;
        byte[] b = null;
        try {
            bis = new ByteArrayInputStream(data);
            // The constructor reads the gzip header, so input that is not gzip fails here and the
            // method returns null.
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int num = -1;
            bos = new ByteArrayOutputStream();
            // Each read fills up to 1024 bytes; only num bytes are written because a read can
            // return less than a full buffer.
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, num);
            }
            bos.flush();
            b = bos.toByteArray();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null)
                try {
                    bos.close();
                } catch (Exception E) {
                    E.printStackTrace();
                }
            if (gzip != null)
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (bis != null)
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return b;
    }

}
