/*
 * Static setup builds a false-valued fallback supplier; isFidoUnavailable reads it, then throws
 * NullPointerException.
 */
package unnamed;

public final class FidoUnavailableCheck implements FidoFlags {
  public static final ValueSupplier FALLBACK;

  static {
    int value = IntConstants.value;
    Object[] empty = ArrayConstants.EMPTY;
    // The namespace object is built and then dropped.
    new FlagNamespace("FIDO");
    FALLBACK = new ValueSupplier(Boolean.FALSE);
  }

  @Override
  public final boolean isFidoUnavailable() {
    FALLBACK.get();
    throw null;
  }
}
