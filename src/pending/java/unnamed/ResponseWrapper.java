package unnamed;

/**
 * Holds the headers, length and source as given; each getter returns its stored value.
 */
public final class ResponseWrapper extends t9j {
   public final qnd headers;
   public final long contentLength;
   public final v92 source;

   public ResponseWrapper(qnd headers, long contentLength, v92 source) {
      super();
      this.headers = headers;
      this.contentLength = contentLength;
      this.source = source;
   }

   @Override
   public v92 P0() {
      return this.source;
   }

   @Override
   public long a() {
      return this.contentLength;
   }

   @Override
   public qnd b() {
      return this.headers;
   }
}
