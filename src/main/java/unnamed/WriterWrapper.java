/*
 * Lets a JsonWriter be used where Closeable or Flushable is required, such as try-with-resources.
 * Both methods forward to the public writer field, which must be set before either is called.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * 将JsonWriter包装为可关闭、可刷新的对象
 */
public class WriterWrapper implements Closeable, Flushable {
    public JsonWriter writer;

    @Override
    public void close() throws IOException {
        writer.close();
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }
}
