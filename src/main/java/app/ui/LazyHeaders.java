/*
 * Holds request headers as value lists per name and, on the first getHeaders call, builds and
 * caches a read-only map from each name to a single string. Equality and hashing use only the
 * source map, so the cached map never affects comparisons.
 */
package app.ui;

import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
  public final Map<String, List<HeaderValue>> headers;
  public volatile Map<String, String> computedHeaders;

  public LazyHeaders(Map<String, List<HeaderValue>> headers) {
    // The map is wrapped read-only, not copied, so later changes by the owner of the passed map
    // still show through.
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override
  public final String toString() {
    return "LazyHeaders{" + "headers=" + headers + '}';
  }

  @Override
  public final Map<String, String> getHeaders() {
    // Double-checked locking: the volatile field lets readers skip the lock once the map is built.
    // The second check inside the lock stops two threads from both generating it.
    if (computedHeaders == null) {
      synchronized (this) {
        if (computedHeaders == null) {
          computedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return computedHeaders;
  }

  // Joins the non-empty values of each header with commas.
  private Map<String, String> generateHeaders() {
    Map<String, String> map = new HashMap<>();
    for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet()) {
      StringBuilder builder = new StringBuilder();
      List<HeaderValue> values = entry.getValue();
      for (int i = 0, size = values.size(); i < size; i++) {
        HeaderValue value = values.get(i);
        String headerValue = value.value;
        if (!TextUtils.isEmpty(headerValue)) {
          if (builder.length() > 0) {
            builder.append(',');
          }
          builder.append(headerValue);
        }
      }
      // A header whose values are all empty is left out entirely; values "", "a" and "b" become
      // "a,b".
      String value = builder.toString();
      if (!TextUtils.isEmpty(value)) {
        map.put(entry.getKey(), value);
      }
    }
    return map;
  }
}
