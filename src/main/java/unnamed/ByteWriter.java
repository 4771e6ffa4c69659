/*
 * Appends integers, raw bytes and length-prefixed ASCII strings to a growable byte array in
 * big-endian order. Each write checks for room first, calls ensureCapacity when needed, stores
 * bytes starting at size and then advances size, returning this so calls can be chained. Only
 * indices 0 to size − 1 of buffer hold written data.
 */
package unnamed;

public class ByteWriter {

    public byte[] buffer;
    /**
     * The count of bytes written so far, which is also the index of the next write.
     */
    public int size;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    public ByteWriter(int capacity) {
        this.buffer = new byte[capacity];
    }

    /**
     * Grows to double the current length, or to size + added when that is larger: length 64, size
     * 63 and added 4 give 128, while added 200 gives 263. Only the first size bytes are copied
     * over.
     */
    public final void ensureCapacity(int added) {
        byte[] cur = this.buffer;
        int newSize = this.size + added;
        if ((cur.length << 1) > newSize) {
            newSize = cur.length << 1;
        }
        byte[] n = new byte[newSize];
        System.arraycopy(cur, 0, n, 0, this.size);
        this.buffer = n;
    }


    /**
     * Writes the low 8 bits of b1, then the low 8 bits of b2.
     */
    public ByteWriter writeBytePair(int b1, int b2){
        if ((this.size + 2) > this.buffer.length) {
            ensureCapacity(2);
        }

        byte[] b = null;
        int i = -1;

        b = buffer;
        i = size;
        b[i++] = (byte) b1;
        b[i++] = (byte) b2;
        size = i;
        return this;

    }

    /**
     * Writes one byte, then the low 16 bits of shortValue big-endian, so (0x01, 0x1234) gives
     * 01 12 34.
     */
    public ByteWriter writeMedium(int byteValue, int shortValue) {
        //保证字节长度不足3时，动态扩容
        if ((this.size + 3) > this.buffer.length) {
            ensureCapacity(3);
        }

        byte[] b = null;
        int position = -1;

        b = buffer;
        position = size;
        b[position++] = (byte)byteValue;
        b[position++] = (byte) (shortValue >>> 8);
        b[position++] = (byte) shortValue;

        size = position;

        return this;
    }

    public ByteWriter writeByte(int byteValue) {

        int i = size + 1;
        if (i > buffer.length) {
            ensureCapacity(1);
        }

        byte[] b = this.buffer;

        b[size] = (byte) byteValue;
        size = i;

        return this;
    }

    /**
     * Copies length bytes of src starting at offset; size advances by length even when src is null
     * and nothing is copied.
     */
    public ByteWriter writeBytes(byte[] src, int offset, int length) {
        if ((size + length) > buffer.length) {
            ensureCapacity(length);
        }
        if (null != src) {
            System.arraycopy(src, offset, buffer, size, length);
        }
        size = size + length;

        return this;
    }


    public ByteWriter writeInt(int intValue) {
        if ((this.size + 4) > this.buffer.length) {
            ensureCapacity(4);
        }

        byte[] b = null;
        int position = -1;

        b = buffer;
        position = size;
        // The most significant byte goes first, so 0x01020304 is written as 01 02 03 04.
        b[position++] = (byte) (intValue >>> 24);
        b[position++] = (byte) (intValue >>> 16);
        b[position++] = (byte) (intValue >>> 8);
        b[position++] = (byte) intValue;

        size = position;

        return this;
    }


    public ByteWriter writeShort(int s) {
        if ((this.size + 2) > this.buffer.length) {
            ensureCapacity(2);
        }

        byte[] b = null;
        int i = -1;

        b = buffer;
        i = size;
        b[i++] = (byte) (s >>> 8);
        b[i++] = (byte) s;

        size = i;

        return this;
    }

    /**
     * Writes a 2-byte big-endian length, then one byte per character.
     */
    public ByteWriter writeAsciiString(String s) {
        int length = s.length(), i = -1;
        if ((size + 2 + length) > buffer.length) {
            ensureCapacity(length + 2);
        }
        byte[] b = null;
        char c;

        b = this.buffer;
        i = this.size;
        b[i++] = (byte) (length >>> 8);
        b[i++] = (byte) length;

        for (int index = 0; index < length; index++) {
            c = s.charAt(index);
            // Any character outside 0x01–0x7F, including '\0', throws; size is updated only after
            // the loop, so a rejected string leaves size unchanged, though bytes already written
            // may sit beyond it.
            if (c >= 0x01 && c <= 0x7f) {  // only ASCII characters are accepted
                b[i++] = (byte) c;
            } else {
                throw new UnsupportedOperationException();
            }
        }

        size = i;

        return this;
    }

}
