package unnamed;

/**
 * PressRelease implementation that declares no members of its own.
 */
public final class NoOpMarker implements PressRelease {}
