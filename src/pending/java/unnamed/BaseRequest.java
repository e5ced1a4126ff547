package unnamed;

public final class BaseRequest extends BaseBuilder2 implements Editable2 {
  public BaseRequest() {
    super(unavailable());
  }

  /**
   * The only constructor that yields an instance.
   */
  public BaseRequest(Connection2 backingMap) {
    super(backingMap);
  }

  // The no-argument constructor always fails before the superclass constructor runs.
  private static Connection2 unavailable() {
    throw null;
  }
}
