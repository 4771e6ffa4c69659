/*
 * Reads keyed byte blocks from a file and returns those asked for, in key order, as byte arrays or
 * UTF-8 strings. readBufferMap opens the file read-only and has BlockReader build a key-to-buffer
 * map; readByteArrays copies each requested buffer and readStrings decodes the copies.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class FileBufferReader {
    public static Map<Integer, ByteBuffer> readBufferMap(final File file) {
        RandomAccessFile accessFile = null;
        FileChannel channel = null;
        Map<Integer, ByteBuffer> bufferMap = null;
        try {
            accessFile = new RandomAccessFile(file, "r");
            channel = accessFile.getChannel();
            // Any IOException while opening or parsing leaves bufferMap null, which callers take
            // as failure.
            bufferMap = BlockReader.parseBufferMap(BlockReader.mapFile(channel).getResult());
        } catch (final IOException ignored) {
        } finally {
            // Channel and file are closed in separate tries, so a failure closing one still closes
            // the other.
            if (channel != null)
                try {
                    channel.close();
                } catch (final IOException ignored) {
                }
            try {
                if (accessFile != null)
                    accessFile.close();
            } catch (final IOException ignored) {
            }
        }
        return bufferMap;
    }

    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] array = buffer.array();
        int offset = buffer.arrayOffset();
        // Copies the bytes between position and limit, shifted by arrayOffset: offset 4, position
        // 2 and limit 10 copy backing indices 6 to 13. The buffer must be array-backed.
        return Arrays.copyOfRange(array, offset + buffer.position(), offset + buffer.limit());
    }

    public static String[] readStrings(final File file, final int[] keys) {
        byte[][] buffers = readByteArrays(file, keys);
        if (buffers == null)
            return null;

        String[] results = new String[keys.length];
        try {
            for (int i = 0; i < keys.length; i++) {
                if (buffers[i] != null) {
                    results[i] = new String(buffers[i], "UTF-8");
                } else {
                    // A key absent from the file decodes to an empty string.
                    results[i] = "";
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return results;
    }

    public static byte[][] readByteArrays(final File file, final int[] keys) {

        Map<Integer, ByteBuffer> bufferMap = readBufferMap(file);

        if (bufferMap == null || keys.length <= 0)
            return null;

        byte[][] results = new byte[keys.length][];

        for (int i = 0; i < keys.length; i++) {
            ByteBuffer byteBuffer = bufferMap.get(keys[i]);
            // An absent key leaves a null slot at that index.
            if (byteBuffer == null)
                continue;
            results[i] = toByteArray(byteBuffer);
        }
        return results;
    }
}
