/*
 * Static entry points for building Okio-style sinks and sources from files, streams and sockets,
 * for buffering them, and for a blackhole sink. Each method forwards its arguments unchanged to
 * JvmStreams or CommonStreams and returns that result, so each method's behavior and exceptions
 * come from those classes.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class OkioKt {
    public static final Sink appendingSink(File appendingSink, boolean z) throws FileNotFoundException {
        return JvmStreams.appendingSink(appendingSink, z);
    }

    public static final Sink blackhole() {
        return CommonStreams.blackhole();
    }

    public static final BufferedSink buffer(Sink buffer) {
        return CommonStreams.buffer(buffer);
    }

    public static final BufferedSource bufferSource(Source bufferSource) {
        return CommonStreams.bufferSource(bufferSource);
    }

    public static final Sink fileSink(File sink) throws FileNotFoundException {
        return JvmStreams.fileSink(sink);
    }

    public static final Source fileSource(File source) throws FileNotFoundException {
        return JvmStreams.fileSource(source);
    }

    /**
     * Forwards the given error to JvmStreams and returns its boolean answer.
     */
    public static final boolean isAndroidAssertionError(AssertionError isAndroidAssertionError) {
        return JvmStreams.isAndroidAssertionError(isAndroidAssertionError);
    }

    public static final Sink sink(OutputStream sink) {
        return JvmStreams.sink(sink);
    }

    public static final Source source(InputStream source) {
        return JvmStreams.source(source);
    }

    public static final Sink socketSink(Socket sink) throws IOException {
        return JvmStreams.socketSink(sink);
    }

    public static final Source socketSource(Socket source) throws IOException {
        return JvmStreams.socketSource(source);
    }

    /**
     * A default-argument bridge; the mask i and obj go to JvmStreams unchanged along with the file
     * and flag.
     */
    public static Sink appendingSink$default(File file, boolean z, int i, Object obj) throws FileNotFoundException {
        return JvmStreams.appendingSink$default(file, z, i, obj);
    }
}
