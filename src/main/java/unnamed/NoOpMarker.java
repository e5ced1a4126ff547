package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * An Interaction that declares no members of its own.
 */
public final class NoOpMarker implements Interaction {}
