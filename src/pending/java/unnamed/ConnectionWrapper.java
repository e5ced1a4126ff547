package unnamed;

/**
 * Adds no behavior; it only marks the builder as Editable2.
 */
public final class ConnectionWrapper extends BaseBuilder2 implements Editable2 {
  public ConnectionWrapper(Connection2 connection2) {
    super(connection2);
  }
}
