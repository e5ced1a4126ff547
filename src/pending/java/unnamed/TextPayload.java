/*
 * Response content type that holds a single piece of text as its payload.
 */
package unnamed;

public final class TextPayload extends ResponseBodyBase.ResponseContentType {
  public final String payloadText;

  public TextPayload(String payloadText) {
    this.payloadText = payloadText;
  }
}
