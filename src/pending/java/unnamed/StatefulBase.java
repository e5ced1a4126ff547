/*
 * Abstract Item subtype carrying a mutable MapViewOverlay state for subclasses.
 */
package unnamed;

public abstract class StatefulBase extends Item {
    public MapViewOverlay state;
}
