/*
 * Output stream that appends every written byte to a GrowableByteBuffer sized from the given
 * capacity, 1024 by default. toString decodes with the platform default charset, and close does
 * nothing, so the data stays readable afterwards.
 */
package unnamed;

import java.io.OutputStream;

public class BufferOutputStream extends OutputStream {
    public final GrowableByteBuffer buffer;

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    @Override
    public String toString() {
        return new String(toByteArray());
    }

    @Override
    public void close() {
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        buffer.writeBytes(bArr, i, i2);
    }

    public BufferOutputStream(int i) {
        buffer = new GrowableByteBuffer(i);
    }

    @Override
    public void write(int i) {
        buffer.writeByte((byte) i);
    }

    public BufferOutputStream() {
        this(1024);
    }
}
