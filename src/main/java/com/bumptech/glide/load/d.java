/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first answer that is not the unknown value (-1 or UNKNOWN). The source can be a
 * rewindable file descriptor, an InputStream or a ByteBuffer. Each entry point wraps its source in
 * a per-parser reader (f for orientation, g for type) and passes it to c or g, which loop over the
 * parsers. The readers built over a stream or descriptor return to the starting position after
 * every parser, so each parser reads the same leading bytes.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d {

  /**
   * Each parser reads through its own buffered stream over the descriptor, which is rewound before
   * the stream opens and again after it closes.
   */
  public static int a(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return c(parsers, new f() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            try {
              // A failure while closing is ignored so that it cannot replace the parser's result
              // or exception.
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
          // Rewinding after the close leaves the descriptor at the start for the next parser and
          // for any later reader.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static int b(
            List<ImageHeaderParser> imageHeaderParsers,
            InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
    // A null stream gives -1 (unknown orientation) without asking any parser.
    if (is == null) {
      return -1;
    }
    // Only a stream that supports mark can be reset, so one that doesn't is wrapped in a buffered
    // stream backed by pooled arrays.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Every parser starts reading from here, so keep up to 5 MB available for reset.
    is.mark(5242880);
    final InputStream isToRead = is;

    //noinspection Convert2Lambda
    f reader =
            new f() {
        @Override
        public int a(ImageHeaderParser parser) throws IOException {
          try {
            return parser.getOrientation(isToRead, byteArrayPool);
          } finally {
            // Resetting in finally returns the stream to the mark even when a parser throws or
            // stops partway. If a parser reads past the mark limit, reset may throw an
            // IOException, and that exception replaces the parser's result.
            isToRead.reset();
          }
        }
      };

    return c(imageHeaderParsers, reader);
  }

  /**
   * The first value other than -1 wins. For example, if the parsers return -1, then 6, then 3, the
   * result is 6 and the third parser is never asked. An empty list gives -1, and any exception
   * ends the loop.
   */
  public static int c(
            List<ImageHeaderParser> imageHeaderParsers,
            f reader) throws IOException {
    int size = imageHeaderParsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = imageHeaderParsers.get(i);
      int orientation = reader.a(parser);

      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Same descriptor handling as a, but it asks each parser for the image type.
   */
  public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parser,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return g(parser, new g() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
              byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType e(
            List<ImageHeaderParser> parsers,
            InputStream inputStream,
            final ArrayPool byteArrayPool) throws IOException {
    // A null stream gives UNKNOWN without asking any parser.
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!inputStream.markSupported()) {
      inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
    }
    // Every parser starts reading from here, so keep up to 5 MB available for reset.
    inputStream.mark(5242880);
    final InputStream isToRead = inputStream;

    //noinspection Convert2Lambda
    g reader = new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
              try {
                return parser.getType(isToRead);
              } finally {
                isToRead.reset();
              }
            }
          };

    return g(parsers, reader);
  }

  public static ImageHeaderParser.ImageType f(
            List<ImageHeaderParser> imageHeaderParsers,
            final ByteBuffer toRead) throws IOException {

    //noinspection Convert2Lambda
    g reader = new g() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser)
                  throws IOException {
              return parser.getType(toRead);
            }
          };

    // The reader is created before this check, but it only runs on a non-null buffer.
    if (toRead == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return g(imageHeaderParsers, reader);
  }

  /**
   * Returns the first type that is not UNKNOWN, in list order. An empty list, or one where every
   * parser returns UNKNOWN, gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType g(
            List<ImageHeaderParser> parsers,
            g imageTypeReader) throws IOException {
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = imageTypeReader.a(parser);

      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Returns a parser's orientation for the source that the implementation captured, with -1
   * meaning unknown.
   */
  public interface f {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Returns a parser's image type for the source that the implementation captured, with UNKNOWN
   * meaning the parser could not tell.
   */
  public interface g {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
