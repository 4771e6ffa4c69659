/*
 * readContent scans backward for the ZIP end-of-central-directory record, uses its
 * central-directory offset to read the block footer and length-prefixed pairs through readLE's
 * little-endian buffers, and prints any exception before returning null.
 */
package unnamed;

// Stands in for the APK-signing-block payload reader the app bundled (no registry serves it):
// finds the ID-value pair with the given id in the APK Signing Block and returns it as UTF-8 text.

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ApkPayloadReader {

    /** The payload stored under id, or null when the file has no signing block or no such pair. */
    public static String readContent(File apk, int id) {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long len = f.length();
            for (long eocd = len - 22; eocd >= Math.max(0, len - 22 - 0xffff); eocd--) {
                if (readLE(f, eocd, 4).getInt() != 0x06054b50) continue;
                long cdOffset = readLE(f, eocd + 16, 4).getInt() & 0xffffffffL;
                ByteBuffer footer = readLE(f, cdOffset - 24, 24);
                long blockSize = footer.getLong();
                if (footer.getLong() != 0x20676953204b5041L || footer.getLong() != 0x3234206b636f6c42L) return null;
                ByteBuffer pairs = readLE(f, cdOffset - blockSize, (int) (blockSize - 24));
                while (pairs.remaining() >= 12) {
                    int size = (int) pairs.getLong();
                    int pairId = pairs.getInt();
                    if (pairId == id) {
                        byte[] value = new byte[size - 4];
                        pairs.get(value);
                        return new String(value, StandardCharsets.UTF_8);
                    }
                    pairs.position(pairs.position() + size - 4);
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static ByteBuffer readLE(RandomAccessFile f, long pos, int n) throws java.io.IOException {
        byte[] b = new byte[n];
        f.seek(pos);
        f.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }
}
