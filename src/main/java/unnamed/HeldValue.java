package unnamed;

/**
 * The value Holder creates once and keeps in INSTANCE.
 */
public final class HeldValue {
}
