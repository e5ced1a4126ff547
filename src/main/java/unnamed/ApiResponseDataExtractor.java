/*
 * Takes the inner payload out of a successful API response and throws when that payload is null;
 * rethrow passes on any failure unchanged, checked or not.
 */
package unnamed;

import com.jalrilia.api.EmptySuccessfulResponseException;
import com.jalrilia.api.JalriliaApiResponse;

public final class ApiResponseDataExtractor<T> implements ResponseMapper<JalriliaApiResponse<T>, T> {
  @Override
  public final T extract(Result4.Success<JalriliaApiResponse<T>> response) {
    try {
      T data = response.getData().getData();
      if (data == null) {
        throw new EmptySuccessfulResponseException("Received a succeed api response without values");
      }
      return data;
    } catch (Throwable error) {
      // rethrow never returns normally, and the throw in front of it tells the compiler this path
      // ends here.
      throw rethrow(error);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
    throw (E) error;
  }
}
