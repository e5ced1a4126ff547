/*
 * Empty PressRelease implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpPressRelease implements PressRelease {
}
