/*
 * An empty class whose instances are serializable and hold no state.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Serializable
{}
