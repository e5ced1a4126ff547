/*
 * Pairs a key with a label; its string form is the label alone, never the key.
 */
package unnamed;

public final class NamedValue3 extends AbstractHolder {
  public final String key;
  public final String label;

  public NamedValue3(final String key, final String label) {
    this.key = key;
    this.label = label;
  }

  @Override
  public final String toString() {
    return this.label;
  }
}
