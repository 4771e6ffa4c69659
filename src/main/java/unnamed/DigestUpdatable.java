package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface that allows an object to contribute some bytes to the given {@link MessageDigest}.
 */
public interface DigestUpdatable {

  /**
   * Shared charset for implementations that feed strings into the digest.
   */
  Charset UTF8_CHARSET = Charset.forName("UTF-8");

  /**
   * Updates the contents of {@code messageDigest}.
   */
  void updateDigest(MessageDigest messageDigest);

  /**
   * equals and hashCode are redeclared as part of the contract implementers must keep.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
