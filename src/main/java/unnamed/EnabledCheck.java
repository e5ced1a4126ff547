package unnamed;

/**
 * Something that reports whether it is enabled; AlwaysTrueCheck implements it.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
