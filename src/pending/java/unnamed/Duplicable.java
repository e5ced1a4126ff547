package unnamed;

/**
 * Adds Cloneable, so implementers can use Object.clone without CloneNotSupportedException.
 */
public interface Duplicable extends Cloneable, Editable2 {
}
