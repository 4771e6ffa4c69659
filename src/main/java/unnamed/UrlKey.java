/*
 * Implements a Glide cache key built from either a URL object or a non-empty string, plus request
 * headers. The disk cache key uses only the URL string's bytes, while equals and hashCode also
 * compare the headers. The byte form, the hash, the escaped string and the parsed URL are each
 * computed lazily on first use and then reused.
 */
package unnamed;

import com.bumptech.glide.load.model.Headers;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlKey implements Key {
  public final URL url;
  public final String stringUrl;
  public final Headers headers;
  public String escapedUrl;
  public URL cachedUrl;
  /**
   * Filled lazily. Two threads may both compute it, but from the same string, so the bytes match.
   */
  public volatile byte[] keyBytes;
  /**
   * 0 means not yet computed, so a key whose real hash is 0 recomputes it on each call.
   */
  public int hash;

  public UrlKey(URL url) {
    this(url, Headers.DEFAULT);
  }

  public UrlKey(String url) {
    this(url, Headers.DEFAULT);
  }

  public UrlKey(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public UrlKey(String url, Headers headers) {
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(getKeyBytes());
  }

  public String getUrlString() {
    return (stringUrl != null) ? stringUrl : Preconditions.checkNotNull(url).toString();
  }

  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      // Encoded with Key's CHARSET. Headers are not included, so keys that differ only in headers
      // share the same disk cache entry.
      keyBytes = getUrlString().getBytes(CHARSET);
    }
    return keyBytes;
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UrlKey) {
      UrlKey other = (UrlKey) o;
      // Equality compares the URL text, so a URL-built key and a string-built key with the same
      // text and headers are equal.
      return getUrlString().equals(other.getUrlString())
          && headers.equals(other.headers);
    }
    return false;
  }

  public final String getEscapedUrl() {
    if (TextUtils.isEmpty(escapedUrl)) {
      String unsafeStringUrl = stringUrl;
      if (TextUtils.isEmpty(unsafeStringUrl)) {
        unsafeStringUrl = Preconditions.checkNotNull(url).toString();
      }
      // Uri.encode keeps letters, digits and the listed characters, so existing %xx escapes and
      // URL delimiters pass through unchanged, while spaces and non-ASCII characters are
      // percent-encoded.
      escapedUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
    }
    return escapedUrl;
  }

  public final URL toUrl() throws MalformedURLException {
    if (cachedUrl == null) {
      // Parsed once from the escaped string. A MalformedURLException leaves the cache empty, so
      // the next call tries again.
      cachedUrl = new URL(getEscapedUrl());
    }
    return cachedUrl;
  }

  public String getSafeUrl() {
    return getEscapedUrl();
  }

  @Override
  public int hashCode() {
    if (hash == 0) {
      hash = getUrlString().hashCode();
      hash = 31 * hash + headers.hashCode();
    }
    return hash;
  }

  public URL getUrl() throws MalformedURLException {
    return toUrl();
  }

  @Override
  public String toString() {
    return getUrlString();
  }
}
