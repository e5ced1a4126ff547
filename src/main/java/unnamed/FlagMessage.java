package unnamed;

/**
 * A message carrying a single int flag.
 */
public final class FlagMessage {
    public int value;
}
