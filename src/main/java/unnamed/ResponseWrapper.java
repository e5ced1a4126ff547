/*
 * OkHttp response body that returns the media type, length and source given to its constructor,
 * without reading or buffering anything itself.
 */
package unnamed;

public final class ResponseWrapper extends okhttp3.ResponseBody {
   /**
    * Returned as is by contentType().
    */
   public final okhttp3.MediaType headers;
   /**
    * Reported unchanged by contentLength(); OkHttp reads -1 as an unknown length.
    */
   public final long contentLength;
   public final okio.BufferedSource source;

   public ResponseWrapper(okhttp3.MediaType headers, long contentLength, okio.BufferedSource source) {
      super();
      this.headers = headers;
      this.contentLength = contentLength;
      this.source = source;
   }

   @Override
   public okio.BufferedSource source() {
      return this.source;
   }

   @Override
   public long contentLength() {
      return this.contentLength;
   }

   @Override
   public okhttp3.MediaType contentType() {
      return this.headers;
   }
}
