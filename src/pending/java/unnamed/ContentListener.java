package unnamed;

/**
 * Declares no members of its own beyond those it inherits.
 */
public interface ContentListener extends ivd {
}
