package unnamed;

public final class BaseRequest extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public BaseRequest() {
    super(unavailable());
  }

  /**
   * The only constructor that yields an instance.
   */
  public BaseRequest(com.google.protobuf.GeneratedMessageLite backingMap) {
    super(backingMap);
  }

  // The no-argument constructor always fails before the superclass constructor runs.
  private static com.google.protobuf.GeneratedMessageLite unavailable() {
    throw null;
  }
}
