package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Supplies request headers.
 */
public interface HeadersProvider2 {
  /**
   * Interface fields are implicitly static final, so this instance is built once and shared by all
   * implementations.
   */
  LazyHeaders defaultInstance = createDefaultInstance();

  /** Returns a new {@link LazyHeaders} instance built from the default headers. */
  static LazyHeaders createDefaultInstance() {
    Map<String, List<HeaderFactory>> headers = LazyHeaders.Defaults.defaultHeaders;
    return new LazyHeaders(headers);
  }

  /** Returns the current map of header key to header value. */
  Map<String, String> getHeaders();
}
